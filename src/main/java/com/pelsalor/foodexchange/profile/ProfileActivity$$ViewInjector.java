/*
 * Binds each view field of ProfileActivity to its view in the layout by id and wires two click
 * handlers. inject looks up each id through the finder, casts the view to the field's type and
 * stores it in the activity. The update button forwards clicks to UpdateClick and the round
 * picture forwards them to UploadPic. reset sets the same twelve fields back to null, so the
 * activity must not use them afterwards.
 */
package com.pelsalor.foodexchange.profile;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity$$ViewInjector {
  /**
   * source is the object the views are searched in; for an activity bound with
   * ButterKnife.inject(this) it is the activity itself. The description string names the field in
   * the error the finder raises when a required view is missing.
   */
  public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.profile.ProfileActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile_toolbar, "field 'profile_toolbar'");
    target.profile_toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.edtUsername, "field 'edtUsername'");
    target.edtUsername = (EditText) view;
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = (EditText) view;
    view = finder.findRequiredView(source, R.id.edtMobile, "field 'edtMobile'");
    target.edtMobile = (EditText) view;
    view = finder.findRequiredView(source, R.id.edtArea, "field 'edtArea'");
    target.edtArea = (EditText) view;
    view = finder.findRequiredView(source, R.id.edtCity, "field 'edtCity'");
    target.edtCity = (EditText) view;
    view = finder.findRequiredView(source, R.id.edtState, "field 'edtState'");
    target.edtState = (EditText) view;
    view = finder.findRequiredView(source, R.id.edtPincode, "field 'edtPincode'");
    target.edtPincode = (EditText) view;
    // This view is both a field and a click target, so its description names both the field and
    // the handler.
    view = finder.findRequiredView(source, R.id.textViewUpdate, "field 'textViewUpdate' and method 'UpdateClick'");
    target.textViewUpdate = (Button) view;
    // The listener ignores the clicked view and calls the activity, which is why target is
    // declared final so the anonymous class can capture it.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.UpdateClick();
        }
      });
    view = finder.findRequiredView(source, R.id.txtUsername, "field 'txtUsername'");
    target.txtUsername = (TextView) view;
    view = finder.findRequiredView(source, R.id.circularPicProfile, "field 'circularPicProfile' and method 'UploadPic'");
    target.circularPicProfile = (CircleImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.UploadPic();
        }
      });
    view = finder.findRequiredView(source, R.id.profileProgress, "field 'profileProgress'");
    target.profileProgress = (ProgressBar) view;
  }

  /**
   * Nulls every field that inject set; the click listeners stay attached to the views themselves.
   */
  public static void reset(com.pelsalor.foodexchange.profile.ProfileActivity target) {
    target.profile_toolbar = null;
    target.edtUsername = null;
    target.edtEmail = null;
    target.edtMobile = null;
    target.edtArea = null;
    target.edtCity = null;
    target.edtState = null;
    target.edtPincode = null;
    target.textViewUpdate = null;
    target.txtUsername = null;
    target.circularPicProfile = null;
    target.profileProgress = null;
  }
}
