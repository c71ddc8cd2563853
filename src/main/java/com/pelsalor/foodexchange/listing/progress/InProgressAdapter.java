/*
 * Shows a list of sale records as cards in a RecyclerView that InProgressFragment hosts.
 * onCreateViewHolder inflates a row, and the holder's constructor injects its views through
 * ButterKnife. onBindViewHolder then fills the name, the image and the price and quantity of the
 * first detail. It also wires a click that opens ProductDetailsActivity with the row's product id
 * and user id. The fragment creates the list, and the adapter reads it by position.
 */
package com.pelsalor.foodexchange.listing.progress;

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

public class InProgressAdapter extends RecyclerView.Adapter<InProgressAdapter.UserViewHolder> {

    /**
     * This is the list the fragment passes in, kept by reference and not copied. It must be
     * non-null, since getItemCount reads its size on every layout pass.
     */
    ArrayList<SellModel.Data> groundList;
    /**
     * The hosting fragment supplies the activity context for Picasso and starts the details
     * activity on click.
     */
    private InProgressFragment mContext;


    public InProgressAdapter(InProgressFragment Context, ArrayList<SellModel.Data> groundList) {
        this.mContext = Context;
        this.groundList=groundList;


    }

    @Override
    public InProgressAdapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_in_progress_item, parent, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, int position) {
        final SellModel.Data data = groundList.get(position);

        holder.txtProductname.setText(data.getProduct_name());

        // Picasso loads the image into img_product. Only onSuccess hides the spinner, so after a
        // load error the progress bar stays visible.
        Picasso.with(mContext.getActivity()).
                load("http://images.example/assets/uploads/" + data.getProduct_image1()).into(holder.img_product, new Callback() {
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
        // Only the first product_details entry supplies quantity and price. An empty list shows
        // neither, and any exception here is only logged.
        holder.txtTotal.setText("");
        holder.txtPrice.setText("");
        try {
            if (!data.getProduct_details().isEmpty()) {
                holder.txtTotal.setText("Total Qty: " + data.getProduct_details().get(0).getQuantity());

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


        holder.cardViewInProgress.setTag(position);
        holder.cardViewInProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ids go out as String extras. Concatenating with an empty string turns, for
                // example, product id 42 into "42", whatever type the getters return.
                mContext.startActivity(new Intent(mContext.getActivity(), ProductDetailsActivity.class).
                        putExtra("productId", ""+data.getProduct_id()).
                        putExtra("added_user_id", ""+data.getUser_id()));

            }
        });


    }

    @Override
    public int getItemCount() {
        return groundList.size();
    }

    /**
     * The constructor calls ButterKnife.inject, which fills the six annotated fields from the row
     * view before any onBindViewHolder call uses them.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.img_product)
        ImageView img_product;
        @InjectView(R.id.txtProductname)
        TextView txtProductname;
        @InjectView(R.id.txtPrice)
        TextView txtPrice;
        @InjectView(R.id.txtTotal)
        TextView txtTotal;
        @InjectView(R.id.progressbar)
        ProgressBar progressbar;
        @InjectView(R.id.cardViewInProgress)
        CardView cardViewInProgress;

        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
