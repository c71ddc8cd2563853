/*
 * Connects ProductDetailsActivity to its inflated layout. inject looks up each view id through the
 * ButterKnife finder on source, casts it to the field's widget type and stores it on target; for
 * clickable ids it also installs a listener that calls a target method. Lookups run in a fixed
 * order, and findRequiredView fails on a missing id, so fields after that id stay unset. reset
 * later nulls the same 33 fields that inject assigned.
 */
package com.pelsalor.foodexchange.productdetails;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class ProductDetailsActivity$$ViewInjector {
  /**
   * target is final because each anonymous click listener captures it. inject should run once the
   * layout holding these ids exists in source, and before any bound field or handler is used.
   */
  public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.productdetails.ProductDetailsActivity target, Object source) {
    // One local is reused for every lookup, so each listener is attached right after its own
    // lookup, before view is overwritten by the next one.
    View view;
    // The third argument only names the binding in the error raised when this id is absent. The
    // cast that follows throws ClassCastException if the layout puts a different widget type at
    // that id.
    view = finder.findRequiredView(source, R.id.spinnerSize, "field 'spinnerSize'");
    target.spinnerSize = (android.widget.Spinner) view;
    view = finder.findRequiredView(source, R.id.product_details_toolbar, "field 'product_details_toolbar'");
    target.product_details_toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, R.id.img_product, "field 'img_product'");
    target.img_product = (android.widget.ImageView) view;
    // One lookup serves both the imgAddWishlist field and the AddWishlist handler;
    // imgRemoveWishlist below follows the same pattern with RemoveWishlist.
    view = finder.findRequiredView(source, R.id.imgAddWishlist, "field 'imgAddWishlist' and method 'AddWishlist'");
    target.imgAddWishlist = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          // The clicked view p0 is ignored, so AddWishlist takes no arguments and reads any state
          // it needs from target's own fields.
          target.AddWishlist();
        }
      });
    view = finder.findRequiredView(source, R.id.imgRemoveWishlist, "field 'imgRemoveWishlist' and method 'RemoveWishlist'");
    target.imgRemoveWishlist = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.RemoveWishlist();
        }
      });
    view = finder.findRequiredView(source, R.id.txtProductName, "field 'txtProductName'");
    target.txtProductName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textDescriptions, "field 'textDescriptions'");
    target.textDescriptions = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.txtPrices, "field 'txtPrices'");
    target.txtPrices = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.comment_recyler_view, "field 'comment_recyler_view'");
    target.comment_recyler_view = (android.support.v7.widget.RecyclerView) view;
    // relativeShare, txtEdit, txtMark, textNoCommment, txtIncrement and txtDecrement each pair a
    // stored field with a click handler, in the same way as the wishlist images.
    view = finder.findRequiredView(source, R.id.relativeShare, "field 'relativeShare' and method 'ShareOffer'");
    target.relativeShare = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.ShareOffer();
        }
      });
    view = finder.findRequiredView(source, R.id.relativeMark, "field 'relativeMark'");
    target.relativeMark = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.txtShare, "field 'txtShare'");
    target.txtShare = (android.widget.TextView) view;
    // txtEdit and txtMark are cast to Button despite their txt prefix, so changing either field's
    // widget type means changing this cast and the layout together.
    view = finder.findRequiredView(source, R.id.txtEdit, "field 'txtEdit' and method 'Edit'");
    target.txtEdit = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.Edit();
        }
      });
    view = finder.findRequiredView(source, R.id.txtMark, "field 'txtMark' and method 'MarkSold'");
    target.txtMark = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.MarkSold();
        }
      });
    view = finder.findRequiredView(source, R.id.textNote, "field 'textNote'");
    target.textNote = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textviewNote, "field 'textviewNote'");
    target.textviewNote = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textNoCommment, "field 'textNoCommment' and method 'Comment'");
    target.textNoCommment = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.Comment();
        }
      });
    // The injector only forwards the click to inc, and dec below; any counting or bounds on the
    // value happen inside the activity.
    view = finder.findRequiredView(source, R.id.txtIncrement, "field 'txtIncrement' and method 'inc'");
    target.txtIncrement = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.inc();
        }
      });
    view = finder.findRequiredView(source, R.id.txtDecrement, "field 'txtDecrement' and method 'dec'");
    target.txtDecrement = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.dec();
        }
      });
    view = finder.findRequiredView(source, R.id.relativeWishlist, "field 'relativeWishlist'");
    target.relativeWishlist = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.imgOne, "field 'imgOne'");
    target.imgOne = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.progressbar1, "field 'progressbar1'");
    target.progressbar1 = (android.widget.ProgressBar) view;
    view = finder.findRequiredView(source, R.id.imgTwo, "field 'imgTwo'");
    target.imgTwo = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.imgThree, "field 'imgThree'");
    target.imgThree = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.txtValue, "field 'txtValue'");
    target.txtValue = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.imgProfilePic, "field 'imgProfilePic'");
    // The cast uses the de.hdodenhof circleimageview class, so the layout must place that view
    // class at imgProfilePic or binding fails here.
    target.imgProfilePic = (de.hdodenhof.circleimageview.CircleImageView) view;
    view = finder.findRequiredView(source, R.id.textProfileName, "field 'textProfileName'");
    target.textProfileName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textlistings, "field 'textlistings'");
    target.textlistings = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textNoCommmentText, "field 'textNoCommmentText'");
    target.textNoCommmentText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.cardComment, "field 'cardComment'");
    target.cardComment = (android.support.v7.widget.CardView) view;
    // progressbar, progressbar1, progressbar2 and progressbar3 are four separate views bound at
    // different points in this method; reset clears all four.
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = (android.widget.ProgressBar) view;
    view = finder.findRequiredView(source, R.id.progressbar2, "field 'progressbar2'");
    target.progressbar2 = (android.widget.ProgressBar) view;
    view = finder.findRequiredView(source, R.id.progressbar3, "field 'progressbar3'");
    target.progressbar3 = (android.widget.ProgressBar) view;
    // From here on, ids are bound only for clicks: relativeChat, llFirstImage, llSecondImage,
    // llThreeImage and btnShareTop get listeners but no field. The activity cannot reach these
    // views through target, and reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.relativeChat, "method 'Chat'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.Chat();
        }
      });
    // Each of the three image containers routes to its own handler, LoadImage1 through LoadImage3,
    // instead of one handler that inspects the clicked view.
    view = finder.findRequiredView(source, R.id.llFirstImage, "method 'LoadImage1'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.LoadImage1();
        }
      });
    view = finder.findRequiredView(source, R.id.llSecondImage, "method 'LoadImage2'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.LoadImage2();
        }
      });
    view = finder.findRequiredView(source, R.id.llThreeImage, "method 'LoadImage3'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.LoadImage3();
        }
      });
    view = finder.findRequiredView(source, R.id.btnShareTop, "method 'ShareTop'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.ShareTop();
        }
      });
  }

  /**
   * Drops target's references to the 33 views that inject stored, so code running afterwards sees
   * null in every bound field. The click listeners set by inject are not removed.
   */
  public static void reset(com.pelsalor.foodexchange.productdetails.ProductDetailsActivity target) {
    target.spinnerSize = null;
    target.product_details_toolbar = null;
    target.img_product = null;
    target.imgAddWishlist = null;
    target.imgRemoveWishlist = null;
    target.txtProductName = null;
    target.textDescriptions = null;
    target.txtPrices = null;
    target.comment_recyler_view = null;
    target.relativeShare = null;
    target.relativeMark = null;
    target.txtShare = null;
    target.txtEdit = null;
    target.txtMark = null;
    target.textNote = null;
    target.textviewNote = null;
    target.textNoCommment = null;
    target.txtIncrement = null;
    target.txtDecrement = null;
    target.relativeWishlist = null;
    target.imgOne = null;
    target.progressbar1 = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.txtValue = null;
    target.imgProfilePic = null;
    target.textProfileName = null;
    target.textlistings = null;
    target.textNoCommmentText = null;
    target.cardComment = null;
    target.progressbar = null;
    target.progressbar2 = null;
    target.progressbar3 = null;
  }
}
