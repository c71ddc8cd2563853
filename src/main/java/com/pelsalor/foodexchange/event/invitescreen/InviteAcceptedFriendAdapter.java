/*
 * Shows the users from the accepted-user lookup in a RecyclerView, one row per entry of
 * groundList, each with the user's name and an Invite button. Pressing the button passes the
 * user's details to the InviteFriend activity through InviteFriendInterface. It then records the
 * user in mInvited and turns the button into a disabled red "Invited" button. Binding reads
 * mInvited, so a row reused for another position shows that position's own state. The holder keeps
 * the layout's original button look so it can be restored.
 */
package com.pelsalor.foodexchange.event.invitescreen;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.pelsalor.foodexchange.event.getaccepteduserdetail.GetAcceptedUserDetailModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class InviteAcceptedFriendAdapter extends RecyclerView.Adapter<InviteAcceptedFriendAdapter.UserViewHolder> {
    private InviteFriend mContext;
    private InviteFriendInterface mInviteListener;
    ArrayList<GetAcceptedUserDetailModel.Data> groundList;
    /** The users invited from this list, so that a recycled row shows its own user's state. */
    ArrayList<GetAcceptedUserDetailModel.Data> mInvited = new ArrayList<>();
    /**
     * The activity serves both as the context for the display lookup and as the invite listener.
     */
    public InviteAcceptedFriendAdapter(InviteFriend Context, ArrayList<GetAcceptedUserDetailModel.Data> groundList) {
        mContext = Context;
        mInviteListener = mContext;
        this.groundList = groundList;
    }

    @Override
    public UserViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The row is inflated without a parent, so layout params are set right after: full display
        // width and content height.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invite_items_listview, null);
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        view.setLayoutParams(new RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT));
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        final GetAcceptedUserDetailModel.Data acceptedUser = groundList.get(position);
        holder.textView.setText(acceptedUser.getUser_name());
        holder.textView.setTypeface(FoodExchangeApplication.getRegular());

        holder.btnInvite.setTypeface(FoodExchangeApplication.getRegular());
        // mInvited.contains decides the text, the enabled state and the look together; for
        // example, a user tapped earlier shows a disabled red "Invited" even after the row is
        // reused.
        holder.btnInvite.setText(mInvited.contains(acceptedUser) ? "Invited" : "Invite");
        holder.btnInvite.setEnabled(!mInvited.contains(acceptedUser));
        if (mInvited.contains(acceptedUser)) {
            holder.btnInvite.setBackgroundResource(R.drawable.border_for_invite_contact);
            holder.btnInvite.setTextColor(Color.parseColor("#ffff4444"));
        } else {
            // Restoring is needed because this holder may last have shown an invited user.
            holder.btnInvite.setBackground(holder.inviteBackground);
            holder.btnInvite.setTextColor(holder.inviteTextColors);
        }

        holder.btnInvite.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The first argument is the logged-in user's id from the application, not the
                // listed user's; the listed user's name, number and image go as the contact.
                mInviteListener.inviteUserAcceptedFriend(FoodExchangeApplication.onGetUserId(),acceptedUser.getUser_name(),acceptedUser.getUser_mobile_number(),acceptedUser.getUser_profile_image());
                // Recorded so that a later rebind of this or any reused row keeps the Invited
                // state for this user.
                mInvited.add(acceptedUser);
                holder.btnInvite.setText("Invited");
                holder.btnInvite.setBackgroundResource(R.drawable.border_for_invite_contact);
                holder.btnInvite.setTextColor(Color.parseColor("#ffff4444"));
                holder.btnInvite.setEnabled(false);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is used as passed, so later changes to it change the row count.
        return groundList.size();
    }

    public interface InviteFriendInterface {
        public void inviteUserAcceptedFriend(String user_id, String contact_name, String contact_number, String contact_image);
    }

    class UserViewHolder extends RecyclerView.ViewHolder{

        @InjectView(R.id.imgContact)
        CircleImageView imgContact;

        @InjectView(R.id.textView)
        TextView textView;

        @InjectView(R.id.btnInvite)
        Button btnInvite;

        // The layout's own look of the button, given back to a recycled row of a user not invited
        Drawable inviteBackground;
        ColorStateList inviteTextColors;

        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            // Read right after injection, before any bind has changed the button, so these are the
            // layout's own values.
            inviteBackground = btnInvite.getBackground();
            inviteTextColors = btnInvite.getTextColors();
        }
    }
}
