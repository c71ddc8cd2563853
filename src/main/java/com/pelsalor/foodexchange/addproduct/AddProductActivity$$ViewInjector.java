/*
 * Looks up the add-product screen's widgets by layout id, stores each one on the matching
 * AddProductActivity field and wires ten of them to click handlers on the activity. inject goes
 * through the widgets in a fixed sequence: find the view through the ButterKnife finder, cast it
 * to the field's declared type, assign it and, where a handler exists, attach a listener that
 * forwards the click. reset sets the same fields back to null. The activity calls
 * ButterKnife.inject(this) right after setContentView, so the layout must already be inflated when
 * inject runs.
 */
package com.pelsalor.foodexchange.addproduct;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Holds no state; both methods are static and act only on the target passed in.
 */
public class AddProductActivity$$ViewInjector {
  /**
   * The source is the object the finder searches for views; for the activity's own inject call
   * that is the activity itself. Each lookup below fails with an exception naming the field if the
   * id is absent, so a layout that drops any of these ids stops the screen in onCreate.
   */
  public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.addproduct.AddProductActivity target, Object source) {
    // One local is reused for every lookup; each assignment to the target happens before the next
    // lookup overwrites it.
    View view;
    // The quoted text is only used in the error message when the view is missing; it is not read
    // otherwise.
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.add_product_toolbar, "field 'myToolbar'");
    // The cast must match the widget type in the layout; a different type there throws
    // ClassCastException here, not later when the field is used.
    target.myToolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.textViewProductName, "field 'textViewProductName'");
    target.textViewProductName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.editTextProductName, "field 'editTextProductName'");
    target.editTextProductName = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.textViewCategory, "field 'textViewCategory'");
    target.textViewCategory = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.textViewCurrency, "field 'textViewCurrency'");
    target.textViewCurrency = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.spinnerCategory, "field 'spinnerCategory'");
    target.spinnerCategory = (android.widget.Spinner) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.spinnerCurrency, "field 'spinnerCurrency'");
    target.spinnerCurrency = (android.widget.Spinner) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.textViewDescription, "field 'textViewDescription'");
    target.textViewDescription = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.editTextDescription, "field 'editTextDescription'");
    target.editTextDescription = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.textViewLocation, "field 'textViewLocation'");
    target.textViewLocation = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.textViewAddNote, "field 'textViewAddNote'");
    target.textViewAddNote = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.editTextAddNote, "field 'editTextAddNote'");
    target.editTextAddNote = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.textViewSizes, "field 'textViewSizes'");
    target.textViewSizes = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.editTextsize, "field 'editTextsize'");
    target.editTextsize = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.editTextPrice, "field 'editTextPrice'");
    target.editTextPrice = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.editTextquantity, "field 'editTextquantity'");
    target.editTextquantity = (android.widget.EditText) view;
    // This view is both stored as a field and given a click handler, so the description names the
    // field and the method.
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.relativeAdd, "field 'relativeAdd' and method 'relativeAdd'");
    target.relativeAdd = (android.widget.RelativeLayout) view;
    // The listener is attached only after the field is set, so the handler can already read
    // target.relativeAdd when the first click arrives.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Forwards to the activity, which shows the extra size rows one at a time;
          // GetProductDetails also calls performClick on this view to open those rows when loading
          // a product.
          target.relativeAdd();
        }
      });
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.llSizesView, "field 'llSizesView'");
    target.llSizesView = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.edt_row_size, "field 'edt_row_size'");
    target.edt_row_size = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.edt_row_price, "field 'edt_row_price'");
    target.edt_row_price = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.edt_row_qty, "field 'edt_row_qty'");
    target.edt_row_qty = (android.widget.EditText) view;
    // The remove icon of the first extra size row; clicking it hides that row and empties its
    // three inputs.
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.imageViewRemoveItem, "field 'imageViewRemoveItem' and method 'RemoveView'");
    target.imageViewRemoveItem = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The clicked view p0 is ignored; the activity method alone decides what to hide.
          target.RemoveView();
        }
      });
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.llSizesView2, "field 'llSizesView2'");
    target.llSizesView2 = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.edt_row_size2, "field 'edt_row_size2'");
    target.edt_row_size2 = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.edt_row_price2, "field 'edt_row_price2'");
    target.edt_row_price2 = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.edt_row_qty2, "field 'edt_row_qty2'");
    target.edt_row_qty2 = (android.widget.EditText) view;
    // The remove icon of the second extra size row, wired the same way as the first.
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.imageViewRemoveItem2, "field 'imageViewRemoveItem2' and method 'RemoveView2'");
    target.imageViewRemoveItem2 = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Hides the second extra size row and empties its inputs.
          target.RemoveView2();
        }
      });
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.textViewImages, "field 'textViewImages'");
    target.textViewImages = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.layoutImages, "field 'layoutImages'");
    target.layoutImages = (android.widget.LinearLayout) view;
    // The first image's upload button is declared as a Button even though its id and field name
    // say text view; the cast follows the field type.
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.textViewUploads, "field 'textViewUploads' and method 'uploads'");
    target.textViewUploads = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Opens the photo source dialog for image slot 1.
          target.uploads();
        }
      });
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.textViewNoFile, "field 'textViewNoFile'");
    target.textViewNoFile = (android.widget.TextView) view;
    // Clicking this view reveals the next hidden image row, second row first and then the third.
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.relativeAddMoreimages, "field 'relativeAddMoreimages' and method 'clickOne'");
    target.relativeAddMoreimages = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Each click advances the activity's image row counter; see clickOne.
          target.clickOne();
        }
      });
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.layoutImages2, "field 'layoutImages2'");
    target.layoutImages2 = (android.widget.LinearLayout) view;
    // Upload button of the second image row.
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.rowBtnUploads2, "field 'rowBtnUploads2' and method 'uploads2'");
    target.rowBtnUploads2 = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Opens the photo source dialog for image slot 2.
          target.uploads2();
        }
      });
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.textViewNoFile2, "field 'textViewNoFile2'");
    target.textViewNoFile2 = (android.widget.TextView) view;
    // Close control of the second image row.
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.relativeAddMoreimages2, "field 'relativeAddMoreimages2' and method 'clickTwo'");
    target.relativeAddMoreimages2 = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Hides the second image row and puts its label back to the no-file text.
          target.clickTwo();
        }
      });
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.layoutImages3, "field 'layoutImages3'");
    target.layoutImages3 = (android.widget.LinearLayout) view;
    // Upload button of the third image row.
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.rowBtnUploads3, "field 'rowBtnUploads3' and method 'uploads3'");
    target.rowBtnUploads3 = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Opens the photo source dialog for image slot 3.
          target.uploads3();
        }
      });
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.textViewNoFile3, "field 'textViewNoFile3'");
    target.textViewNoFile3 = (android.widget.TextView) view;
    // Close control of the third image row.
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.relativeAddMoreimages3, "field 'relativeAddMoreimages3' and method 'clickThree'");
    target.relativeAddMoreimages3 = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Hides the third image row and puts its label back to the no-file text.
          target.clickThree();
        }
      });
    // The submit button; its label decides in the activity whether a press adds a new product or
    // updates one.
    view = finder.findRequiredView(source, com.pelsalor.foodexchange.R.id.txtSubmit, "field 'txtSubmit' and method 'Submit'");
    target.txtSubmit = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Runs validation and then the add or update request.
          target.Submit();
        }
      });
  }
  /**
   * Clears each field that inject set, so the activity no longer holds the views. The click
   * listeners stay attached to the views themselves and are not removed here.
   */
  public static void reset(com.pelsalor.foodexchange.addproduct.AddProductActivity target) {
    // Fields are cleared in the same sequence inject assigned them, which makes a missed field
    // easy to spot when the two lists are compared.
    target.myToolbar = null;
    target.textViewProductName = null;
    target.editTextProductName = null;
    target.textViewCategory = null;
    target.textViewCurrency = null;
    target.spinnerCategory = null;
    target.spinnerCurrency = null;
    target.textViewDescription = null;
    target.editTextDescription = null;
    target.textViewLocation = null;
    target.textViewAddNote = null;
    target.editTextAddNote = null;
    target.textViewSizes = null;
    target.editTextsize = null;
    target.editTextPrice = null;
    target.editTextquantity = null;
    target.relativeAdd = null;
    target.llSizesView = null;
    target.edt_row_size = null;
    target.edt_row_price = null;
    target.edt_row_qty = null;
    target.imageViewRemoveItem = null;
    target.llSizesView2 = null;
    target.edt_row_size2 = null;
    target.edt_row_price2 = null;
    target.edt_row_qty2 = null;
    target.imageViewRemoveItem2 = null;
    target.textViewImages = null;
    target.layoutImages = null;
    target.textViewUploads = null;
    target.textViewNoFile = null;
    target.relativeAddMoreimages = null;
    target.layoutImages2 = null;
    target.rowBtnUploads2 = null;
    target.textViewNoFile2 = null;
    target.relativeAddMoreimages2 = null;
    target.layoutImages3 = null;
    target.rowBtnUploads3 = null;
    target.textViewNoFile3 = null;
    target.relativeAddMoreimages3 = null;
    target.txtSubmit = null;
  }
}
