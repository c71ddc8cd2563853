/*
 * Binds SettingActivity's toolbar and four text views, then hooks four row views to its AboutUS,
 * Term, FAQ and SignOut methods. Each row's click listener captures target and calls one handler.
 * reset clears only the stored fields.
 */
package com.pelsalor.foodexchange.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class SettingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SettingActivity target, Object source) {
    View view;
    // The id is setting_toolbar, but the field it fills is myToolbar, which the quoted text names
    // for the failure message.
    view = finder.findRequiredView(source, R.id.setting_toolbar, "field 'myToolbar'");
    target.myToolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.txtAboutUs, "field 'txtAboutUs'");
    target.txtAboutUs = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtTerm, "field 'txtTerm'");
    target.txtTerm = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtFaq, "field 'txtFaq'");
    target.txtFaq = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtSignOut, "field 'txtSignOut'");
    target.txtSignOut = (TextView) view;
    // The four rows are looked up only to attach listeners; they are not kept in fields.
    view = finder.findRequiredView(source, R.id.relativeAboutUs, "method 'AboutUS'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.AboutUS();
        }
      });
    view = finder.findRequiredView(source, R.id.relativeTermCondition, "method 'Term'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.Term();
        }
      });
    view = finder.findRequiredView(source, R.id.relativeFaq, "method 'FAQ'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.FAQ();
        }
      });
    view = finder.findRequiredView(source, R.id.relativeSignOut, "method 'SignOut'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.SignOut();
        }
      });
  }

  /**
   * Only the five view fields are cleared; the click listeners set in inject stay on the row
   * views.
   */
  public static void reset(SettingActivity target) {
    target.myToolbar = null;
    target.txtAboutUs = null;
    target.txtTerm = null;
    target.txtFaq = null;
    target.txtSignOut = null;
  }
}
