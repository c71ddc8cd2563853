/*
 * Robolectric tests that drive the add-product screen: creating a product with two sizes and three
 * pictures, rejecting incomplete forms, and editing an existing product. Each test signs a user up
 * through LoginTest and builds the form with form(). It fills the form with fill() and
 * pickPicture(), clicks submit, and then reads the result from the backend through
 * server().products.byId. The creation test also looks for the product on the listing screen and
 * the home pager. The geocoder answers with the static LoginTest.DeviceGeocoder.addresses list,
 * which is set before an address is typed.
 */
package com.pelsalor.foodexchange;

import static com.pelsalor.foodexchange.Backend.server;
import static com.pelsalor.foodexchange.HomeTest.row;
import static com.pelsalor.foodexchange.HomeTest.userId;
import static com.pelsalor.foodexchange.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelsalor.foodexchange.addproduct.AddProductActivity;
import com.pelsalor.foodexchange.listing.MyListingActivity;
import com.pelsalor.foodexchange.productdetails.ProductDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginTest.DeviceGeocoder.class)
public class ProductTest {

    @Before
    public void setUp() {
        server();
        Backend.grantPermissions();
        // Registers GalleryProvider under the authority "media"; pickPicture hands the form Uris
        // made by GalleryProvider.picture.
        Robolectric.setupContentProvider(GalleryProvider.class, "media");
    }

    /**
     * Builds the form from the given intent through create, start and resume: "add" "1" opens an
     * empty form, and "add" "2" with a productId opens an existing product. It waits for the
     * category spinner's adapter, because fill() selects position 1 and would otherwise act on an
     * empty spinner.
     */
    static AddProductActivity form(Intent intent) {
        AddProductActivity form = Robolectric.buildActivity(AddProductActivity.class, intent).setup().get();
        Spinner categories = form.findViewById(R.id.spinnerCategory);
        Backend.waitFor(() -> categories.getAdapter() != null);
        return form;
    }

    /** Picks a picture for the slot from the gallery, through the screen's own chooser. */
    static Uri pickPicture(AddProductActivity form, int button) throws Exception {
        form.findViewById(button).performClick();
        // Item 1 of the dialog that the slot opens is the gallery entry, as the ACTION_PICK check
        // below confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Robolectric records a start-for-result in two queues. This line takes the request that
        // is answered below, and the next line drains the plain queue. Later
        // getNextStartedActivity calls, such as the assertNull in the validation test, therefore
        // do not see the pick.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, shadowOf(form).getNextStartedActivity().getAction());
        Uri picture = GalleryProvider.picture("food");
        // Answers the request with RESULT_OK and the picture's Uri, as the gallery would, and
        // delivers it to the form's result handler.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        return picture;
    }

    /**
     * Sets every field, taking the name and price from the arguments. Category and currency both
     * go to position 1, which the creation test expects to be stored as category_id "2" and
     * currency "INR". Each call puts the currency back to 1, so a test that wants another currency
     * selects it after fill.
     */
    static void fill(AddProductActivity form, String name, String price) {
        type(form, R.id.editTextProductName, name);
        ((Spinner) form.findViewById(R.id.spinnerCategory)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spinnerCurrency)).setSelection(1);
        type(form, R.id.editTextDescription, "Grown in my garden");
        type(form, R.id.autotxtAddress, "Springfield");
        type(form, R.id.editTextAddNote, "Pick up after six");
        type(form, R.id.editTextsize, "1 kg");
        type(form, R.id.editTextPrice, price);
        type(form, R.id.editTextquantity, "5");
        // Runs what the typing posted to the main looper before the caller goes on.
        shadowOf(form.getMainLooper()).idle();
    }

    @Test
    public void addAProductWithTwoSizesAndThreePicturesThenSeeItInMyListingsAndOnTheHome() throws Exception {
        Intent home = LoginTest.signUp("nia@mail.example", "secret13");
        // My listings, empty so far, says so; once a product is added, a return shows it instead.
        ActivityController<MyListingActivity> listings = Robolectric.buildActivity(MyListingActivity.class).setup();
        Backend.waitFor(() -> listings.get().findViewById(R.id.listingRecycler) != null);
        RecyclerView listed = listings.get().findViewById(R.id.listingRecycler);
        View noData = ((View) listed.getParent()).findViewById(R.id.txtNodataFound);
        Backend.waitFor(() -> noData.getVisibility() == View.VISIBLE);
        AddProductActivity form = form(new Intent().putExtra("add", "1"));
        fill(form, "Green beans", "60");
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "Springfield, Ohio");
        // The geocoder stub is given this one address to answer with, and it becomes the stored
        // product_location.
        LoginTest.DeviceGeocoder.addresses = Collections.singletonList(address);
        AutoCompleteTextView place = form.findViewById(R.id.autotxtAddress);
        place.setText("Spring");
        // Typing "Spring" fills the suggestion adapter; the test waits for two entries and takes
        // the one at position 1. setText fires no item click, so the listener is called by hand
        // with that position.
        Backend.waitFor(() -> place.getAdapter().getCount() == 2);
        place.setText(place.getAdapter().getItem(1).toString());
        place.getOnItemClickListener().onItemClick(null, null, 1, 1);
        // Adds a second size row, filled through the edt_row_* fields with 2 kg at 110; it is the
        // second product_details entry checked below.
        form.findViewById(R.id.relativeAdd).performClick();
        type(form, R.id.edt_row_size, "2 kg");
        type(form, R.id.edt_row_price, "110");
        type(form, R.id.edt_row_qty, "3");
        // Two clicks open the second and third picture slots, so product_image1 to product_image3
        // are all uploaded.
        form.findViewById(R.id.relativeAddMoreimages).performClick();
        form.findViewById(R.id.relativeAddMoreimages).performClick();
        pickPicture(form, R.id.textViewUploads);
        pickPicture(form, R.id.rowBtnUploads2);
        pickPicture(form, R.id.rowBtnUploads3);
        form.findViewById(R.id.txtSubmit).performClick();

        // Submitting opens the details screen, and its productId extra is the key to the product
        // the backend stored.
        Intent details = LoginTest.waitForStart(form);
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        Map<String, Object> product = server().products.byId(details.getStringExtra("productId"));
        assertEquals("Green beans", product.get("product_name"));
        assertEquals("2", product.get("category_id"));
        assertEquals("INR", product.get("currency"));
        assertEquals("Springfield, Ohio", product.get("product_location"));
        List<?> sizes = (List<?>) product.get("product_details");
        assertEquals(2, sizes.size());
        assertEquals("110", ((Map<?, ?>) sizes.get(1)).get("price"));
        for (int i = 1; i <= 3; i++) {
            assertTrue(product.get("product_image" + i).toString().endsWith(".jpg"));
        }

        // Pausing and resuming makes the listing load again, so the new product replaces the empty
        // message.
        listings.pause().resume();
        Backend.waitFor(() -> listed.getAdapter() != null);
        assertEquals(View.GONE, noData.getVisibility());
        assertEquals("Green beans", ((TextView) row(listed, 0).findViewById(R.id.txtProductname)).getText().toString());
        assertEquals("Rs 60", ((TextView) row(listed, 0).findViewById(R.id.txtPrice)).getText().toString());

        ViewPager pages = HomeTest.home(home).getRootView().findViewById(R.id.viewPagerMenu);
        pages.setCurrentItem(1);
        // Every page the pager holds is searched; a page without a submenu grid gives null and is
        // skipped. The product has to appear in only one row of one grid.
        Backend.waitFor(() -> pages.getChildCount() > 1);
        boolean shown = false;
        for (int i = 0; i < pages.getChildCount(); i++) {
            RecyclerView grid = pages.getChildAt(i).findViewById(R.id.submenuRecycler);
            for (int j = 0; grid != null && j < grid.getAdapter().getItemCount(); j++) {
                shown |= "Green beans".equals(((TextView) row(grid, j).findViewById(R.id.product_name)).getText().toString());
            }
        }
        assertTrue(shown);
    }

    /**
     * Submits four times, each time with one flaw. An empty name and an empty price show as field
     * errors, while a currency at position 0 and a missing second picture show as toasts.
     */
    @Test
    public void theFormCatchesAMissingNameCurrencyPriceOrPicture() throws Exception {
        LoginTest.signUp("oli@mail.example", "secret14");
        AddProductActivity form = form(new Intent().putExtra("add", "1"));
        fill(form, "", "60");
        form.findViewById(R.id.txtSubmit).performClick();
        assertEquals("Please enter product name", ((EditText) form.findViewById(R.id.editTextProductName)).getError().toString());

        fill(form, "Plums", "60");
        ((Spinner) form.findViewById(R.id.spinnerCurrency)).setSelection(0);
        form.findViewById(R.id.txtSubmit).performClick();
        assertEquals("Please select multi currency", ShadowToast.getTextOfLatestToast());

        fill(form, "Plums", "");
        form.findViewById(R.id.txtSubmit).performClick();
        assertEquals("Please enter price", ((EditText) form.findViewById(R.id.editTextPrice)).getError().toString());

        fill(form, "Plums", "60");
        pickPicture(form, R.id.textViewUploads);
        form.findViewById(R.id.txtSubmit).performClick();
        assertEquals("Please upload product image2", ShadowToast.getTextOfLatestToast());
        // Nothing was started after the picture pick, which pickPicture had already taken off the
        // queue, so the form stayed open.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void editAProductAndSeeTheChange() throws Exception {
        LoginTest.signUp("pia@mail.example", "secret15");
        // The product made by Backend.offer is opened in edit mode through its product_id.
        String id = Backend.offer(userId("pia@mail.example"), "Pears", "1", "80", "Springfield").get("product_id").toString();
        AddProductActivity form = form(new Intent().putExtra("add", "2").putExtra("productId", id));
        TextView submit = form.findViewById(R.id.txtSubmit);
        // The label turns to "Update" once the product has loaded, so the fields are read only
        // after that.
        Backend.waitFor(() -> "Update".equals(submit.getText().toString()));
        assertEquals("Pears", ((EditText) form.findViewById(R.id.editTextProductName)).getText().toString());
        assertEquals("80", ((EditText) form.findViewById(R.id.editTextPrice)).getText().toString());
        type(form, R.id.editTextProductName, "Ripe pears");
        type(form, R.id.editTextPrice, "70");
        submit.performClick();
        // The backend shows the new name and the new first-size price, while product_image1 stays
        // as it was because no picture was picked.
        Backend.waitFor(() -> "Ripe pears".equals(server().products.byId(id).get("product_name")));
        Map<?, ?> size = (Map<?, ?>) ((List<?>) server().products.byId(id).get("product_details")).get(0);
        assertEquals("70", size.get("price"));
        assertEquals("photo1.jpg", server().products.byId(id).get("product_image1"));

        // A picked picture that the gallery no longer holds is asked for again.
        new File(pickPicture(form, R.id.textViewUploads).getLastPathSegment()).delete();
        // With the picked file gone, submit refuses with the image1 toast, and the stored picture
        // stays unchanged.
        submit.performClick();
        assertEquals("Please upload product image1", ShadowToast.getTextOfLatestToast());
        assertEquals("photo1.jpg", server().products.byId(id).get("product_image1"));
    }
}
