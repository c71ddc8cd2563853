package com.pelsalor.foodexchange.listing.listing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

/**
 * Injector for com.pelsalor.foodexchange.listing.listing.ListingFragment$$ViewInjector
 * <p/>
 * DO NOT EDIT! Code will be overwritten by ButterKnife.
 */
public class ListingFragment$$ViewInjector {
  static public void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.listing.listing.ListingFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listingRecycler, "field 'listingRecycler'");
    target.listingRecycler = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.txtNodataFound, "field 'txtNodataFound'");
    target.txtNodataFound = (TextView) view;
  }

  static public void reset(com.pelsalor.foodexchange.listing.listing.ListingFragment target) {
    target.listingRecycler = null;
    target.txtNodataFound = null;
  }
}
