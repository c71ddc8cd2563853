/*
 * Binds MyPurchaseCompleted's list view and no-data text by resource id, and reset nulls both.
 * findRequiredView makes a missing id fail at injection rather than leaving a field null.
 */
package com.pelsalor.foodexchange.mypurchase.mypurchasecompleted;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class MyPurchaseCompleted$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyPurchaseCompleted target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.completedRecycler, "field 'completedRecycler'");
    target.completedRecycler = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.txtNodataFound, "field 'txtNodataFound'");
    target.txtNodataFound = (TextView) view;
  }

  public static void reset(MyPurchaseCompleted target) {
    target.completedRecycler = null;
    target.txtNodataFound = null;
  }
}
