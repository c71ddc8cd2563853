/*
 * Adapts the server's sell entries to rows of fragment_sell_item. Each bind fills a row holder
 * from one SellModel.Data. Picasso loads the profile and product images from an upload base
 * address plus the stored file name, and the user name and last chat are set as text. A click on
 * the card opens ChatActivity with that entry's product and user details. The list is held by
 * reference, so getItemCount reflects whatever the passed list currently holds.
 */
package com.pelsalor.foodexchange.notificationtab.sellfragment;

import android.content.Intent;
import android.support.v7.widget.CardView;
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
import com.pelsalor.foodexchange.chat.ChatActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FragmentSellAdapter extends RecyclerView.Adapter<FragmentSellAdapter.UserViewHolder> {

    /**
     * Kept as the fragment rather than a Context so rows can start activities and reach the
     * hosting activity through it.
     */
    private FragmentSell mContext;
    ArrayList<SellModel.Data> groundList;

    public FragmentSellAdapter(FragmentSell Context, ArrayList<SellModel.Data> groundList) {
        this.mContext = Context;
        this.groundList = groundList;

    }

    @Override
    public FragmentSellAdapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_sell_item, parent, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FragmentSellAdapter.UserViewHolder holder, int position) {

        final SellModel.Data getData = groundList.get(position);

        holder.cardSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Prefixing each value with "" turns it into a String, so a null field arrives as
                // the text "null" rather than as a missing extra.
                mContext.startActivity(new Intent(mContext.getActivity(), ChatActivity.class).putExtra("getProductName", ""+getData.getProduct_name())
                        .putExtra("getUserProfiilePic", ""+getData.getOwner_profile_image())
                        .putExtra("getProductImage", ""+getData.getProduct_image1())
                        .putExtra("receiverUserId", ""+getData.getRequested_user_id())
                        .putExtra("mainProductId",""+getData.getProduct_id()));

                // After the chat activity is requested, the product id is also passed to
                // FoodExchangeApplication.onSaveProductId.
                FoodExchangeApplication.onSaveProductId(getData.getProduct_id());
            }
        });

        // An empty file name shows the bundled profileimage drawable. The else branch matters
        // because holders are recycled, and without it a reused row would keep the previous
        // entry's picture.
        if(!getData.getUser_profile_image().isEmpty())
        {
            Picasso.with(mContext.getActivity()).load("http://uploads.example/foodapp/assets/uploads/"+getData.getUser_profile_image()).into(holder.circularPicProfile);
        }
        else
        {
            holder.circularPicProfile.setImageResource(R.drawable.profileimage);
        }

        Picasso.with(mContext.getActivity()).load("http://uploads.example/foodapp/assets/uploads/"+getData.getProduct_image1()).into(holder.imgProductImage);
        holder.txtBuyerName.setText(getData.getUser_name());
        holder.txtLastChat.setText(getData.getLast_chat());

        // Typefaces are set on every bind, so each row uses the application's regular font
        // whichever holder is reused.
        holder.txtBuyerName.setTypeface(FoodExchangeApplication.getRegular());
        holder.txtLastChat.setTypeface(FoodExchangeApplication.getRegular());
    }

    @Override
    public int getItemCount() {
        return groundList.size();
    }

    class UserViewHolder extends RecyclerView.ViewHolder{

        @InjectView(R.id.circularPicProfile)
        ImageView circularPicProfile;

        @InjectView(R.id.txtProductName)
        TextView txtBuyerName;

        @InjectView(R.id.txtLastChat)
        TextView txtLastChat;

        @InjectView(R.id.imgProductImage)
        ImageView imgProductImage;

        @InjectView(R.id.cardSell)
        CardView cardSell;

        public UserViewHolder(View itemView) {
            super(itemView);

            ButterKnife.inject(this,itemView);
        }
    }
}
