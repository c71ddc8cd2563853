/*
 * Adapter that shows each wishlist entry as a card with a name, image, price and total quantity,
 * and opens the product details screen when a card is tapped. The fragment supplies the list and
 * itself, and its host activity serves as both the Picasso context and the Intent source. Picasso
 * shows a placeholder while the image loads and hides the row's progress bar on success.
 */
package com.pelsalor.foodexchange.mypurchase.mypurchaseinterested;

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
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.productdetails.ProductDetailsActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MyPurchaseInterestedAdapter extends RecyclerView.Adapter<MyPurchaseInterestedAdapter.UserViewHolder> {

    private MyPurchaseInterested mContext;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null.
     */
    ArrayList<GetAllWishlistModel.Data> wishListModel;


    public MyPurchaseInterestedAdapter(MyPurchaseInterested mContext, ArrayList<GetAllWishlistModel.Data> wishListModel) {
        this.mContext = mContext;
        this.wishListModel = wishListModel;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_mypurchase_interested_item, parent, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, int position) {
        // The position indexes the list directly, so the list must keep the size the RecyclerView
        // was last told about.
        final GetAllWishlistModel.Data allWishlistModel = wishListModel.get(position);

        holder.txtProductname.setText(allWishlistModel.getProduct_name());
        holder.txtProductname.setTypeface(FoodExchangeApplication.getRegular());

        // The fragment must be attached, because getActivity() supplies the Picasso context; the
        // entry's file name is appended to a fixed upload path.
        Picasso.with(mContext.getActivity()).load("http://uploads.example/foodapp/assets/uploads/" + allWishlistModel.getProduct_image1())
                .placeholder(R.drawable.login_img).into(holder.img_product, new Callback() {
            @Override
            public void onSuccess() {
                if (holder.progressbar != null) {
                    holder.progressbar.setVisibility(View.GONE);
                }
            }

            // Nothing happens on error, so the progress bar keeps its current visibility.
            @Override
            public void onError() {
            }
        });

        // Only the first product detail is shown. An empty list shows neither value, and a null
        // list throws and is caught.
        holder.txtTotal.setText("");
        holder.txtPrice.setText("");
        try {
            if (!allWishlistModel.getProduct_details().isEmpty() == true) {
                // With details [{quantity "3", price "40"}] the row reads "Total Qty: 3" and "Rs
                // 40", with a space after Rs.
                holder.txtTotal.setText("Total Qty: " + allWishlistModel.getProduct_details().get(0).getQuantity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!allWishlistModel.getProduct_details().isEmpty() == true) {
                holder.txtPrice.setText("Rs " + allWishlistModel.getProduct_details().get(0).getPrice());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The tag holds the bind position; the listener uses the captured entry rather than the
        // tag.
        holder.relativeCardInterest.setTag(position);

        holder.relativeCardInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the product id and the entry's user id as strings; the Intent is built
                // from the fragment's activity, so the fragment must be attached when the card is
                // tapped.
                mContext.startActivity(new Intent(mContext.getActivity(), ProductDetailsActivity.class)
                        .putExtra("productId", allWishlistModel.getProduct_id() + "")
                        .putExtra("added_user_id", allWishlistModel.getUser_id() + ""));

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return wishListModel.size();
    }

    /**
     * Holds one card's views, which ButterKnife fills in the constructor.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.txtTotal)
        TextView txtTotal;
        @InjectView(R.id.progressbar)
        ProgressBar progressbar;
        @InjectView(R.id.txtProductname)
        TextView txtProductname;
        @InjectView(R.id.txtPrice)
        TextView txtPrice;
        @InjectView(R.id.img_product)
        ImageView img_product;
        @InjectView(R.id.relativeCardInterest)
        CardView relativeCardInterest;

        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

}
