/*
 * Binds InProgressFragment's list view and no-data text by resource id, and reset nulls both.
 * findRequiredView makes a missing id fail at injection instead of leaving a field null.
 */
package com.pelsalor.foodexchange.listing.progress;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class InProgressFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InProgressFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.inprogressRecycler, "field 'inprogressRecycler'");
    target.inprogressRecycler = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.txtNodataFound, "field 'txtNodataFound'");
    target.txtNodataFound = (TextView) view;
  }

  public static void reset(InProgressFragment target) {
    target.inprogressRecycler = null;
    target.txtNodataFound = null;
  }
}
