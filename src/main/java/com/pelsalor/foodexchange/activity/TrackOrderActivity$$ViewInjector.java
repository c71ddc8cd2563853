/*
 * Binds each view of the order-tracking screen to its matching field on a TrackOrderActivity, and
 * clears those fields again. inject looks up every view by resource id through the ButterKnife
 * finder and casts it to the field's declared type. reset sets the same twelve fields back to
 * null. inject must run once the layout holding these ids is in place, because each lookup is a
 * required one.
 */
package com.pelsalor.foodexchange.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class TrackOrderActivity$$ViewInjector {
  /**
   * findRequiredView fails, rather than returning null, when source has no view with the id. The
   * quoted string only names the field in that failure's message.
   */
  public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.activity.TrackOrderActivity target, Object source) {
    View view;
      // The one view variable is reused for every lookup. Each cast assumes the layout gives that
      // id the field's widget type; a different type ends in a ClassCastException.
      view = finder.findRequiredView(source, R.id.track_order_toolbar, "field 'track_order_toolbar'");
      target.track_order_toolbar = (android.support.v7.widget.Toolbar) view;
      view = finder.findRequiredView(source, R.id.txtOrderNumbers, "field 'txtOrderNumbers'");
      target.txtOrderNumbers = (android.widget.TextView) view;
      view = finder.findRequiredView(source, R.id.txtOrderNumber, "field 'txtOrderNumber'");
      target.txtOrderNumber = (android.widget.TextView) view;
      view = finder.findRequiredView(source, R.id.txtOrderCancel, "field 'txtOrderCancel'");
      target.txtOrderCancel = (android.widget.TextView) view;
      view = finder.findRequiredView(source, R.id.txtOrder, "field 'txtOrder'");
      target.txtOrder = (android.widget.TextView) view;
      view = finder.findRequiredView(source, R.id.txtOrderPlaced, "field 'txtOrderPlaced'");
      target.txtOrderPlaced = (android.widget.TextView) view;
      view = finder.findRequiredView(source, R.id.txtOrderConfirmed, "field 'txtOrderConfirmed'");
      target.txtOrderConfirmed = (android.widget.TextView) view;
      view = finder.findRequiredView(source, R.id.textOrderConfirmed, "field 'textOrderConfirmed'");
      target.textOrderConfirmed = (android.widget.TextView) view;
      view = finder.findRequiredView(source, R.id.txtOrderProcess, "field 'txtOrderProcess'");
      target.txtOrderProcess = (android.widget.TextView) view;
      view = finder.findRequiredView(source, R.id.txtOrderProcessed, "field 'txtOrderProcessed'");
      target.txtOrderProcessed = (android.widget.TextView) view;
      view = finder.findRequiredView(source, R.id.txtOrderPick, "field 'txtOrderPick'");
      target.txtOrderPick = (android.widget.TextView) view;
      view = finder.findRequiredView(source, R.id.txtOrderPicked, "field 'txtOrderPicked'");
      target.txtOrderPicked = (android.widget.TextView) view;
  }

  /**
   * Drops every reference that inject set, so the activity no longer holds these views. Any use of
   * these fields after this sees null.
   */
  public static void reset(com.pelsalor.foodexchange.activity.TrackOrderActivity target) {
    target.track_order_toolbar = null;
    target.txtOrderNumbers = null;
    target.txtOrderNumber = null;
    target.txtOrderCancel = null;
    target.txtOrder = null;
    target.txtOrderPlaced = null;
    target.txtOrderConfirmed = null;
    target.textOrderConfirmed = null;
    target.txtOrderProcess = null;
    target.txtOrderProcessed = null;
    target.txtOrderPick = null;
    target.txtOrderPicked = null;
  }
}
