/*
 * Binds the five views of one wallet row into a UserViewHolder: the row container under R.id.main
 * as llMain, plus the price, card number, date and debited texts. The holder's constructor calls
 * inject once per holder, with the inflated row as source. reset sets all five fields back to
 * null. Each lookup is required, so the row layout must contain every one of these ids.
 */
package com.pelsalor.foodexchange.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class WalletAdapter$UserViewHolder$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final WalletAdapter.UserViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main, "field 'llMain'");
    target.llMain = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textViewPrice, "field 'textViewPrice'");
    target.textViewPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewCardNumber, "field 'textViewCardNumber'");
    target.textViewCardNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'");
    target.textViewDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewDebited, "field 'textViewDebited'");
    target.textViewDebited = (TextView) view;
  }

  public static void reset(WalletAdapter.UserViewHolder target) {
    target.llMain = null;
    target.textViewPrice = null;
    target.textViewCardNumber = null;
    target.textViewDate = null;
    target.textViewDebited = null;
  }
}
