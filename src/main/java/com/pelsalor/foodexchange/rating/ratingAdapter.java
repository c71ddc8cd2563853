/*
 * Backs a RecyclerView with a list of RatingActivity.AddEventModel entries. Each row is inflated
 * from rating_adapter_item, and the holder constructor binds its views through ButterKnife.
 * onBindViewHolder then copies an entry's product name, rating text, address and review into the
 * row, sets the regular typeface and tints the rating bar. The list is stored as it was passed, so
 * changes the caller makes show up only after it notifies the adapter.
 */
package com.pelsalor.foodexchange.rating;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.activity.RatingActivity;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;

import java.util.ArrayList;

public class ratingAdapter extends RecyclerView.Adapter<ratingAdapter.UserViewHolder> {

    /**
     * Same list object the caller passed in; its size sets getItemCount and its indexes are the
     * bind positions.
     */
    ArrayList<RatingActivity.AddEventModel> ratingList;
    private RatingActivity mContext;
    public class UserViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.textViewProductName)
        TextView textViewProductName;
        @InjectView(R.id.textRating)
        TextView textRating;
        @InjectView(R.id.ratingBar)
        RatingBar ratingBar;
        @InjectView(R.id.textViewAddress)
        TextView textViewAddress;
        @InjectView(R.id.textViewReview)
        TextView textViewReview;
       @InjectView(R.id.cardRating)
        CardView cardRating;


        /**
         * Constructor of user view holder
         *
         * @param view {@link View}
         */
        public UserViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; onBindViewHolder relies on them being
            // set before any bind.
            ButterKnife.inject(this, view);
        }
    }

    public ratingAdapter(RatingActivity context, ArrayList<RatingActivity.AddEventModel> ratingList) {
        mContext = context;
        this.ratingList = ratingList;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rating_adapter_item, parent, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {

        // position must lie within ratingList, because getItemCount reports that list's size.
        final RatingActivity.AddEventModel rating = ratingList.get(position);
        holder.textViewProductName.setText(rating.productName);
        holder.textRating.setText(rating.textRating);
        holder.textViewAddress.setText(rating.Address);
        holder.textViewReview.setText(rating.review);
        // Each bind sets the typeface again, because a recycled holder is reused for other
        // positions.
        holder.textViewProductName.setTypeface(FoodExchangeApplication.getRegular());
        holder.textRating.setTypeface(FoodExchangeApplication.getRegular());
        holder.textViewAddress.setTypeface(FoodExchangeApplication.getRegular());
        holder.textViewReview.setTypeface(FoodExchangeApplication.getRegular());
        // The cast throws ClassCastException if the rating bar's progress drawable is not a
        // LayerDrawable.
        LayerDrawable stars=(LayerDrawable)holder.ratingBar.getProgressDrawable();
        // Only the third layer (index 2) gets the color filter; SRC_ATOP paints the parsed color
        // over that layer's existing pixels, so the layer keeps its shape.
        stars.getDrawable(2).setColorFilter(Color.parseColor("#3b5998"), PorterDuff.Mode.SRC_ATOP);
        holder.cardRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return ratingList.size();
    }
}
