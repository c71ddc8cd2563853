/*
 * Fills the row views of an InviteAcceptedFriendAdapter.UserViewHolder: inject looks up
 * imgContact, textView and btnInvite in the source view by id and casts each into the holder's
 * field, and reset sets the same three fields back to null.
 */
package com.pelsalor.foodexchange.event.invitescreen;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteAcceptedFriendAdapter$UserViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.event.invitescreen.InviteAcceptedFriendAdapter.UserViewHolder target, Object source) {
    View view;
    // findRequiredView receives the field's name so that a missing id is reported against the
    // field that needed it.
    view = finder.findRequiredView(source, R.id.imgContact, "field 'imgContact'");
    target.imgContact = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnInvite, "field 'btnInvite'");
    target.btnInvite = (Button) view;
  }

  /**
   * Clears only the fields inject set; the views themselves are left untouched.
   */
  public static void reset(com.pelsalor.foodexchange.event.invitescreen.InviteAcceptedFriendAdapter.UserViewHolder target) {
    target.imgContact = null;
    target.textView = null;
    target.btnInvite = null;
  }
}
