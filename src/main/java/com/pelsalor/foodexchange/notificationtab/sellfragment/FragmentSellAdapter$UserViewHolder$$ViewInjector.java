/*
 * Binds the five view fields of a sell-list row holder to views inside the row by id, and reset
 * sets all five back to null.
 */
package com.pelsalor.foodexchange.notificationtab.sellfragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class FragmentSellAdapter$UserViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.notificationtab.sellfragment.FragmentSellAdapter.UserViewHolder target, Object source) {
    View view;
    // Each lookup fails with its quoted field description if the row layout lacks the id, and the
    // remaining bindings then do not run.
    view = finder.findRequiredView(source, R.id.cardSell, "field 'cardSell'");
    target.cardSell = (CardView) view;
    view = finder.findRequiredView(source, R.id.circularPicProfile, "field 'circularPicProfile'");
    target.circularPicProfile = (ImageView) view;
    // txtBuyerName is looked up under the id txtProductName, and the adapter writes the user name
    // into whichever view carries that id.
    view = finder.findRequiredView(source, R.id.txtProductName, "field 'txtBuyerName'");
    target.txtBuyerName = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtLastChat, "field 'txtLastChat'");
    target.txtLastChat = (TextView) view;
    view = finder.findRequiredView(source, R.id.imgProductImage, "field 'imgProductImage'");
    target.imgProductImage = (ImageView) view;
  }

  public static void reset(com.pelsalor.foodexchange.notificationtab.sellfragment.FragmentSellAdapter.UserViewHolder target) {
    target.cardSell = null;
    target.circularPicProfile = null;
    target.txtBuyerName = null;
    target.txtLastChat = null;
    target.imgProductImage = null;
  }
}
