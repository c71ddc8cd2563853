/*
 * Binds the ten views of an event row holder. inject finds each view by id in the source through
 * the finder and casts it to the field's declared type. reset sets the same ten fields back to
 * null. Both methods follow the same order, so a view added to the holder needs an entry in each,
 * and the cast type must match the view class used in the layout.
 */
package com.pelsalor.foodexchange.event.getallevent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class GetEventAdapter$UserViewHolder$$ViewInjector {
  /**
   * findRequiredView fails and names the field when the id is absent, so every id listed here must
   * exist in the event row layout, the progress bar included.
   */
  public static void inject(ButterKnife.Finder finder, final GetEventAdapter.UserViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageViewEvent, "field 'imageViewEvent'");
    target.imageViewEvent = (ImageView) view;
    view = finder.findRequiredView(source, R.id.textViewEventName, "field 'textViewEventName'");
    target.textViewEventName = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewAddress, "field 'textViewAddress'");
    target.textViewAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewTime, "field 'textViewTime'");
    target.textViewTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'");
    target.textViewDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewInvite, "field 'textViewInvite'");
    target.textViewInvite = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewEdit, "field 'textViewEdit'");
    target.textViewEdit = (TextView) view;
    view = finder.findRequiredView(source, R.id.layoutEdit, "field 'layoutEdit'");
    target.layoutEdit = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layoutInvite, "field 'layoutInvite'");
    target.layoutInvite = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.progress_bars, "field 'progress_bars'");
    target.progress_bars = (ProgressBar) view;
  }

  /**
   * Dropping the references means the holder keeps none of the row's views once it is reset.
   */
  public static void reset(GetEventAdapter.UserViewHolder target) {
    target.imageViewEvent = null;
    target.textViewEventName = null;
    target.textViewAddress = null;
    target.textViewTime = null;
    target.textViewDate = null;
    target.textViewInvite = null;
    target.textViewEdit = null;
    target.layoutEdit = null;
    target.layoutInvite = null;
    target.progress_bars = null;
  }
}
