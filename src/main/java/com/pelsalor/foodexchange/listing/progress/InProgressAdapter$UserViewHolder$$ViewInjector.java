/*
 * Binds and unbinds the six view fields of an InProgressAdapter row holder. inject looks up each
 * view by resource id through the ButterKnife finder and casts it to the field's widget type.
 * reset sets the same fields back to null, so the holder no longer refers to the row's views.
 */
package com.pelsalor.foodexchange.listing.progress;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class InProgressAdapter$UserViewHolder$$ViewInjector {
  /**
   * findRequiredView makes a layout that lacks one of these ids fail here, naming the quoted
   * field, instead of leaving the field null. A view of a different widget type fails at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final InProgressAdapter.UserViewHolder target, Object source) {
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
    view = finder.findRequiredView(source, R.id.cardViewInProgress, "field 'cardViewInProgress'");
    target.cardViewInProgress = (CardView) view;
  }

  public static void reset(InProgressAdapter.UserViewHolder target) {
    target.img_product = null;
    target.txtProductname = null;
    target.txtPrice = null;
    target.txtTotal = null;
    target.progressbar = null;
    target.cardViewInProgress = null;
  }
}
