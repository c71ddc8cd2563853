package com.pelsalor.foodexchange.listing.completed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

/**
 * Injector for com.pelsalor.foodexchange.listing.completed.CompletedFragment$$ViewInjector
 * <p/>
 * DO NOT EDIT! Code will be overwritten by ButterKnife.
 */
public class CompletedFragment$$ViewInjector {
  static public void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.listing.completed.CompletedFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.interestedRecycler, "field 'interestedRecycler'");
    target.interestedRecycler = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.txtNodataFound, "field 'txtNodataFound'");
    target.txtNodataFound = (TextView) view;
  }

  static public void reset(com.pelsalor.foodexchange.listing.completed.CompletedFragment target) {
    target.interestedRecycler = null;
    target.txtNodataFound = null;
  }
}
