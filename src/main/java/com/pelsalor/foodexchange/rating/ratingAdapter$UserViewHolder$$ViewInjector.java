/*
 * Looks up the six views of a rating row by id in source, casts each one and stores it in the
 * matching UserViewHolder field; reset later clears those fields again.
 */
package com.pelsalor.foodexchange.rating;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class ratingAdapter$UserViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ratingAdapter.UserViewHolder target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is not in
    // source, so a layout without one of these ids stops binding here, not later with a null
    // field.
    view = finder.findRequiredView(source, R.id.cardRating, "field 'cardRating'");
    // A view of another class under this id throws ClassCastException at this cast.
    target.cardRating = (CardView) view;
    view = finder.findRequiredView(source, R.id.textViewProductName, "field 'textViewProductName'");
    target.textViewProductName = (TextView) view;
    view = finder.findRequiredView(source, R.id.textRating, "field 'textRating'");
    target.textRating = (TextView) view;
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.textViewAddress, "field 'textViewAddress'");
    target.textViewAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.textViewReview, "field 'textViewReview'");
    target.textViewReview = (TextView) view;
  }

  /**
   * Clears every field that inject set, so the holder no longer refers to the row's views.
   */
  public static void reset(ratingAdapter.UserViewHolder target) {
    target.cardRating = null;
    target.textViewProductName = null;
    target.textRating = null;
    target.ratingBar = null;
    target.textViewAddress = null;
    target.textViewReview = null;
  }
}
