/*
 * Binds FragmentNotification's recycler field to the view with id NotificationRecycler inside the
 * given source, and reset sets that field back to null. If the id is absent, findRequiredView
 * fails with the quoted field description.
 */
package com.pelsalor.foodexchange.notificationtab.notificationfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class FragmentNotification$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.notificationtab.notificationfragment.FragmentNotification target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.NotificationRecycler, "field 'NotificationRecycler'");
    target.NotificationRecycler = (RecyclerView) view;
  }

  public static void reset(com.pelsalor.foodexchange.notificationtab.notificationfragment.FragmentNotification target) {
    target.NotificationRecycler = null;
  }
}
