/*
 * Binds the interested row holder's image, name, price, total, card and progress bar to views
 * found by id in the row's source view, and reset sets all six references back to null.
 */
package com.pelsalor.foodexchange.mypurchase.mypurchaseinterested;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class MyPurchaseInterestedAdapter$UserViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.mypurchase.mypurchaseinterested.MyPurchaseInterestedAdapter.UserViewHolder target, Object source) {
    View view;
    // Each lookup is required, so the row layout must contain all six ids, and each view's type
    // must match its cast or a ClassCastException follows.
    view = finder.findRequiredView(source, R.id.img_product, "field 'img_product'");
    target.img_product = (ImageView) view;
    view = finder.findRequiredView(source, R.id.txtProductname, "field 'txtProductname'");
    target.txtProductname = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtPrice, "field 'txtPrice'");
    target.txtPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtTotal, "field 'txtTotal'");
    target.txtTotal = (TextView) view;
    view = finder.findRequiredView(source, R.id.relativeCardInterest, "field 'relativeCardInterest'");
    target.relativeCardInterest = (CardView) view;
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = (ProgressBar) view;
  }

  /**
   * Clears the references so the holder no longer points at its views.
   */
  public static void reset(com.pelsalor.foodexchange.mypurchase.mypurchaseinterested.MyPurchaseInterestedAdapter.UserViewHolder target) {
    target.img_product = null;
    target.txtProductname = null;
    target.txtPrice = null;
    target.txtTotal = null;
    target.relativeCardInterest = null;
    target.progressbar = null;
  }
}
