/*
 * Shows a list of chat messages in a RecyclerView, where each row holds two mirrored bubbles and
 * only one is shown per message. The choice of bubble depends on the message type: "right" shows
 * the User side and anything else shows the PM side. Binding shortens the stored date and time to
 * their first two parts. It then shows the text, the image card or both, depending on which fields
 * are empty. Tapping an image card opens ProductDetailsActivity for that message's product and
 * sender. The adapter reads the same list object the caller passed in, so the caller's changes to
 * it show up here.
 */
package com.pelsalor.foodexchange.chat;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.productdetails.ProductDetailsActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.UserViewHolder> {

    /**
     * Shared with the caller; every bind and getItemCount reads this list directly.
     */
    ArrayList<ChatGetAllMessageModel.Data> dataArrayList;
    /**
     * Serves both as the Picasso context and as the launcher for the product details screen.
     */
    public ChatActivity mContext;
    Animation animZoomin;
    private int intIndex;
    private String SetDate = "";
    private String date = "";
    private String time = "";
    private int flagAddNewMsg = 0;

    public ChatAdapter(ChatActivity mContext, ArrayList<ChatGetAllMessageModel.Data> dataArrayList) {
        this.mContext = mContext;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes in chat_view are not
        // applied against the RecyclerView.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_view, null);
        UserViewHolder viewHolder = new UserViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        // Typefaces are set on both sides on every bind, because a recycled holder may have shown
        // either side before.
        holder.textViewChatPM.setTypeface(FoodExchangeApplication.getRegular());
        holder.textViewDateChatPM.setTypeface(FoodExchangeApplication.getRegular());
        holder.textViewTimeChatPM.setTypeface(FoodExchangeApplication.getRegular());

        holder.textViewChatUser.setTypeface(FoodExchangeApplication.getRegular());
        holder.textViewDateChatUser.setTypeface(FoodExchangeApplication.getRegular());
        holder.textViewTimeChatUser.setTypeface(FoodExchangeApplication.getRegular());

        // The match is exact and case-sensitive, so any other value falls to the PM branch; a null
        // type would throw here.
        if (dataArrayList.get(position).getMessage_type().equals("right")) {

            // Both visibility changes are needed because a recycled row may still have the
            // opposite side showing.
            holder.cardViewPM.setVisibility(View.GONE);
            holder.circularChatPM.setVisibility(View.GONE);

            holder.circularChatUser.setVisibility(View.VISIBLE);
            holder.cardViewUser.setVisibility(View.VISIBLE);

            String fullDate = dataArrayList.get(position).getCreated_at();
            String date;
            String month;
            String dateMonth;
            // Only the first two "-" separated tokens are kept, so "x-y-z" shows as "x-y"; a value
            // with fewer than two tokens makes nextToken throw.
            StringTokenizer forDate = new StringTokenizer(fullDate, "-");
            date = forDate.nextToken();
            month = forDate.nextToken();
            dateMonth = date + "-" + month;
            holder.textViewDateChatUser.setText("" + dateMonth);

            String fullTime = dataArrayList.get(position).getCreated_time();
            String hr;
            String min;
            String hrMin;
            // Seconds are dropped by keeping two ":" tokens, so "09:30:15" becomes "09:30".
            StringTokenizer forTime = new StringTokenizer(fullTime, ":");
            hr = forTime.nextToken();
            min = forTime.nextToken();
            hrMin = hr + ":" + min;
            holder.textViewTimeChatUser.setText("" + hrMin);

            // There are three cases: image and text both present show both; text only hides the
            // image card; empty text shows only the image card. Null image or message fields would
            // throw on isEmpty.
            if (!dataArrayList.get(position).getImage().isEmpty() && !dataArrayList.get(position).getMessage().isEmpty()) {
                holder.cardUrlMessageChatUser.setVisibility(View.GONE);
                holder.textViewChatUser.setVisibility(View.VISIBLE);
                holder.textViewChatUser.setText(dataArrayList.get(position).getMessage());
                holder.cardUrlMessageChatUser.setVisibility(View.VISIBLE);
                // The image URL is the fixed upload path plus the stored file name, resized to
                // 140x140 before display.
                Picasso.with(mContext)
                        .load("http://uploads.example/foodapp/assets/uploads/" + dataArrayList.get(position).getImage())
                        .resize(140, 140)
                        .into(holder.imageViewUrlMessageChatUser);
            } else if (!dataArrayList.get(position).getMessage().isEmpty()) {
                holder.cardUrlMessageChatUser.setVisibility(View.GONE);
                holder.textViewChatUser.setVisibility(View.VISIBLE);
                holder.textViewChatUser.setText(dataArrayList.get(position).getMessage());
            } else {
                // This branch is reached whenever the message is empty, and the image load runs
                // even if the image name is also empty.
                holder.textViewChatUser.setVisibility(View.GONE);
                holder.cardUrlMessageChatUser.setVisibility(View.VISIBLE);
                Picasso.with(mContext)
                        .load("http://uploads.example/foodapp/assets/uploads/" + dataArrayList.get(position).getImage())
                        .resize(140, 140)
                        .into(holder.imageViewUrlMessageChatUser);
            }
        } else {
            // This mirrors the User branch, using the PM views for every non-"right" message.
            holder.cardViewPM.setVisibility(View.VISIBLE);
            holder.circularChatPM.setVisibility(View.VISIBLE);

            holder.cardViewUser.setVisibility(View.GONE);
            holder.circularChatUser.setVisibility(View.GONE);

            String fullDate = dataArrayList.get(position).getCreated_at();
            String date;
            String month;
            String dateMonth;
            StringTokenizer forDate = new StringTokenizer(fullDate, "-");
            date = forDate.nextToken();
            month = forDate.nextToken();
            dateMonth = date + "-" + month;
            holder.textViewDateChatPM.setText("" + dateMonth);

            String fullTime = dataArrayList.get(position).getCreated_time();
            String hr;
            String min;
            String hrMin;
            StringTokenizer forTime = new StringTokenizer(fullTime, ":");
            hr = forTime.nextToken();
            min = forTime.nextToken();
            hrMin = hr + ":" + min;

            holder.textViewTimeChatPM.setText("" + hrMin);

            if (!dataArrayList.get(position).getImage().isEmpty() && !dataArrayList.get(position).getMessage().isEmpty()) {
                holder.cardUrlMessageChatPM.setVisibility(View.GONE);
                holder.textViewChatPM.setVisibility(View.VISIBLE);
                holder.textViewChatPM.setText(dataArrayList.get(position).getMessage());
                holder.cardUrlMessageChatPM.setVisibility(View.VISIBLE);
                Picasso.with(mContext)
                        .load("http://uploads.example/foodapp/assets/uploads/" + dataArrayList.get(position).getImage())
                        .resize(140, 140)
                        .into(holder.imageViewUrlMessageChatPM);
            } else if (!dataArrayList.get(position).getMessage().isEmpty()) {
                holder.cardUrlMessageChatPM.setVisibility(View.GONE);
                holder.textViewChatPM.setVisibility(View.VISIBLE);
                holder.textViewChatPM.setText(dataArrayList.get(position).getMessage());
            } else {
                holder.textViewChatPM.setVisibility(View.GONE);
                holder.cardUrlMessageChatPM.setVisibility(View.VISIBLE);
                Picasso.with(mContext)
                        .load("http://uploads.example/foodapp/assets/uploads/" + dataArrayList.get(position).getImage())
                        .resize(140, 140)
                        .into(holder.imageViewUrlMessageChatPM);
            }
        }

        // The position is stored in the tag, and the click reads the tag, so each listener uses
        // the position from this card's most recent bind.
        holder.cardUrlMessageChatPM.setTag(position);
        holder.cardUrlMessageChatPM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is turned back into an int through string concatenation and parsing.
                int lIndex = Integer.parseInt("" + v.getTag());
                // Both extras are passed as strings: the message's product id and, under
                // added_user_id, its sender id.
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                        .putExtra("productId", "" + dataArrayList.get(lIndex).getProduct_id())
                        .putExtra("added_user_id",""+dataArrayList.get(lIndex).getSender_id()));
            }
        });

        // The User card gets the same tag-and-click wiring, so either visible side opens the
        // product.
        holder.cardUrlMessageChatUser.setTag(position);
        holder.cardUrlMessageChatUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int lIndex = Integer.parseInt("" + v.getTag());
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                        .putExtra("productId", "" + dataArrayList.get(lIndex).getProduct_id())
                        .putExtra("added_user_id",""+dataArrayList.get(lIndex).getSender_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's current size.
        return dataArrayList.size();
    }

    /**
     * Looks up both bubbles' views once per inflated row, so binding only toggles visibility and
     * content.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {

        CardView cardViewPM;
        CardView cardUrlMessageChatPM;
        ImageView imageViewUrlMessageChatPM;
        TextView textViewChatPM, textViewDateChatPM, textViewTimeChatPM;
        CircleImageView circularChatPM;

        CardView cardViewUser;
        CardView cardUrlMessageChatUser;
        ImageView imageViewUrlMessageChatUser;
        TextView textViewChatUser, textViewTimeChatUser, textViewDateChatUser;
        CircleImageView circularChatUser;

        /**
         * The casts assume chat_view declares each id with the matching view type.
         */
        public UserViewHolder(View itemView) {
            super(itemView);

            cardViewPM = (CardView) itemView.findViewById(R.id.cardViewPM);
            cardUrlMessageChatPM = (CardView) itemView.findViewById(R.id.cardUrlMessageChatPM);
            imageViewUrlMessageChatPM = (ImageView) itemView.findViewById(R.id.imageViewUrlMessageChatPM);
            textViewChatPM = (TextView) itemView.findViewById(R.id.textViewChatPM);
            textViewDateChatPM = (TextView) itemView.findViewById(R.id.textViewDateChatPM);
            textViewTimeChatPM = (TextView) itemView.findViewById(R.id.textViewTimeChatPM);
            circularChatPM = (CircleImageView) itemView.findViewById(R.id.circularChatPM);

            cardViewUser = (CardView) itemView.findViewById(R.id.cardViewUser);
            cardUrlMessageChatUser = (CardView) itemView.findViewById(R.id.cardUrlMessageChatUser);
            imageViewUrlMessageChatUser = (ImageView) itemView.findViewById(R.id.imageViewUrlMessageChatUser);
            textViewChatUser = (TextView) itemView.findViewById(R.id.textViewChatUser);
            textViewTimeChatUser = (TextView) itemView.findViewById(R.id.textViewTimeChatUser);
            textViewDateChatUser = (TextView) itemView.findViewById(R.id.textViewDateChatUser);
            circularChatUser = (CircleImageView) itemView.findViewById(R.id.circularChatUser);


        }
    }
}
