/*
 * Binds the three views of an invite row into an InviteFriendAdapter.UserViewHolder. inject looks
 * up each id in source through the finder and casts it to its field's type. reset sets the same
 * three fields back to null, so the holder no longer refers to those views.
 */
package com.pelsalor.foodexchange.event.invitescreen;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteFriendAdapter$UserViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder,
                              final InviteFriendAdapter.UserViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imgContact, "field 'imgContact'");
        target.imgContact = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = (TextView) view;
        view = finder.findRequiredView(source, R.id.btnInvite, "field 'btnInvite'");
        target.btnInvite = (Button) view;
    }

    public static void reset(InviteFriendAdapter.UserViewHolder target) {
        target.imgContact = null;
        target.textView = null;
        target.btnInvite = null;
    }
}
