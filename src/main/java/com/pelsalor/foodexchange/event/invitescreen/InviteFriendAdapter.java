/*
 * Shows a list of ContactDetails as rows, each with a photo, the contact's name and an invite
 * button, and reports each invite to the screen that created the adapter. The list is kept by
 * reference, so its size drives getItemCount and each row reads the contact at its position.
 * Invited contacts are kept in mInvited. onBindViewHolder uses it to give each recycled row the
 * invited or the not-invited look, and the click handler adds to it before changing the row in
 * place.
 */
package com.pelsalor.foodexchange.event.invitescreen;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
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
import com.pelsalor.foodexchange.findfriends.findfriend.ContactDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class InviteFriendAdapter extends RecyclerView.Adapter<InviteFriendAdapter.UserViewHolder> {


    /**
     * The screen is both the Context used for the window service and, through mInviteListener, the
     * receiver of invite events.
     */
    private InviteFriend mContext;

    // interface of send data from adapter to activity
    public interface InviteFriendInterface {
        void inviteFriend(String user_id, String contact_name, String contact_number, Bitmap contact_image);
    }

    private InviteFriendInterface mInviteListener;
    ArrayList<ContactDetails> groundList;
    /** The contacts invited from this list, so that a recycled row shows its own contact's state. */
    ArrayList<ContactDetails> mInvited = new ArrayList<>();

    public InviteFriendAdapter(InviteFriend Context, ArrayList<ContactDetails> groundList) {
        this.mContext = Context;
        mInviteListener = mContext;
        this.groundList = groundList;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout root's own layout params are not applied; the
        // next lines give the row the full display width and a height that wraps its content.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invite_items_listview_second, null);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        view.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {

        final ContactDetails contact = groundList.get(position);
        holder.textView.setText(contact.getPersonName());
        holder.textView.setTypeface(FoodExchangeApplication.getRegular());
        holder.btnInvite.setTypeface(FoodExchangeApplication.getRegular());
        // Membership is found with contains, so it follows ContactDetails equality. An invited
        // contact gets a disabled Invited button with the border drawable and the fixed text
        // colour; any other contact gets the layout's own look back.
        holder.btnInvite.setText(mInvited.contains(contact) ? "Invited" : "Invite");
        holder.btnInvite.setEnabled(!mInvited.contains(contact));
        if (mInvited.contains(contact)) {
            holder.btnInvite.setBackgroundResource(R.drawable.border_for_invite_contact);
            holder.btnInvite.setTextColor(Color.parseColor("#ffff4444"));
        } else {
            holder.btnInvite.setBackground(holder.inviteBackground);
            holder.btnInvite.setTextColor(holder.inviteTextColors);
        }

        // A contact with no photo gets the profileimage placeholder, so a recycled row never keeps
        // another contact's picture.
        if (contact.getPhoto() == null) {
            holder.imgContact.setImageResource(R.drawable.profileimage);
        } else {
            holder.imgContact.setImageBitmap(contact.getPhoto());
        }

        holder.btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told first, with the signed-in user's id and the contact's name,
                // number and photo. The row is then changed directly, since no rebind is
                // requested.
                mInviteListener.inviteFriend(FoodExchangeApplication.onGetUserId(), contact.getPersonName(), contact.getMobile(), contact.getPhoto());
                mInvited.add(contact);
                holder.btnInvite.setText("Invited");
                holder.btnInvite.setBackgroundResource(R.drawable.border_for_invite_contact);
                holder.btnInvite.setTextColor(Color.parseColor("#ffff4444"));
                holder.btnInvite.setEnabled(false);
            }
        });

        if (contact.getPhoto() == null) {
            holder.imgContact.setImageResource(R.drawable.profileimage);
        } else {
            holder.imgContact.setImageBitmap(contact.getPhoto());
        }
    }

    @Override
    public int getItemCount() {
        return groundList.size();
    }

    class UserViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.imgContact)
        CircleImageView imgContact;

        @InjectView(R.id.textView)
        TextView textView;

        @InjectView(R.id.btnInvite)
        Button btnInvite;

        // The layout's own look of the button, given back to a recycled row of a contact not invited
        Drawable inviteBackground;
        ColorStateList inviteTextColors;

        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            // Read after ButterKnife.inject has set btnInvite, so these hold the layout's own
            // background and text colours before any bind changes them.
            inviteBackground = btnInvite.getBackground();
            inviteTextColors = btnInvite.getTextColors();
        }
    }
}
