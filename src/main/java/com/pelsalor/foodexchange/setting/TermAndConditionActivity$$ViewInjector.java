/*
 * Binds only TermAndConditionActivity's toolbar by id; the expandable list is found by the
 * activity itself, so it is neither set nor cleared here.
 */
package com.pelsalor.foodexchange.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class TermAndConditionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TermAndConditionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.term_and_cond_toolbar, "field 'term_and_cond_toolbar'");
    target.term_and_cond_toolbar = (Toolbar) view;
  }

  public static void reset(TermAndConditionActivity target) {
    target.term_and_cond_toolbar = null;
  }
}
