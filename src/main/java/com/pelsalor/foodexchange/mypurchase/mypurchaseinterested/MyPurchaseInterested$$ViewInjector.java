/*
 * Binds the interested fragment's recycler and no-data text to views found by id in a source, and
 * reset sets both references back to null.
 */
package com.pelsalor.foodexchange.mypurchase.mypurchaseinterested;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class MyPurchaseInterested$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.mypurchase.mypurchaseinterested.MyPurchaseInterested target, Object source) {
    View view;
    // Each lookup is required, so the layout must hold both ids, and each view must be a
    // RecyclerView and a TextView for the casts to pass.
    view = finder.findRequiredView(source, R.id.interestedRecycler, "field 'interestedRecycler'");
    target.interestedRecycler = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.txtNodataFound, "field 'txtNodataFound'");
    target.txtNodataFound = (TextView) view;
  }

  public static void reset(com.pelsalor.foodexchange.mypurchase.mypurchaseinterested.MyPurchaseInterested target) {
    target.interestedRecycler = null;
    target.txtNodataFound = null;
  }
}
