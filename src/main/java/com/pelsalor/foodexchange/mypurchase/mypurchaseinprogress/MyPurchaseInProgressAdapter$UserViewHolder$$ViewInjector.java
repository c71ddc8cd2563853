/*
 * Binds the in-progress row holder's image, name, price, quantity, progress bar and card to views
 * found by id in the row's source view, and reset sets all six references back to null.
 */
package com.pelsalor.foodexchange.mypurchase.mypurchaseinprogress;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class MyPurchaseInProgressAdapter$UserViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.mypurchase.mypurchaseinprogress.MyPurchaseInProgressAdapter.UserViewHolder target, Object source) {
    View view;
    // Each lookup is required, so the row layout must contain all six ids, and each view's type
    // must match its cast or a ClassCastException follows.
    view = finder.findRequiredView(source, R.id.img_image, "field 'img_image'");
    target.img_image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.txtProductName, "field 'txtProductName'");
    target.txtProductName = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtPrice, "field 'txtPrice'");
    target.txtPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtQuantity, "field 'txtQuantity'");
    target.txtQuantity = (TextView) view;
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.relativeCardInprogress, "field 'relativeCardInprogress'");
    target.relativeCardInprogress = (CardView) view;
  }

  /**
   * Clears the references so the holder no longer points at its views.
   */
  public static void reset(com.pelsalor.foodexchange.mypurchase.mypurchaseinprogress.MyPurchaseInProgressAdapter.UserViewHolder target) {
    target.img_image = null;
    target.txtProductName = null;
    target.txtPrice = null;
    target.txtQuantity = null;
    target.progressbar = null;
    target.relativeCardInprogress = null;
  }
}
