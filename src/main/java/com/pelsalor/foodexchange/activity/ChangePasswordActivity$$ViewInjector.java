/*
 * Binds ChangePasswordActivity's two password fields, submit button, toolbar and title text to its
 * fields, and routes taps on the submit button to OnSubmitClick. reset nulls those five fields.
 */
package com.pelsalor.foodexchange.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class ChangePasswordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChangePasswordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editextPass, "field 'editextPass'");
    target.editextPass = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_new_password, "field 'edit_new_password'");
    target.edit_new_password = (EditText) view;
    // The submit button is both stored and given a listener, so its description names a field and
    // a method.
    view = finder.findRequiredView(source, R.id.textViewSubmit, "field 'textViewSubmit' and method 'OnSubmitClick'");
    target.textViewSubmit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnSubmitClick();
        }
      });
    // The toolbar has to be bound here before onCreate passes it to setSupportActionBar.
    view = finder.findRequiredView(source, R.id.info_my_toolbar, "field 'myToolbar'");
    target.myToolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.txtChangePassword, "field 'txtChangePassword'");
    target.txtChangePassword = (TextView) view;
  }

  /**
   * Only fields are cleared; the submit button keeps its listener, which still refers to the
   * target.
   */
  public static void reset(ChangePasswordActivity target) {
    target.editextPass = null;
    target.edit_new_password = null;
    target.textViewSubmit = null;
    target.myToolbar = null;
    target.txtChangePassword = null;
  }
}
