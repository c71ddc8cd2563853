/*
 * Binds the three row views of a contact list item onto FindFriendAdapter.UserViewHolder and
 * clears them again; ButterKnife.inject in the holder's constructor looks this class up and calls
 * inject.
 */
package com.pelsalor.foodexchange.findfriends.findfriend;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FindFriendAdapter$UserViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with the given field description when the id is absent from the row, so
   * a layout missing any of these three views stops binding instead of leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.findfriends.findfriend.FindFriendAdapter.UserViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgContact, "field 'imgContact'");
    target.imgContact = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnInvite, "field 'btnInvite'");
    target.btnInvite = (Button) view;
  }

  /**
   * Drops the view references so the holder no longer points at the row's views.
   */
  public static void reset(com.pelsalor.foodexchange.findfriends.findfriend.FindFriendAdapter.UserViewHolder target) {
    target.imgContact = null;
    target.textView = null;
    target.btnInvite = null;
  }
}
