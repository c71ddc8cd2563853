/*
 * Shows the contacts handed in by FindFriendActivity as rows with a photo, a name and an Invite
 * button, and passes each tap to the activity through the FindFriend callback. onCreateViewHolder
 * inflates a row and UserViewHolder binds its views through ButterKnife. onBindViewHolder fills
 * the row from groundList and reads mInvited to choose the button label. The constructor stores
 * the caller's list itself, so getItemCount and binding read whatever that list holds at the time.
 */
package com.pelsalor.foodexchange.findfriends.findfriend;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FindFriendAdapter extends RecyclerView.Adapter<FindFriendAdapter.UserViewHolder> {

    private FindFriendActivity mContext;
    ArrayList<ContactDetails> groundList;
    /** The contacts invited from this list, so that a recycled row shows its own contact's state. */
    ArrayList<ContactDetails> mInvited = new ArrayList<>();
    private FindFriend mInviteListener;

    /**
     * The activity is kept both as the context and as the invite callback, which compiles only
     * because FindFriendActivity implements FindFriend.
     */
    public FindFriendAdapter(FindFriendActivity Context, ArrayList<ContactDetails> groundList) {
        mContext = Context;
        mInviteListener = mContext;
        this.groundList = groundList;
    }

    @Override
    public FindFriendAdapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the row layout's own layout params, which is why params
        // are set explicitly below.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_items_listview, null);

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        int width = wm.getDefaultDisplay().getWidth();
        // Each row spans the full screen width
        view.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FindFriendAdapter.UserViewHolder holder, int position) {

        final ContactDetails contact = groundList.get(position);

        holder.textView.setText(contact.getPersonName());
        holder.textView.setTypeface(FoodExchangeApplication.getRegular());
        holder.btnInvite.setTypeface(FoodExchangeApplication.getRegular());
        // The label is set on every bind in both directions, because a recycled button may still
        // show the text left by another contact.
        holder.btnInvite.setText(mInvited.contains(contact) ? "Invited" : "Invite");

        // Both branches set an image, so a recycled row never keeps the previous contact's photo;
        // contacts without a photo get the default profile drawable.
        if (contact.getPhoto() == null){
            holder.imgContact.setImageResource(R.drawable.profileimage);
        }
        else{
            holder.imgContact.setImageBitmap(contact.getPhoto());
        }

        // The listener is replaced on each bind, capturing this position's contact and holder
        // rather than whatever the row showed before.
        holder.btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The photo may be null here. The label changes at once, without waiting for any
                // result. A second tap calls the activity again and appends the contact to
                // mInvited again.
                mInviteListener.inviteFriendApi(FoodExchangeApplication.onGetUserId(),contact.getPersonName(),contact.getMobile(),contact.getPhoto());
                mInvited.add(contact);
                holder.btnInvite.setText("Invited");
            }
        });
    }

    @Override
    public int getItemCount() {
        return groundList.size();
    }


    /**
     * Callback that receives the current user id and the tapped contact's name, number and photo.
     */
    public interface FindFriend {
        void inviteFriendApi(String userId, String contactName, String contactNumber, Bitmap image);
    }

    /**
     * Fields are package-private so the generated injector can assign them directly.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.imgContact)
        CircleImageView imgContact;
        @InjectView(R.id.textView)
        TextView textView;
        @InjectView(R.id.btnInvite)
        Button btnInvite;

        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

}
