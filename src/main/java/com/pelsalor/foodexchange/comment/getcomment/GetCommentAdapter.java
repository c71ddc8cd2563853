/*
 * Shows a product's comments in a RecyclerView and sends delete taps back to the hosting
 * ProductDetailsActivity. Each row is inflated from get_all_comment_adapter_item and filled from
 * the Data item at its position. The row's delete icon is tagged with that position. On a tap, the
 * position is read back from the tag, and the item's comment id and product id go to the activity
 * through the CommentSources interface. The delete icon is visible only when the comment's owner
 * id equals the signed-in user id.
 */
package com.pelsalor.foodexchange.comment.getcomment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.productdetails.ProductDetailsActivity;

import java.util.ArrayList;

public class GetCommentAdapter extends RecyclerView.Adapter<GetCommentAdapter.UserViewHolder> {

    ArrayList<GetAllCommentModel.Data> getCommentArrayList;
    private ProductDetailsActivity mContext;
    private CommentSources mComment;


    public GetCommentAdapter(ProductDetailsActivity Context, ArrayList<GetAllCommentModel.Data> saleArrayList) {
        mContext = Context;
        // The activity is stored a second time under its CommentSources type. This compiles only
        // because ProductDetailsActivity implements that interface.
        mComment = mContext;
        getCommentArrayList = saleArrayList;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without adding the row to it yet.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.get_all_comment_adapter_item, parent, false);
        GetCommentAdapter.UserViewHolder viewHolder = new GetCommentAdapter.UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        GetAllCommentModel.Data getallComment = getCommentArrayList.get(position);

        holder.txtUsername.setText(getallComment.getUser_name());
        holder.txtcomment.setText(getallComment.getComment());
        holder.txtUsername.setTypeface(FoodExchangeApplication.getRegular());
        holder.txtcomment.setTypeface(FoodExchangeApplication.getRegular());

        // The position is stored on the view, so the click handler reads the index of the last
        // bind, not a captured variable.
        holder.imgDelete.setTag(position);
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int lIndex = (int) view.getTag();
                mComment.deleteComment(getCommentArrayList.get(lIndex).getComment_id(), getCommentArrayList.get(lIndex).getProduct_id());
            }
        });

        // Holders are reused, so both branches are needed: a row last bound to another user's
        // comment must get its icon back. INVISIBLE hides the icon but keeps its space in the row.
        if (!getallComment.getOwner_id().equals(FoodExchangeApplication.onGetUserId())) {
            holder.imgDelete.setVisibility(View.INVISIBLE);
        } else {
            holder.imgDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return getCommentArrayList.size();
    }


    public interface CommentSources {
        public void deleteComment(String CommentID, String ProductId);
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.txtUsername)
        TextView txtUsername;
        @InjectView(R.id.txtcomment)
        TextView txtcomment;
        @InjectView(R.id.imgDelete)
        ImageView imgDelete;


        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
