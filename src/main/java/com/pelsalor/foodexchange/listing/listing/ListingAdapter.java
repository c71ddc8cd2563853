/*
 * Fills each row of the user's own listings from ListingModel.Data items. onCreateViewHolder
 * inflates fragment_listing_item, UserViewHolder binds its views with ButterKnife, and
 * onBindViewHolder writes name, image, quantity and price. A tap goes one of two ways, chosen by
 * the chat-page value held in FoodExchangeApplication: back into a fresh ChatActivity that carries
 * this listing, or on to ProductDetailsActivity. ListingFragment supplies the Activity for
 * Picasso, the intents and finish(), so it must be attached while rows bind or are tapped.
 */
package com.pelsalor.foodexchange.listing.listing;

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
import com.pelsalor.foodexchange.chat.ChatActivity;
import com.pelsalor.foodexchange.productdetails.ProductDetailsActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ListingAdapter extends RecyclerView.Adapter<ListingAdapter.UserViewHolder> {
    /**
     * Host fragment; its getActivity() is the image and intent context and is the activity
     * finished after the chat hand-off.
     */
    private ListingFragment mContext;
    /**
     * Kept by reference, not copied; positions from RecyclerView index straight into it, and
     * getItemCount needs it non-null.
     */
    ArrayList<ListingModel.Data> dataArrayList;

    public ListingAdapter(ListingFragment Context, ArrayList<ListingModel.Data> dataArrayList) {
        this.mContext = Context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public UserViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_listing_item, parent, false);
        final UserViewHolder viewHolder = new UserViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        final ListingModel.Data all_product = dataArrayList.get(position);

        holder.txtProductname.setText(all_product.getProduct_name());

        // The spinner is hidden only after the image loads; on error it stays as it is.
        Picasso.with(mContext.getActivity()).
                load("http://images.example/foodapp/assets/uploads/" + all_product.getProduct_image1()).into(holder.img_product, new Callback() {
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

        // Only the first product_details entry feeds quantity and price, e.g. "Total Qty: 5" and
        // "Rs 120"; a null list is caught and logged. A recycled row starts without the last
        // row's values.
        holder.txtTotal.setText("");
        holder.txtPrice.setText("");
        try {
            if (!all_product.getProduct_details().isEmpty()) {

                holder.txtTotal.setText("Total Qty: " + all_product.getProduct_details().get(0).getQuantity());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!all_product.getProduct_details().isEmpty()) {
                holder.txtPrice.setText("Rs " + all_product.getProduct_details().get(0).getPrice());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.relativeCardListing.setTag(position);
        holder.relativeCardListing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // equals is called on the stored value, so it must be non-null; only the exact
                // text "fromChatScreen" selects the chat path.
                if (FoodExchangeApplication.getChatPageDetails().equals("fromChatScreen")) {

                    // ChatActivity.mActivity must refer to the open chat screen; that screen is
                    // finished and a new ChatActivity is started in its place.
                    ChatActivity.mActivity.finish();
                    Intent intent = new Intent(mContext.getActivity(),
                            ChatActivity.class);
                    // The four chat values come from FoodExchangeApplication, and the listing
                    // values describe the tapped item; appending "" makes each one a String, so a
                    // null arrives as "null".
                    intent.putExtra("getProductName", FoodExchangeApplication.getChatGetProductName() + "");
                    intent.putExtra("getUserProfiilePic", FoodExchangeApplication.getChatGetProfilePic() + "");
                    intent.putExtra("getProductImage", FoodExchangeApplication.getChatProductImage() + "");
                    intent.putExtra("receiverUserId", FoodExchangeApplication.getChatReceiverUserId() + "");
                    intent.putExtra("listingProductName", all_product.getProduct_name() + "");
                    intent.putExtra("listingProductUrl", all_product.getProduct_image1() + "");
                    // A listing without product_details sends no price or quantity.
                    intent.putExtra("listingProductPrice", all_product.getProduct_details().isEmpty() ? "" : all_product.getProduct_details().get(0).getPrice() + "");
                    intent.putExtra("listingProductQty", all_product.getProduct_details().isEmpty() ? "" : all_product.getProduct_details().get(0).getQuantity() + "");
                    intent.putExtra("productId", all_product.getProduct_id() + "");
                    // The host activity is finished after the chat starts, so it leaves the back
                    // stack and going back from the new chat does not return to this list.
                    mContext.startActivity(intent);
                    mContext.getActivity().finish();

                } else {
                    // Outside the chat flow, the tap opens the product's details and passes the
                    // product id and owner id as strings.
                    mContext.startActivity(new Intent(
                            mContext.getActivity(), ProductDetailsActivity.class)
                            .putExtra("productId", all_product.getProduct_id() + "")
                            .putExtra("added_user_id", all_product.getUser_id() + ""));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    /**
     * Each field needs a matching view id in fragment_listing_item, because the generated injector
     * uses findRequiredView and fails when a view is missing.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.relativeCardListing)
        CardView relativeCardListing;
        @InjectView(R.id.img_product)
        ImageView img_product;
        @InjectView(R.id.progressbar)
        ProgressBar progressbar;
        @InjectView(R.id.txtTotal)
        TextView txtTotal;
        @InjectView(R.id.txtPrice)
        TextView txtPrice;
        @InjectView(R.id.txtProductname)
        TextView txtProductname;

        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

        }
    }
}
