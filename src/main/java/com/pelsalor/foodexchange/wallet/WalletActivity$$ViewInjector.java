/*
 * Binds WalletActivity's five views by id from source: the toolbar, header, balance text,
 * add-money text and history text, each cast to its field's type. The add-money view also gets a
 * click listener that calls onClickAddMoneyToWallet. reset sets all five fields back to null. The
 * recycler view is not bound here; the activity finds it itself.
 */
package com.pelsalor.foodexchange.wallet;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class WalletActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final WalletActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wallet_toolbar, "field 'wallet_toolbar'");
    target.wallet_toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.headertext, "field 'headertext'");
    target.headertext = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtRupees, "field 'txtRupees'");
    target.txtRupees = (TextView) view;
    // A TextView acts as the button here, so the view with this id must be a TextView or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.textViewAddMoneyToWallet, "field 'textViewAddMoneyToWallet' and method 'onClickAddMoneyToWallet'");
    target.textViewAddMoneyToWallet = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClickAddMoneyToWallet();
        }
      });
    view = finder.findRequiredView(source, R.id.txtHistory, "field 'txtHistory'");
    target.txtHistory = (TextView) view;
  }

  public static void reset(WalletActivity target) {
    target.wallet_toolbar = null;
    target.headertext = null;
    target.txtRupees = null;
    target.textViewAddMoneyToWallet = null;
    target.txtHistory = null;
  }
}
