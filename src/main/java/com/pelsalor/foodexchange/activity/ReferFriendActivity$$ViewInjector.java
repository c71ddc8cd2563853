/*
 * Binds ReferFriendActivity's toolbar and seven text views to its fields, and attaches click
 * listeners to five share icons, each calling the matching Open method on the activity. The icon
 * views are looked up only to receive listeners and are never stored, so reset nulls just the
 * eight fields. Every lookup uses findRequiredView, so the layout must contain all thirteen ids or
 * injection stops with an error at the first one missing.
 */
package com.pelsalor.foodexchange.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class ReferFriendActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ReferFriendActivity target, Object source) {
    View view;
    // Bound first so that onCreate can hand it to setSupportActionBar straight after injection.
    view = finder.findRequiredView(source, R.id.invite_toolbar, "field 'invite_toolbar'");
    target.invite_toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.textViewRefer, "field 'textViewRefer'");
    target.textViewRefer = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewInvites, "field 'textViewInvites'");
    target.textViewInvites = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewAddPoint, "field 'textViewAddPoint'");
    target.textViewAddPoint = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewCredit, "field 'textViewCredit'");
    target.textViewCredit = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewInviteLink, "field 'textViewInviteLink'");
    target.textViewInviteLink = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewUrl, "field 'textViewUrl'");
    target.textViewUrl = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewInviteFriendUsing, "field 'textViewInviteFriendUsing'");
    target.textViewInviteFriendUsing = (TextView) view;
    // From here on only listeners are attached; the local view is reused and each icon is let go
    // once its listener is set.
    view = finder.findRequiredView(source, R.id.ImageViewWhatsapp, "method 'OpenWhatsapp'");
    // target is final so the anonymous listener can capture it; each tap calls into the activity
    // that was injected.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OpenWhatsapp();
        }
      });
    // Same pattern as the icon above: the listener is the only thing kept, and it forwards to the
    // matching Open method.
    view = finder.findRequiredView(source, R.id.ImageViewBluetooth, "method 'OpenBluetooth'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OpenBluetooth();
        }
      });
    // Same pattern again; the icon view is not stored, only listened to.
    view = finder.findRequiredView(source, R.id.ImageViewGmail, "method 'OpenGmail'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OpenGmail();
        }
      });
    // Same pattern; a missing id here stops injection before the last icon is wired.
    view = finder.findRequiredView(source, R.id.ImageViewShareit, "method 'OpenShareit'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OpenShareit();
        }
      });
    // The last icon; like the others, its handler ends up in OnShare.
    view = finder.findRequiredView(source, R.id.ImageViewMore, "method 'OpenMore'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OpenMore();
        }
      });
  }

  /**
   * Only the eight fields are cleared; the listeners stay on the icon views and keep their
   * reference to target.
   */
  public static void reset(ReferFriendActivity target) {
    target.invite_toolbar = null;
    target.textViewRefer = null;
    target.textViewInvites = null;
    target.textViewAddPoint = null;
    target.textViewCredit = null;
    target.textViewInviteLink = null;
    target.textViewUrl = null;
    target.textViewInviteFriendUsing = null;
  }
}
