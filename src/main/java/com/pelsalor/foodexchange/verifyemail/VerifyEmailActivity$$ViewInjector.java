/*
 * Binds VerifyEmailActivity's views. inject finds the submit button, email field and header text
 * by id in source, casts each one and stores it in the activity. It also routes submit clicks to
 * onclick. reset sets all three fields back to null.
 */
package com.pelsalor.foodexchange.verifyemail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class VerifyEmailActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final VerifyEmailActivity target, Object source) {
    View view;
    // Every lookup is required. The description string names the field and method that need the
    // view, for the error Butter Knife raises when the id is absent.
    view = finder.findRequiredView(source, R.id.textViewSubmit, "field 'textViewSubmit' and method 'onclick'");
    target.textViewSubmit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onclick();
        }
      });
    view = finder.findRequiredView(source, R.id.editextEmail, "field 'editextEmail'");
    target.editextEmail = (EditText) view;
    view = finder.findRequiredView(source, R.id.txtHeadertext, "field 'txtHeadertext'");
    target.txtHeadertext = (TextView) view;
  }

  public static void reset(VerifyEmailActivity target) {
    target.textViewSubmit = null;
    target.editextEmail = null;
    target.txtHeadertext = null;
  }
}
