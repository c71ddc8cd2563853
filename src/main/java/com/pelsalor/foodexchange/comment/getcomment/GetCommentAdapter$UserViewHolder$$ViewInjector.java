/*
 * Binds the three views of a comment row holder: inject looks each view up by id in the source
 * through the finder and casts it to the field's type, and reset sets the same three fields back
 * to null.
 */
package com.pelsalor.foodexchange.comment.getcomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class GetCommentAdapter$UserViewHolder$$ViewInjector {
  /**
   * findRequiredView fails and names the field when the id is missing from the source, so every id
   * here must exist in the row layout.
   */
  public static void inject(ButterKnife.Finder finder, final GetCommentAdapter.UserViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtUsername, "field 'txtUsername'");
    target.txtUsername = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtcomment, "field 'txtcomment'");
    target.txtcomment = (TextView) view;
    view = finder.findRequiredView(source, R.id.imgDelete, "field 'imgDelete'");
    target.imgDelete = (ImageView) view;
  }

  public static void reset(GetCommentAdapter.UserViewHolder target) {
    target.txtUsername = null;
    target.txtcomment = null;
    target.imgDelete = null;
  }
}
