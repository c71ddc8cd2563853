package com.pelsalor.foodexchange.listing.completed;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

/**
 * Injector for com.pelsalor.foodexchange.listing.completed.CompletedAdapter.UserViewHolder$$ViewInjector
 * <p/>
 * DO NOT EDIT! Code will be overwritten by ButterKnife.
 */
public class CompletedAdapter$UserViewHolder$$ViewInjector {
  static public void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.listing.completed.CompletedAdapter.UserViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_product, "field 'img_product'");
    target.img_product = (ImageView) view;
    view = finder.findRequiredView(source, R.id.txtProductname, "field 'txtProductname'");
    target.txtProductname = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtPrice, "field 'txtPrice'");
    target.txtPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtTotal, "field 'txtTotal'");
    target.txtTotal = (TextView) view;
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.relativeCardCompleted, "field 'relativeCardCompleted'");
    target.relativeCardCompleted = (CardView) view;
  }

  static public void reset(com.pelsalor.foodexchange.listing.completed.CompletedAdapter.UserViewHolder target) {
    target.img_product = null;
    target.txtProductname = null;
    target.txtPrice = null;
    target.txtTotal = null;
    target.progressbar = null;
    target.relativeCardCompleted = null;
  }
}
