/*
 * Binds and unbinds the six view fields of a MyPurchaseCompletedAdapter row holder. inject finds
 * each view by resource id through the ButterKnife finder and casts it to the field's type. reset
 * clears the same six fields to null, so the holder releases the row's views.
 */
package com.pelsalor.foodexchange.mypurchase.mypurchasecompleted;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class MyPurchaseCompletedAdapter$UserViewHolder$$ViewInjector {
  /**
   * findRequiredView makes a layout without one of these ids fail here, with the quoted field
   * name. A view of another widget type fails at its cast rather than later.
   */
  public static void inject(ButterKnife.Finder finder, final MyPurchaseCompletedAdapter.UserViewHolder target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.relativeCardCompleted, "field 'relativeCardCompleted'");
    target.relativeCardCompleted = (CardView) view;
  }

  public static void reset(MyPurchaseCompletedAdapter.UserViewHolder target) {
    target.img_image = null;
    target.txtProductName = null;
    target.txtPrice = null;
    target.txtQuantity = null;
    target.progressbar = null;
    target.relativeCardCompleted = null;
  }
}
