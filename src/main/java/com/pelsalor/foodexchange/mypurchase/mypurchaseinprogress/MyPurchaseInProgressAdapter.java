/*
 * Adapter that turns a list of buy entries into cards, one per entry, each with an image, name,
 * price and quantity, and opens the product details screen when a card is tapped. The fragment
 * passes in its list and itself, and the fragment reference is used both to start the activity and
 * to get the host activity for the Intent. Images load through the application's shared image
 * loader with memory and disk caching, and a finished, failed or cancelled load hides the row's
 * progress bar. Price and quantity are taken only from the first product detail entry.
 */
package com.pelsalor.foodexchange.mypurchase.mypurchaseinprogress;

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
import com.pelsalor.foodexchange.notificationtab.buyfragment.BuyModel;
import com.pelsalor.foodexchange.productdetails.ProductDetailsActivity;

import java.util.ArrayList;

public class MyPurchaseInProgressAdapter extends RecyclerView.Adapter<MyPurchaseInProgressAdapter.UserViewHolder> {

    private MyPurchaseInProgress mContext;
    /**
     * The list is held by reference as given, and getItemCount and onBindViewHolder both read it,
     * so it must not be null.
     */
    ArrayList<BuyModel.Data> groundList;
    private DisplayImageOptions options;
    /**
     * Working values written and read within a single bind.
     */
    private String getPrice;
    private String getQuantity;


    public MyPurchaseInProgressAdapter(MyPurchaseInProgress mContext, ArrayList<BuyModel.Data> groundList) {
        this.mContext = mContext;
        this.groundList = groundList;
        // resetViewBeforeLoading clears a recycled ImageView before the new load, so a reused row
        // does not show the previous entry's image.
        options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisk(true).build();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_mypurchase_inprogress_item, parent, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, int position) {
        final BuyModel.Data inProgressModel = groundList.get(position);
        // The entry's image file name is appended to a fixed upload base path; a null name puts
        // the text "null" into the path.
        String url = "http://uploads.example/foodapp/assets/uploads/" + inProgressModel.getProduct_image1();
        FoodExchangeApplication.getmImageLoader().displayImage(url, holder.img_image, options,
                new ImageLoadingListener() {

                    // Each of the three end states hides the bar; onLoadingStarted leaves it as it
                    // is.
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        holder.progressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        holder.progressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        holder.progressbar.setVisibility(View.GONE);
                    }
                });

        holder.txtProductName.setTypeface(FoodExchangeApplication.getRegular());
        holder.txtPrice.setTypeface(FoodExchangeApplication.getRegular());
        holder.txtProductName.setTypeface(FoodExchangeApplication.getRegular());
        holder.txtProductName.setText(inProgressModel.getProduct_name());
        holder.txtProductName.setText(inProgressModel.getProduct_name());

        // Each row starts without the last row's price and quantity
        getPrice = "";
        getQuantity = "";
        //price
        try {
            // If the details list is null, isEmpty throws, the catch logs it and the price stays
            // empty, so the row shows just "Rs.".
            if (!inProgressModel.getProduct_details().isEmpty() == true) {
                getPrice = inProgressModel.getProduct_details().get(0).getPrice();
                Log.e("getPrice", "" + getPrice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.txtPrice.setText("Rs." + getPrice);

        //qty
        try {
            // Same guard as the price: with details [{price "50", quantity "2"}] the row reads
            // "Rs.50" and "Total Qty: 2".
            if (!inProgressModel.getProduct_details().isEmpty() == true) {
                getQuantity = inProgressModel.getProduct_details().get(0).getQuantity();
                Log.e("getQuantity", "" + getQuantity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.txtQuantity.setText("Total Qty: " + getQuantity);


        // The tag stores the bind position, but the click handler uses the entry captured at bind
        // time instead.
        holder.relativeCardInprogress.setTag(position);
        holder.relativeCardInprogress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts ProductDetailsActivity through the fragment and passes the entry's
                // product id and user id as strings; the Intent is built from getActivity(), so
                // the fragment must still be attached when the card is tapped.
                mContext.startActivity(new Intent(mContext.getActivity(), ProductDetailsActivity.class)
                        .putExtra("productId", inProgressModel.getProduct_id() + "")
                        .putExtra("added_user_id", inProgressModel.getUser_id() + ""));

            }
        });
    }

    @Override
    public int getItemCount() {
        return groundList.size();
    }

    /**
     * Holds one card's views, which ButterKnife fills in the constructor from the inflated row.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.progressbar)
        ProgressBar progressbar;
        @InjectView(R.id.txtProductName)
        TextView txtProductName;
        @InjectView(R.id.txtPrice)
        TextView txtPrice;
        @InjectView(R.id.txtQuantity)
        TextView txtQuantity;
        @InjectView(R.id.img_image)
        ImageView img_image;
        @InjectView(R.id.relativeCardInprogress)
        CardView relativeCardInprogress;

        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

}
