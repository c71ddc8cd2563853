package com.pelsalor.foodexchange.listing.listing;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

/**
 * Injector for com.pelsalor.foodexchange.listing.listing.ListingAdapter.UserViewHolder$$ViewInjector
 * <p/>
 * DO NOT EDIT! Code will be overwritten by ButterKnife.
 */
public class ListingAdapter$UserViewHolder$$ViewInjector {
  static public void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.listing.listing.ListingAdapter.UserViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relativeCardListing, "field 'relativeCardListing'");
    target.relativeCardListing = (CardView) view;
    view = finder.findRequiredView(source, R.id.img_product, "field 'img_product'");
    target.img_product = (ImageView) view;
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.txtProductname, "field 'txtProductname'");
    target.txtProductname = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtPrice, "field 'txtPrice'");
    target.txtPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtTotal, "field 'txtTotal'");
    target.txtTotal = (TextView) view;
  }

  static public void reset(com.pelsalor.foodexchange.listing.listing.ListingAdapter.UserViewHolder target) {
    target.relativeCardListing = null;
    target.img_product = null;
    target.progressbar = null;
    target.txtProductname = null;
    target.txtPrice = null;
    target.txtTotal = null;
  }
}
