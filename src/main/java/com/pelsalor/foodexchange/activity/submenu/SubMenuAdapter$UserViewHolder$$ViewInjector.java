/*
 * Binds the ten views of one sub-menu row to the fields of a SubMenuAdapter.UserViewHolder, and
 * clears them again. inject resolves each id inside source, the row's item view, through the
 * ButterKnife finder and casts it to the field's type. reset nulls the same ten fields. The two
 * wishlist images are not among them; the holder looks those up itself.
 */
package com.pelsalor.foodexchange.activity.submenu;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class SubMenuAdapter$UserViewHolder$$ViewInjector {
  /**
   * Called from the holder's constructor, once per inflated row, so each lookup happens when the
   * row is created and not on every bind.
   */
  public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.activity.submenu.SubMenuAdapter.UserViewHolder target, Object source) {
    View view;
      view = finder.findRequiredView(source, R.id.relativeCardSubMenu, "field 'relativeCardSubMenu'");
      target.relativeCardSubMenu = (android.support.v7.widget.CardView) view;
      view = finder.findRequiredView(source, R.id.img_product, "field 'img_product'");
      target.img_product = (android.widget.ImageView) view;
      view = finder.findRequiredView(source, R.id.product_name, "field 'product_name'");
      target.product_name = (android.widget.TextView) view;
      view = finder.findRequiredView(source, R.id.price, "field 'price'");
      target.price = (android.widget.TextView) view;
      view = finder.findRequiredView(source, R.id.txtIncrement, "field 'txtIncrement'");
      target.txtIncrement = (android.widget.TextView) view;
      view = finder.findRequiredView(source, R.id.txtValue, "field 'txtValue'");
      target.txtValue = (android.widget.TextView) view;
      view = finder.findRequiredView(source, R.id.txtDecrement, "field 'txtDecrement'");
      target.txtDecrement = (android.widget.TextView) view;
      // The view with this id must be a RelativeLayout in the row layout, or the cast fails.
      view = finder.findRequiredView(source, R.id.relativeWishlist, "field 'relativeWishlist'");
      target.relativeWishlist = (android.widget.RelativeLayout) view;
      view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
      target.progressbar = (android.widget.ProgressBar) view;
      view = finder.findRequiredView(source, R.id.priceIcon, "field 'priceIcon'");
      target.priceIcon = (android.widget.TextView) view;
  }

  /**
   * Releases every view reference set by inject; the holder's fields are null afterwards.
   */
  public static void reset(com.pelsalor.foodexchange.activity.submenu.SubMenuAdapter.UserViewHolder target) {
    target.relativeCardSubMenu = null;
    target.img_product = null;
    target.product_name = null;
    target.price = null;
    target.txtIncrement = null;
    target.txtValue = null;
    target.txtDecrement = null;
    target.relativeWishlist = null;
    target.progressbar = null;
    target.priceIcon = null;
  }
}
