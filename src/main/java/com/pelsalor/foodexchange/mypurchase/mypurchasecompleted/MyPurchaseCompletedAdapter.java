/*
 * Shows sale records as cards on the completed-purchases screen. onCreateViewHolder inflates a row
 * whose holder injects its views. onBindViewHolder loads the image through the application's
 * shared image loader and sets typefaces. It fills the price and quantity from the first product
 * detail, then wires a click that opens ProductDetailsActivity. Display options are built once in
 * the constructor and reused for every row.
 */
package com.pelsalor.foodexchange.mypurchase.mypurchasecompleted;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.notificationtab.sellfragment.SellModel;
import com.pelsalor.foodexchange.productdetails.ProductDetailsActivity;

import java.util.ArrayList;

public class MyPurchaseCompletedAdapter extends RecyclerView.Adapter<MyPurchaseCompletedAdapter.UserViewHolder> {

    ArrayList<SellModel.Data> groundList;
    private MyPurchaseCompleted mContext;
    /**
     * Built once and shared by all rows, so each bind call reuses the same cache and reset
     * settings.
     */
    private DisplayImageOptions options;
    /**
     * These are written during each bind call and only hold values for the row being bound at that
     * moment.
     */
    private String getPrice,getQuantity;

    public MyPurchaseCompletedAdapter(MyPurchaseCompleted Context, ArrayList<SellModel.Data> groundList) {
        this.mContext = Context;
        this.groundList=groundList;
        // resetViewBeforeLoading clears a recycled ImageView so the previous row's picture does
        // not show while loading. The memory and disk cache let rows shown again be served from
        // cache.
        options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

    }

    @Override
    public MyPurchaseCompletedAdapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_mypurchase_completed_item, parent, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, int position) {
        final SellModel.Data inProgressModel = groundList.get(position);
        String url = "http://images.example/assets/uploads/" + inProgressModel.getProduct_image1();

        // The shared loader puts the image into img_image. The failed, complete and cancelled
        // callbacks each hide the spinner, so it is cleared however the load ends, while
        // onLoadingStarted leaves it alone.
        FoodExchangeApplication.getmImageLoader().displayImage(url , holder.img_image, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                holder.progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                holder.progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                holder.progressbar.setVisibility(View.GONE);
            }
        });
        // txtProductName and txtPrice get the application's regular typeface. txtQuantity keeps
        // the font from the layout.
        holder.txtProductName.setTypeface(FoodExchangeApplication.getRegular());
        holder.txtPrice.setTypeface(FoodExchangeApplication.getRegular());
        holder.txtProductName.setTypeface(FoodExchangeApplication.getRegular());
        holder.txtProductName.setText(inProgressModel.getProduct_name());
        holder.txtProductName.setText(inProgressModel.getProduct_name());
        // Each row starts without the last row's price and quantity
        getPrice = "";
        getQuantity = "";
        // Only the first detail supplies the price. For example, a price of "120" shows as
        // "Rs.120". An empty list keeps the empty string and shows "Rs.", and any exception is
        // only printed.
        try {
            if (!inProgressModel.getProduct_details().isEmpty()) {
                getPrice = inProgressModel.getProduct_details().get(0).getPrice();
                Log.e("getPrice",""+getPrice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.txtPrice.setText("Rs." + getPrice);

        // The quantity is read the same way. Quantity "5" gives "Total Qty: 5", while an empty
        // details list gives "Total Qty: " with nothing after it.
        try {
            if (!inProgressModel.getProduct_details().isEmpty()) {
                getQuantity = inProgressModel.getProduct_details().get(0).getQuantity();
                Log.e("getQuantity",""+getQuantity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.txtQuantity.setText("Total Qty: "+getQuantity);

        holder.relativeCardCompleted.setTag(position);
        holder.relativeCardCompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ids travel as String extras. Concatenating with an empty string turns, for
                // example, user id 7 into "7".
                mContext.startActivity(new Intent(mContext.getActivity(), ProductDetailsActivity.class).
                        putExtra("productId", ""+inProgressModel.getProduct_id()).
                        putExtra("added_user_id", ""+inProgressModel.getUser_id()));

            }
        });


    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read on every layout pass.
        return groundList.size();
    }

    /**
     * The constructor calls ButterKnife.inject, so all six annotated fields are filled before
     * onBindViewHolder reads them.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.img_image)
        ImageView img_image;
        @InjectView(R.id.txtProductName)
        TextView txtProductName;
        @InjectView(R.id.txtPrice)
        TextView txtPrice;
        @InjectView(R.id.txtQuantity)
        TextView txtQuantity;
        @InjectView(R.id.progressbar)
        ProgressBar progressbar;
        @InjectView(R.id.relativeCardCompleted)
        CardView relativeCardCompleted;

        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
