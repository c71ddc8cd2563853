/*
 * Binds RatingActivity's toolbar field from the layout by id and has reset clear it; no click
 * handlers are set.
 */
package com.pelsalor.foodexchange.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class RatingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RatingActivity target, Object source) {
    View view;
    // The lookup fails if rating_toolbar is missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.rating_toolbar, "field 'rating_toolbar'");
    target.rating_toolbar = (Toolbar) view;
  }

  public static void reset(RatingActivity target) {
    target.rating_toolbar = null;
  }
}
