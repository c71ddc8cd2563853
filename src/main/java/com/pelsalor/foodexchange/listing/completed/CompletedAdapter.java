/*
 * Fills each row of the completed list from SellModel.Data items handed in by CompletedFragment.
 * The constructor keeps the fragment and the list, onCreateViewHolder inflates a row whose views
 * UserViewHolder binds through ButterKnife, and onBindViewHolder writes name, image, quantity and
 * price into that row. Tapping a row opens ProductDetailsActivity for that product and its owner.
 * The fragment supplies the context for Picasso and the startActivity call, so it must be attached
 * while rows bind or are tapped.
 */
package com.pelsalor.foodexchange.listing.completed;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.notificationtab.sellfragment.SellModel;
import com.pelsalor.foodexchange.productdetails.ProductDetailsActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CompletedAdapter extends RecyclerView.Adapter<CompletedAdapter.UserViewHolder> {
    /**
     * Host fragment; its getActivity() is the context for image loading, and its startActivity()
     * launches the details screen.
     */
    private CompletedFragment mContext;
    /**
     * Kept by reference, not copied, and read directly by getItemCount and onBindViewHolder, so
     * adapter positions index straight into it.
     */
    ArrayList<SellModel.Data> groundList;

    public CompletedAdapter(CompletedFragment Context, ArrayList<SellModel.Data> groundList) {
        this.mContext = Context;
        this.groundList = groundList;
    }

    @Override
    public UserViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_completed_item, parent, false);
        final UserViewHolder viewHolder = new UserViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        final SellModel.Data data = groundList.get(position);

        holder.txtProductname.setText(data.getProduct_name());

        // The image file name from the item is appended to a fixed upload path; the spinner is
        // hidden only after a successful load, and onError leaves it as it is.
        Picasso.with(mContext.getActivity()).
                load("http://images.example/foodapp/assets/uploads/" + data.getProduct_image1()).into(holder.img_product, new Callback() {
            @Override
            public void onSuccess() {
                if (holder.progressbar != null) {
                    holder.progressbar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {
            }
        });

        // Only the first product_details entry is shown, e.g. "Total Qty: 5"; a null list throws
        // inside the try and is only logged. A recycled row starts without the last row's values.
        holder.txtTotal.setText("");
        holder.txtPrice.setText("");
        try {
            if (!data.getProduct_details().isEmpty()) {

                holder.txtTotal.setText("Total Qty: "+data.getProduct_details().get(0).getQuantity());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!data.getProduct_details().isEmpty()) {
                holder.txtPrice.setText("Rs " + data.getProduct_details().get(0).getPrice());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.relativeCardCompleted.setTag(position);
        holder.relativeCardCompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured as final, so the tap uses the row bound here; appending ""
                // turns each id into a String extra, e.g. 42 arrives as "42" and null as "null".
                mContext.startActivity(new Intent(
                        mContext.getActivity(), ProductDetailsActivity.class)
                        .putExtra("productId", data.getProduct_id() + "")
                        .putExtra("added_user_id", data.getUser_id() + ""));

            }
        });

    }

    @Override
    public int getItemCount() {
        // Read on every call, so the list given to the constructor must not be null.
        return groundList.size();
    }

    /**
     * Each field needs a matching view id in fragment_completed_item, because the generated
     * injector uses findRequiredView and fails when a view is missing.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.img_product)
        ImageView img_product;
        @InjectView(R.id.txtTotal)
        TextView txtTotal;
        @InjectView(R.id.txtPrice)
        TextView txtPrice;
        @InjectView(R.id.txtProductname)
        TextView txtProductname;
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
