/*
 * Fills the InviteFriend activity's views: inject looks up the toolbar and the two RecyclerViews
 * by id and casts each into the activity's field, and reset sets those fields back to null.
 */
package com.pelsalor.foodexchange.event.invitescreen;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class InviteFriend$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.event.invitescreen.InviteFriend target, Object source) {
    View view;
    // Each view is required; a missing id is reported with the field name given here.
    view = finder.findRequiredView(source, R.id.invite_toolbar, "field 'invite_toolbar'");
    target.invite_toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.recycler_1, "field 'recycler_1'");
    target.recycler_1 = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  /**
   * Clears the same three fields inject set.
   */
  public static void reset(com.pelsalor.foodexchange.event.invitescreen.InviteFriend target) {
    target.invite_toolbar = null;
    target.recycler_1 = null;
    target.recyclerView = null;
  }
}
