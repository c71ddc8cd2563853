/*
 * Binds FragmentSell's SellRecycler and txtNodataFound fields to their views by id inside the
 * given source, in that order, and reset nulls both. If an id is missing, findRequiredView fails
 * with the quoted field description and the later bindings do not run.
 */
package com.pelsalor.foodexchange.notificationtab.sellfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class FragmentSell$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.notificationtab.sellfragment.FragmentSell target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.SellRecycler, "field 'SellRecycler'");
    target.SellRecycler = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.txtNodataFound, "field 'txtNodataFound'");
    target.txtNodataFound = (TextView) view;
  }

  public static void reset(com.pelsalor.foodexchange.notificationtab.sellfragment.FragmentSell target) {
    target.SellRecycler = null;
    target.txtNodataFound = null;
  }
}
