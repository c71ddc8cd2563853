/*
 * Binds AboutUsActivity's toolbar and description text by id from source, failing through
 * findRequiredView if either is missing; reset nulls both fields again.
 */
package com.pelsalor.foodexchange.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class AboutUsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AboutUsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.about_us_toolbar, "field 'about_us_toolbar'");
    target.about_us_toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.textViewDesc, "field 'textViewDesc'");
    target.textViewDesc = (TextView) view;
  }

  public static void reset(AboutUsActivity target) {
    target.about_us_toolbar = null;
    target.textViewDesc = null;
  }
}
