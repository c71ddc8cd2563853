/*
 * Lets a user create a new product or edit an existing one, with up to three size/price/quantity
 * rows and three photos, and sends it to the server as a multipart request. onCreate chooses the
 * mode from the "add" extra, then init fetches categories; only once that list arrives and the
 * title reads "Edit product" is the existing product fetched, because the category spinner and the
 * product's category lookup both depend on the static category list. Photo picks go through
 * selectImage, which records the target slot, and onActivityResult, which stores the chosen URI
 * for that slot. Submit validates the form in a fixed order, turns each picked URI into a file
 * part and calls the add or update API according to the button label that GetProductDetails may
 * have changed.
 */
package com.pelsalor.foodexchange.addproduct;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.adapter.PlaceArrayAdapter;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.PrintUtil;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.getallcategory.GetAllCategoryModel;
import com.pelsalor.foodexchange.getallcategory.GetAllCategoryServiceProvider;
import com.pelsalor.foodexchange.productdetails.GetProductModel;
import com.pelsalor.foodexchange.productdetails.GetProductServiceProvider;
import com.pelsalor.foodexchange.productdetails.ProductDetailsActivity;
import com.pelsalor.foodexchange.singleton.SingletonCategoryMenus;
import com.pelsalor.foodexchange.updateproduct.UpdateProductModel;
import com.pelsalor.foodexchange.updateproduct.UpdateProductServiceProvider;
import com.pelsalor.foodexchange.utils.AlertDialogs;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Also receives Google Places connection callbacks, since the location field offers place
 * autocomplete through a GoogleApiClient owned by this activity.
 */
public class AddProductActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks {
    /**
     * Passed to PlaceArrayAdapter in init as the bounds for place suggestions; the corner values
     * are used as they stand.
     */
    private static final LatLngBounds BOUNDS_MOUNTAIN_VIEW = new LatLngBounds
            (new LatLng(37.398160, -122.180831), new LatLng(37.430610, -121.972090));
    /**
     * Client id given to enableAutoManage; it must be unique among auto-managed clients in this
     * activity.
     */
    private static final int GOOGLE_API_CLIENT_ID = 0;
    private static final String LOG_TAG = "MainActivity";
    /**
     * Request code sent with the runtime permission request.
     */
    private static final int REQUEST_PERMISSIONS = 20;
    /**
     * The activity kept as a Context; not used by the shown methods beyond being set.
     */
    Context mContext = this;
    @InjectView(R.id.add_product_toolbar)
    Toolbar myToolbar;
    @InjectView(R.id.textViewProductName)
    TextView textViewProductName;
    @InjectView(R.id.editTextProductName)
    EditText editTextProductName;
    @InjectView(R.id.textViewCategory)
    TextView textViewCategory;
    @InjectView(R.id.textViewCurrency)
    TextView textViewCurrency;
    @InjectView(R.id.spinnerCategory)
    Spinner spinnerCategory;
    @InjectView(R.id.spinnerCurrency)
    Spinner spinnerCurrency;
    @InjectView(R.id.textViewDescription)
    TextView textViewDescription;
    @InjectView(R.id.editTextDescription)
    EditText editTextDescription;
    @InjectView(R.id.textViewLocation)
    TextView textViewLocation;
    @InjectView(R.id.textViewAddNote)
    TextView textViewAddNote;
    @InjectView(R.id.editTextAddNote)
    EditText editTextAddNote;
    @InjectView(R.id.textViewSizes)
    TextView textViewSizes;
    @InjectView(R.id.editTextsize)
    EditText editTextsize;
    @InjectView(R.id.editTextPrice)
    EditText editTextPrice;
    @InjectView(R.id.editTextquantity)
    EditText editTextquantity;
    @InjectView(R.id.relativeAdd)
    RelativeLayout relativeAdd;
    @InjectView(R.id.llSizesView)
    LinearLayout llSizesView;
    @InjectView(R.id.edt_row_size)
    EditText edt_row_size;
    @InjectView(R.id.edt_row_price)
    EditText edt_row_price;
    @InjectView(R.id.edt_row_qty)
    EditText edt_row_qty;
    @InjectView(R.id.imageViewRemoveItem)
    ImageView imageViewRemoveItem;
    @InjectView(R.id.llSizesView2)
    LinearLayout llSizesView2;
    @InjectView(R.id.edt_row_size2)
    EditText edt_row_size2;
    @InjectView(R.id.edt_row_price2)
    EditText edt_row_price2;
    @InjectView(R.id.edt_row_qty2)
    EditText edt_row_qty2;
    @InjectView(R.id.imageViewRemoveItem2)
    ImageView imageViewRemoveItem2;
    @InjectView(R.id.textViewImages)
    TextView textViewImages;
    @InjectView(R.id.layoutImages)
    LinearLayout layoutImages;
    @InjectView(R.id.textViewUploads)
    Button textViewUploads;
    @InjectView(R.id.textViewNoFile)
    TextView textViewNoFile;
    @InjectView(R.id.relativeAddMoreimages)
    RelativeLayout relativeAddMoreimages;
    @InjectView(R.id.layoutImages2)
    LinearLayout layoutImages2;
    @InjectView(R.id.rowBtnUploads2)
    Button rowBtnUploads2;
    @InjectView(R.id.textViewNoFile2)
    TextView textViewNoFile2;
    @InjectView(R.id.relativeAddMoreimages2)
    RelativeLayout relativeAddMoreimages2;
    @InjectView(R.id.layoutImages3)
    LinearLayout layoutImages3;
    @InjectView(R.id.rowBtnUploads3)
    Button rowBtnUploads3;
    @InjectView(R.id.textViewNoFile3)
    TextView textViewNoFile3;
    @InjectView(R.id.relativeAddMoreimages3)
    RelativeLayout relativeAddMoreimages3;
    @InjectView(R.id.txtSubmit)
    Button txtSubmit;
    File file;
    /**
     * Category id of the current spinner selection, set by the category listener and sent as the
     * category field on submit.
     */
    String product;
    UpdateProductServiceProvider updateProductServiceProvider;
    GetProductServiceProvider getProductServiceProvider;
    String location;
    ArrayAdapter<String> mAdapterProduct, mAdapterCurrency;
    SingletonCategoryMenus lcategoryMenu;
    GetAllCategoryServiceProvider mCategoryServiceProvider;
    AddProductServiceProvider addProductServiceProvider;
    /**
     * Copy of the submit button's label taken at each press; "Submit" leads to the add call and
     * "Update" to the update call.
     */
    String getSubmitButtonText;
    /**
     * The "add" intent extra: "1" means add mode, "2" means edit mode, which also reads productId.
     */
    private String value;
    /**
     * Counts presses of the add-size control so the first press opens row one and the second opens
     * row two; see relativeAdd.
     */
    private int setValuePosition = 0;
    /**
     * Same counting for the add-image control; see clickOne.
     */
    private int setImagePosition = 0;
    /**
     * Id given by the caller in edit mode and used to fetch the product; ProductId below is the id
     * the server returns and is what gets sent on update.
     */
    private String productId;
    /**
     * Content URIs of the three chosen photos, one per image slot, set in onActivityResult and
     * read in Submit.
     */
    Uri mImageCaptureUri, mImageCaptureUri2, mImageCaptureUri3;
    Bitmap bitmapCamera = null;
    /**
     * Request codes for camera capture and gallery pick; onActivityResult tells the two results
     * apart by them.
     */
    int TAKE_IMAGE = 1;
    int UPLOAD_IMAGE = 2;
    /**
     * Empty while a slot has no newly picked photo; onActivityResult sets it to the URI text, and
     * Submit only queries the URI of a slot whose flag is non-empty.
     */
    String flagVariableImageEmpty = "";
    String flagVariableImageEmpty2 = "";
    String flagVariableImageEmpty3 = "";
    final String TAG = getClass().getSimpleName();
    /**
     * Size rows collected by Submit and sent as JSON in the product details field.
     */
    ArrayList<AddMultiProductmodel> mStoreProduct;
    /**
     * Category names in the same order as mGetAllCategory, so a spinner position is also an index
     * into that list.
     */
    ArrayList<String> categoryData = new ArrayList<>();
    String getUserId, getPrice, currencyId, currencyIdWithSymbol, getSize, getQuantity, ProductId, addSymbol;
    /**
     * Second and third size rows read from the server in edit mode before being written into the
     * row inputs.
     */
    private String getRowPrice, getRowSize, getRowQuantity, getRowPrice2, getRowSize2, getRowQuantity2;
    private PlaceArrayAdapter mPlaceArrayAdapter;
    private AutoCompleteTextView mAutocompleteTextView;
    private GoogleApiClient mGoogleApiClient;
    private RequestBody requestProductId;
    private String name;
    /**
     * Image slot (1, 2 or 3) that the next camera or gallery result belongs to; set by selectImage
     * before the chooser opens.
     */
    private int valueSetUri = 0;
    private boolean ifViewAdded;
    AlertDialogs mAlert;
    /**
     * Static, so the last category list fetched is shared by every instance of this activity; the
     * category listener and GetProductDetails index into it.
     */
    public static ArrayList<GetAllCategoryModel.Data> mGetAllCategory = null;
    /**
     * When a suggestion is chosen, asks the Places API for that place's details; the result goes
     * to mUpdatePlaceDetailsCallback.
     */
    private AdapterView.OnItemClickListener mAutocompleteClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The adapter's item at the tapped position holds the place id needed for the detail
            // request.
            final PlaceArrayAdapter.PlaceAutocomplete item = mPlaceArrayAdapter.getItem(position);
            final String placeId = String.valueOf(item.placeId);
            Log.i(LOG_TAG, "Selected: " + item.description);
            // The request runs through mGoogleApiClient, so it needs the client that onCreate
            // built and connected.
            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi.getPlaceById(mGoogleApiClient, placeId);
            placeResult.setResultCallback(mUpdatePlaceDetailsCallback);
            Log.i(LOG_TAG, "Fetching details for ID: " + item.placeId);
        }
    };
    /**
     * Receives place details; on a failed status it logs the status and stops.
     */
    private ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback
            = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(PlaceBuffer places) {
            // Status is checked before reading entries because a failed buffer holds none.
            if (!places.getStatus().isSuccess()) {
                Log.e(LOG_TAG, "Place query did not complete. Error: " + places.getStatus().toString());
                return;
            }
            final Place place = places.get(0);
            CharSequence attributions = places.getAttributions();
        }
    };

    /**
     * True on Android M (API 23) and later, the levels where permissions are granted at run time.
     */
    private boolean isAboveLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Builds the Places client, asks for permissions where needed, sets up the toolbar and service
     * providers, reads the mode from the intent and then calls init. The content view and
     * injection come first because every later step touches the injected views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product);
        // Must follow setContentView; injection looks the views up in the layout just set.
        ButterKnife.inject(this);
        // enableAutoManage lets the client connect and disconnect with this activity's lifecycle,
        // and connection failures reach onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .enableAutoManage(this, GOOGLE_API_CLIENT_ID, this)
                .addConnectionCallbacks(this)
                .build();
        // Permissions are requested only when at least one of the four is missing and the device
        // runs M or later.
        if (isAboveLollipop()) {
            if (!checkAppPermission()) {
                requestPermission();
            }
        }
        setSupportActionBar(myToolbar);
        // Shows the up arrow; its press arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setContentInsetStartWithNavigation(0);
        // Current user id, sent with the product fetch and carried to the details screen after an
        // update.
        getUserId = FoodExchangeApplication.onGetUserId();
        mCategoryServiceProvider = new GetAllCategoryServiceProvider(this);
        addProductServiceProvider = new AddProductServiceProvider(this);
        getProductServiceProvider = new GetProductServiceProvider(this);
        updateProductServiceProvider = new UpdateProductServiceProvider(this);
        mStoreProduct = new ArrayList<>();
        mStoreProduct.clear();
        mAlert=AlertDialogs.getInstance();
        // The title text set here is what AttemptToGetCategory later compares against to decide
        // whether to load the product, so both strings must stay identical.
        if (getIntent() != null && getIntent().hasExtra("add")) {
            value = getIntent().getStringExtra("add");
            if (value.equals("1")) {
                getSupportActionBar().setTitle("Add product");
            } else if (value.equals("2")) {
                productId = getIntent().getStringExtra("productId");
                getSupportActionBar().setTitle("Edit product");
            }
        }
        init();
    }

    /**
     * Starts the category fetch, then sets up the place autocomplete, the currency spinner, both
     * spinner listeners and the fonts. The fetch runs asynchronously, so the category adapter is
     * set later from its callback, not here.
     */
    private void init() {
        AttemptToGetCategory();
        // This field is not injected; it is found directly and must exist in the layout.
        mAutocompleteTextView = (AutoCompleteTextView) findViewById(R.id.autotxtAddress);
        // Suggestions start after two typed characters.
        mAutocompleteTextView.setThreshold(2);
        mAutocompleteTextView.setOnItemClickListener(mAutocompleteClickListener);
        mPlaceArrayAdapter = new PlaceArrayAdapter(this, android.R.layout.simple_list_item_1,
                BOUNDS_MOUNTAIN_VIEW, null);
        mAutocompleteTextView.setAdapter(mPlaceArrayAdapter);
        // Currency entries come from a string array; each entry is read as a symbol, a space and a
        // code.
        mAdapterCurrency = new ArrayAdapter<>(this, R.layout.spiner_item, getResources().getStringArray(R.array.multi_currency));
        mAdapterCurrency.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCurrency.setAdapter(mAdapterCurrency);
        // Selecting position 0 here is what first runs the listener below, so currencyId gets a
        // value before the user touches the spinner.
        spinnerCurrency.setSelection(0);
        spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // Works out currencyId from the entry text: "$ CAD" splits on the space into "$"
                // and "CAD", and the second token becomes the code. An entry with fewer than two
                // tokens makes nextToken throw.
                currencyIdWithSymbol = adapter.getItemAtPosition(position).toString();
                StringTokenizer splitCurrency = new StringTokenizer(currencyIdWithSymbol, " ");
                splitCurrency.nextToken();
                currencyId = splitCurrency.nextToken();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts the location field with the address the application object holds; edit mode later
        // overwrites it with the product's location.
        mAutocompleteTextView.setText(FoodExchangeApplication.onGetFullAddress());
        // Maps the chosen position to a category id through mGetAllCategory, which works because
        // the adapter was built from that list in the same order.
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                product = mGetAllCategory.get(position).getCategory_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Applies the application's regular typeface to each text widget one by one.
        mAutocompleteTextView.setTypeface(FoodExchangeApplication.getRegular());
        textViewProductName.setTypeface(FoodExchangeApplication.getRegular());
        editTextProductName.setTypeface(FoodExchangeApplication.getRegular());
        textViewCurrency.setTypeface(FoodExchangeApplication.getRegular());
        textViewCategory.setTypeface(FoodExchangeApplication.getRegular());
        textViewDescription.setTypeface(FoodExchangeApplication.getRegular());
        editTextDescription.setTypeface(FoodExchangeApplication.getRegular());
        textViewLocation.setTypeface(FoodExchangeApplication.getRegular());
        textViewAddNote.setTypeface(FoodExchangeApplication.getRegular());
        editTextAddNote.setTypeface(FoodExchangeApplication.getRegular());
        textViewSizes.setTypeface(FoodExchangeApplication.getRegular());
        editTextsize.setTypeface(FoodExchangeApplication.getRegular());
        editTextPrice.setTypeface(FoodExchangeApplication.getRegular());
        editTextquantity.setTypeface(FoodExchangeApplication.getRegular());
        textViewImages.setTypeface(FoodExchangeApplication.getRegular());
        textViewUploads.setTypeface(FoodExchangeApplication.getRegular());
        textViewNoFile.setTypeface(FoodExchangeApplication.getRegular());
        rowBtnUploads2.setTypeface(FoodExchangeApplication.getRegular());
        textViewNoFile2.setTypeface(FoodExchangeApplication.getRegular());
        rowBtnUploads3.setTypeface(FoodExchangeApplication.getRegular());
        textViewNoFile3.setTypeface(FoodExchangeApplication.getRegular());
        txtSubmit.setTypeface(FoodExchangeApplication.getRegular());
    }

    /*API call*/
    private void GetProductDetails() {
        // Fetches the product by productId and the user id and fills the form with it. Only called
        // after the category list has loaded, because the category lookup and spinner selection
        // below read mGetAllCategory. On success it also changes the button label to "Update" so
        // the next Submit goes to the update API.
        getProductServiceProvider.getProduct(productId, getUserId, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((GetProductModel) serviceResponse).getStatus(); //get Status
                    String message = ((GetProductModel) serviceResponse).getMessage();  //get Message
                    if (Status == 200) {
                        GetProductModel.Data mGetProduct;

                        mGetProduct = ((GetProductModel) serviceResponse).data;
                        // Stored for the update request; Submit sends this value, not the
                        // productId extra.
                        ProductId = mGetProduct.getM0().getProduct_id();

                        // Product text fields go straight into their inputs.
                        editTextProductName.setText(mGetProduct.getM0().getProduct_name());
                        editTextDescription.setText(mGetProduct.getM0().getProduct_description());
                        mAutocompleteTextView.setText(mGetProduct.getM0().getProduct_location());
                        editTextAddNote.setText(mGetProduct.getM0().getProduct_note());

                        String catId = mGetProduct.getM0().getCategory_id();
                        String currencyIds = mGetProduct.getM0().getCurrency();
                        // Finds the category name for the product's id; with no match, name keeps
                        // its previous value and the spinner is left as it is.
                        for (int i = 0; i < mGetAllCategory.size(); i++) {
                            if (mGetAllCategory.get(i).getCategory_id().equals(mGetProduct.getM0().getCategory_id())) {
                                name = mGetAllCategory.get(i).getCategory_name();
                                break;
                            }
                        }

                        SetSpinnerSelection(spinnerCategory, mGetAllCategory, name);
                        // The currency code from the server is turned back into a spinner entry by
                        // SetSpinnerSelectionForCurrency.
                        SetSpinnerSelectionForCurrency(spinnerCurrency, getResources().getStringArray(R.array.multi_currency), currencyIds);
                        // The number of size rows decides how many extra rows to open: one fills
                        // only the main inputs, two open one extra row and three open both. A list
                        // of four or more matches none of the branches, so the size values are not
                        // taken from it.
                        if (!mGetProduct.getM0().getProduct_details().isEmpty()) {
                            if (mGetProduct.getM0().getProduct_details().size() == 1) {
                                for (int j = 0; j < mGetProduct.getM0().getProduct_details().size(); j++) {
                                    getPrice = mGetProduct.getM0().getProduct_details().get(j).getPrice();
                                    getSize = mGetProduct.getM0().getProduct_details().get(j).getSize();
                                    getQuantity = mGetProduct.getM0().getProduct_details().get(j).getQuantity();
                                }
                            } else if (mGetProduct.getM0().getProduct_details().size() == 2) {
                                // performClick runs relativeAdd through the injected listener;
                                // from a fresh counter of 0 this press makes the first extra row
                                // visible and the counter becomes 1.
                                relativeAdd.performClick();
                                int j = 0;
                                // j is 0 here, so this always reads the first detail into the main
                                // size, price and quantity fields.
                                if (j < mGetProduct.getM0().getProduct_details().size()) {
                                    getPrice = mGetProduct.getM0().getProduct_details().get(j).getPrice();
                                    getSize = mGetProduct.getM0().getProduct_details().get(j).getSize();
                                    getQuantity = mGetProduct.getM0().getProduct_details().get(j).getQuantity();
                                }

                                // With exactly two details this loop runs once, for index 1.
                                for (j = 1; j < mGetProduct.getM0().getProduct_details().size(); j++) {
                                    getRowPrice = mGetProduct.getM0().getProduct_details().get(j).getPrice();
                                    getRowSize = mGetProduct.getM0().getProduct_details().get(j).getSize();
                                    getRowQuantity = mGetProduct.getM0().getProduct_details().get(j).getQuantity();

                                }

                            } else if (mGetProduct.getM0().getProduct_details().size() == 3) {
                                // First of two presses: from a counter of 0 this shows row one and
                                // the counter becomes 1.
                                relativeAdd.performClick();
                                int j = 0;
                                if (j < mGetProduct.getM0().getProduct_details().size()) {
                                    getPrice = mGetProduct.getM0().getProduct_details().get(j).getPrice();
                                    getSize = mGetProduct.getM0().getProduct_details().get(j).getSize();
                                    getQuantity = mGetProduct.getM0().getProduct_details().get(j).getQuantity();
                                }

                                j = 1;
                                if (j < mGetProduct.getM0().getProduct_details().size()) {
                                    getRowPrice = mGetProduct.getM0().getProduct_details().get(j).getPrice();
                                    getRowSize = mGetProduct.getM0().getProduct_details().get(j).getSize();
                                    getRowQuantity = mGetProduct.getM0().getProduct_details().get(j).getQuantity();
                                }

                                // Second press: the counter reaches 2, row two is shown and the
                                // counter resets to 0.
                                relativeAdd.performClick();
                                for (j = 2; j < mGetProduct.getM0().getProduct_details().size(); j++) {

                                    getRowPrice2 = mGetProduct.getM0().getProduct_details().get(j).getPrice();
                                    getRowSize2 = mGetProduct.getM0().getProduct_details().get(j).getSize();
                                    getRowQuantity2 = mGetProduct.getM0().getProduct_details().get(j).getQuantity();

                                }
                            }
                        }
                        // The main inputs are filled after the branches so that every case writes
                        // them in one place.
                        editTextsize.setText(getSize);
                        editTextPrice.setText(getPrice);
                        editTextquantity.setText(getQuantity);


                        // The extra rows are filled only for the matching count, after the clicks
                        // above have made them visible.
                        if (mGetProduct.getM0().getProduct_details().size() == 2) {
                            edt_row_size.setText(getRowSize);
                            edt_row_price.setText(getRowPrice);
                            edt_row_qty.setText(getRowQuantity);
                        }
                        if (mGetProduct.getM0().getProduct_details().size() == 3) {
                            edt_row_size.setText(getRowSize);
                            edt_row_price.setText(getRowPrice);
                            edt_row_qty.setText(getRowQuantity);

                            edt_row_size2.setText(getRowSize2);
                            edt_row_price2.setText(getRowPrice2);
                            edt_row_qty2.setText(getRowQuantity2);


                        }

                        // Only the server's file name is shown; the slot's flag stays empty, so
                        // unless the user picks a new photo Submit sends an empty part for that
                        // image.
                        if (!mGetProduct.getM0().getProduct_image1().isEmpty()) {
                            textViewNoFile.setText(mGetProduct.getM0().getProduct_image1());

                        }

                        if (!mGetProduct.getM0().getProduct_image2().isEmpty()) {
                            // Second and third image rows start hidden and are shown only when the
                            // product has those images.
                            layoutImages2.setVisibility(View.VISIBLE);
                            textViewNoFile2.setText(mGetProduct.getM0().getProduct_image2());

                        }

                        if (!mGetProduct.getM0().getProduct_image3().isEmpty()) {
                            layoutImages3.setVisibility(View.VISIBLE);
                            textViewNoFile3.setText(mGetProduct.getM0().getProduct_image3());

                        }

                        // From here on Submit sees "Update" and sends the update request with
                        // ProductId.
                        txtSubmit.setText("Update");

                    } else {
                        // A non-200 status leaves the form as it is and shows the server's
                        // message.
                        mAlert.onShowToastNotification(AddProductActivity.this, message);  //show message
                    }
                } catch (Exception e) {
                    // Any exception while filling the form is printed and the form stays partly
                    // filled.
                    e.printStackTrace();
                } finally {
                    //stop progress
                    mAlert.onShowProgressDialog(AddProductActivity.this, false);
                }
            }

            @Override //response Failed
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(AddProductActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());  //print toast message
                    } else {
                        PrintUtil.showNetworkAvailableToast(AddProductActivity.this);   //print toast message(check internet connection)
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(AddProductActivity.this);   //print toast message(check internet connection)
                } finally {
                    mAlert.onShowProgressDialog(AddProductActivity.this, false);
                }
            }
        });
    }

    /**
     * Selects the first category whose name equals name; with no match the selection does not
     * change.
     */
    private void SetSpinnerSelection(Spinner spinnerCategory, ArrayList<GetAllCategoryModel.Data> mGetAllCategory, String name) {

        for (int i = 0; i < mGetAllCategory.size(); i++) {
            if (mGetAllCategory.get(i).getCategory_name().equals(name)) {
                spinnerCategory.setSelection(i);
                break;
            }
        }
    }

    /**
     * Rebuilds the spinner entry text from a code and selects the first entry equal to it; for
     * "INR" the text is "₹ INR". Codes other than CAD, USD and INR leave addSymbol with whatever
     * it held before.
     */
    private void SetSpinnerSelectionForCurrency(Spinner spinnerCurrency, String[] multi_currency, String currencyId) {
        for (int j = 0; j < multi_currency.length; j++) {
            if(currencyId.equals("CAD")){
                addSymbol="$";
            }
            if(currencyId.equals("USD")){
                addSymbol="$";
            }
            if(currencyId.equals("INR")){
                addSymbol="₹";
            }

            // The symbol, a single space and the code must match the array entry exactly, the same
            // format that the currency listener splits.
            if (multi_currency[j].equals(addSymbol+" "+currencyId)) {
                spinnerCurrency.setSelection(j);
                break;
            }
        }
    }

    /*API call for get all categories*/
    private void AttemptToGetCategory() {
        // The progress dialog shown here is hidden in the finally block of whichever callback
        // runs.
        mAlert.onShowProgressDialog(this, true);  //start progress
        mCategoryServiceProvider.getAllCategory(new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((GetAllCategoryModel) serviceResponse).getStatus(); //get Status
                    // The static list is replaced even before the status is checked.
                    mGetAllCategory = ((GetAllCategoryModel) serviceResponse).data; //get data
                    String message = ((GetAllCategoryModel) serviceResponse).getMessage();  //get Message
                    if (Status == 200) {
                        lcategoryMenu = SingletonCategoryMenus.getGsonInstance();
                        // The singleton's old list is cleared before its reference is replaced
                        // with the new list.
                        lcategoryMenu.allcategory_data.clear();
                        lcategoryMenu.allcategory_data = mGetAllCategory;
                        if (!lcategoryMenu.allcategory_data.isEmpty()) {
                            for (int j = 0; j < lcategoryMenu.allcategory_data.size(); j++) {
                                // Names are appended in list order, keeping spinner positions
                                // equal to mGetAllCategory indexes.
                                categoryData.add(lcategoryMenu.allcategory_data.get(j).category_name);
                            }

                            mAdapterProduct = new ArrayAdapter<>(AddProductActivity.this, R.layout.spiner_item, categoryData);
                            mAdapterProduct.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerCategory.setAdapter(mAdapterProduct);
                            // Selecting position 0 triggers the category listener, which sets
                            // product to the first category's id.
                            spinnerCategory.setSelection(0);
                        }
                        // Edit mode is recognised by the title text set in onCreate; only then is
                        // the product fetched, now that the category list exists.
                        if(getSupportActionBar().getTitle().equals("Edit product")){
                            GetProductDetails();
                        }

                    } else {
                        // On a non-200 status the spinner gets no adapter and, in edit mode, the
                        // product is not loaded.
                        mAlert.onShowToastNotification(AddProductActivity.this, message);  //show message
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(AddProductActivity.this, false);
                }
            }

            @Override //response Failed
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(AddProductActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());  //print toast message
                    } else {
                        PrintUtil.showNetworkAvailableToast(AddProductActivity.this);   //print toast message(check internet connection)
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(AddProductActivity.this);   //print toast message(check internet connection)
                } finally {
                    mAlert.onShowProgressDialog(AddProductActivity.this, false);
                }
            }
        });
    }

    /**
     * Hands the connected client to the adapter so it can run autocomplete queries.
     */
    @Override
    public void onConnected(Bundle bundle) {
        mPlaceArrayAdapter.setGoogleApiClient(mGoogleApiClient);
        Log.i(LOG_TAG, "Google Places API connected.");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        Log.e(LOG_TAG, "Google Places API connection failed with error code: "
                + connectionResult.getErrorCode());

        Toast.makeText(this,
                "Google Places API connection failed with error code:" +
                        connectionResult.getErrorCode(),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Takes the client away from the adapter while the connection is suspended.
        mPlaceArrayAdapter.setGoogleApiClient(null);
        Log.e(LOG_TAG, "Google Places API connection suspended.");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                flag = true;
                break;

            default:
                flag = super.onOptionsItemSelected(item);
                break;
        }
        return flag;
    }

    @OnClick(R.id.textViewUploads)
    public void uploads() {

        // Slot numbers 1 to 3 tie each button to one URI, flag and label in onActivityResult.
        selectImage(1);
    }

    @OnClick(R.id.rowBtnUploads2)
    public void uploads2() {
        selectImage(2);
    }

    @OnClick(R.id.rowBtnUploads3)
    public void uploads3() {
        selectImage(3);
    }

    @OnClick(R.id.relativeAddMoreimages)
    public void clickOne() {
        // First press: row two shown, counter 1. Second press: counter 2, row three shown, counter
        // back to 0, so later presses cycle again without hiding anything.
        layoutImages2.setVisibility(View.VISIBLE);
        setImagePosition++;

        if (setImagePosition == 2) {
            layoutImages3.setVisibility(View.VISIBLE);
            setImagePosition = 0;
        }
    }

    @OnClick(R.id.relativeAddMoreimages2)
    public void clickTwo() {
        // Hides the second image row and resets its label; Submit checks that label text, so while
        // it reads "No file selected" Submit asks for image 2 again.
        layoutImages2.setVisibility(View.GONE);
        textViewNoFile2.setText("No file selected");
    }

    @OnClick(R.id.relativeAddMoreimages3)
    public void clickThree() {
        // Same for the third image row and its label.
        layoutImages3.setVisibility(View.GONE);
        textViewNoFile3.setText("No file selected");
    }

    /**
     * True only when all four permissions are granted; any missing one leads onCreate to request
     * all four again.
     */
    private boolean checkAppPermission() {
        int READ_EXTERNAL_STORAGE_PERMISSION = 0;
        int CAMERA_PERMISSION = 0;
        int INTERNET_PERMISSION = 0;
        int WRITE_EXTERNAL_STORAGE_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        READ_EXTERNAL_STORAGE_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        CAMERA_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        INTERNET_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        return WRITE_EXTERNAL_STORAGE_PERMISSION == PackageManager.PERMISSION_GRANTED && READ_EXTERNAL_STORAGE_PERMISSION == PackageManager.PERMISSION_GRANTED && CAMERA_PERMISSION == PackageManager.PERMISSION_GRANTED && INTERNET_PERMISSION == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // All four are asked for in one request under REQUEST_PERMISSIONS.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                , Manifest.permission.INTERNET}, REQUEST_PERMISSIONS);
    }

    private void selectImage(int valueFromCapture) {
        // Saved before the dialog opens because the picker result arrives later in
        // onActivityResult with no other hint of which slot it was for.
        valueSetUri = valueFromCapture;
        // Choices are told apart by comparing their text with the same string resources, so the
        // labels must stay distinct.
        final CharSequence[] options = {getString(R.string.take_photo), getString(R.string.from_gallary), getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(AddProductActivity.this);
        builder.setTitle(getString(R.string.add_photo));
        // The dialog cannot be dismissed by tapping outside; the Cancel choice is the way out.
        builder.setCancelable(false);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals(getString(R.string.take_photo))) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // When no app can take the picture, nothing is started and nothing happens.
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(takePictureIntent, TAKE_IMAGE);
                    }

                } else if (options[item].equals(getString(R.string.from_gallary))) {
                    // Picks an image from external media storage; the chosen item's URI comes back
                    // as the result data.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, UPLOAD_IMAGE);

                } else if (options[item].equals(getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared on each result; the bitmap flow below uses locals instead.
        bitmapCamera = null;

        try {
            // -1 is Activity.RESULT_OK, so a cancelled capture changes nothing.
            if (requestCode == TAKE_IMAGE && resultCode == -1) {
                if (valueSetUri == 1) {
                    // Without an output URI the camera app returns a small thumbnail bitmap under
                    // the "data" extra, and that thumbnail is what gets stored.
                    Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                    // The bitmap is saved into the media store so the slot gets a content URI, the
                    // same kind the gallery path gives, and Submit can treat both alike.
                    mImageCaptureUri = getImageUri(getApplicationContext(), imageBitmap);
                    flagVariableImageEmpty = mImageCaptureUri.toString();
                    // The label shows the path; any text other than "No file selected" lets
                    // Submit's image check pass for this slot.
                    textViewNoFile.setText(mImageCaptureUri.getPath());

                } else if (valueSetUri == 2) {
                    Bitmap imageBitmap2 = (Bitmap) data.getExtras().get("data");
                    mImageCaptureUri2 = getImageUri(getApplicationContext(), imageBitmap2);
                    flagVariableImageEmpty2 = mImageCaptureUri2.toString();
                    textViewNoFile2.setText(mImageCaptureUri2.getPath());

                } else if (valueSetUri == 3) {
                    Bitmap imageBitmap3 = (Bitmap) data.getExtras().get("data");
                    mImageCaptureUri3 = getImageUri(getApplicationContext(), imageBitmap3);
                    flagVariableImageEmpty3 = mImageCaptureUri3.toString();
                    textViewNoFile3.setText(mImageCaptureUri3.getPath());
                }

            } else if (requestCode == UPLOAD_IMAGE) {
                if (valueSetUri == 1) {
                    mImageCaptureUri = data.getData();
                    flagVariableImageEmpty = mImageCaptureUri.toString();
                    textViewNoFile.setText(mImageCaptureUri.getPath());

                } else if (valueSetUri == 2) {
                    mImageCaptureUri2 = data.getData();
                    flagVariableImageEmpty2 = mImageCaptureUri2.toString();
                    textViewNoFile2.setText(mImageCaptureUri2.getPath());

                } else if (valueSetUri == 3) {
                    mImageCaptureUri3 = data.getData();
                    flagVariableImageEmpty3 = mImageCaptureUri3.toString();
                    textViewNoFile3.setText(mImageCaptureUri3.getPath());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Saves the bitmap as a new media store image titled "Title" and returns the URI string that
     * insertImage gives back, parsed.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    @OnClick(R.id.txtSubmit)
    public void Submit() {
        // The label decides the request: "Submit" adds a new product and "Update" updates the
        // loaded one.
        getSubmitButtonText = txtSubmit.getText().toString();
        // Validation stops at the first failing field, so only one error is shown per press, in
        // this order.
        if (editTextProductName.getText().length() == 0) {
            editTextProductName.setError("Please enter product name");
        } else if (editTextDescription.getText().length() == 0) {
            editTextDescription.setError("Please add product description");
        } else if (spinnerCurrency.getSelectedItem().toString().equals("Select Multi Currency")) {
            Toast.makeText(this, "Please select multi currency", Toast.LENGTH_SHORT).show();
        } else if (mAutocompleteTextView.getText().length() == 0) {
            mAutocompleteTextView.setError("Please enter city");
        } else if (editTextAddNote.getText().length() == 0) {
            editTextAddNote.setError("Please enter note");
        } else if (editTextsize.getText().length() == 0) {
            editTextsize.setError("Please enter size");
        } else if (editTextPrice.getText().length() == 0) {
            editTextPrice.setError("Please enter price");
        } else if (editTextquantity.getText().length() == 0) {
            editTextquantity.setError("Please enter quantity");
        } else if (textViewNoFile.getText().toString().equals("No file selected")) {
            Toast.makeText(this, "Please upload product image1", Toast.LENGTH_SHORT).show();
        } else if (textViewNoFile2.getText().toString().equals("No file selected")) {
            Toast.makeText(this, "Please upload product image2", Toast.LENGTH_SHORT).show();
        } else if (textViewNoFile3.getText().toString().equals("No file selected")) {
            Toast.makeText(this, "Please upload product image3", Toast.LENGTH_SHORT).show();
        } else {
            // Inputs are read only after validation has passed.
            String getProductName = editTextProductName.getText().toString();
            String getCat = product;
            String getProductDescription = editTextDescription.getText().toString();
            String getProductLocation = mAutocompleteTextView.getText().toString();
            String getCurrency = currencyId;
            String getNote = editTextAddNote.getText().toString();
            String getSize = editTextsize.getText().toString();
            String getPrice = editTextPrice.getText().toString();
            String getQuantity = editTextquantity.getText().toString();

            String getRowSize = edt_row_size.getText().toString();
            String getRowPrice = edt_row_price.getText().toString();
            String getRowQuantity = edt_row_qty.getText().toString();

            String getRowSize2 = edt_row_size2.getText().toString();
            String getRowPrice2 = edt_row_price2.getText().toString();
            String getRowQuantity2 = edt_row_qty2.getText().toString();

            String getProductImages = textViewNoFile.getText().toString();
            // start from an empty list so a retried submit does not repeat the sizes
            mStoreProduct.clear();
            // The main size row is always the first entry in the details list.
            AddMultiProductmodel addMultiProductmodel = new AddMultiProductmodel();
            addMultiProductmodel.size = getSize;
            addMultiProductmodel.quantity = getQuantity;
            addMultiProductmodel.price = getPrice;

            mStoreProduct.add(addMultiProductmodel);
            // Extra rows are added only while visible; for example with both extra rows open the
            // list has three entries, in screen order.
            if (llSizesView.getVisibility() == View.VISIBLE) {
                AddMultiProductmodel addMultiProductmodel2 = new AddMultiProductmodel();
                addMultiProductmodel2.size = getRowSize;
                addMultiProductmodel2.quantity = getRowQuantity;
                addMultiProductmodel2.price = getRowPrice;
                mStoreProduct.add(addMultiProductmodel2);
            }
            if (llSizesView2.getVisibility() == View.VISIBLE) {
                AddMultiProductmodel addMultiProductmodel3 = new AddMultiProductmodel();

                addMultiProductmodel3.size = getRowSize2;
                addMultiProductmodel3.quantity = getRowQuantity2;
                addMultiProductmodel3.price = getRowPrice2;
                mStoreProduct.add(addMultiProductmodel3);
            }

            MultipartBody.Part ImageCaptured, ImageCaptured2, ImageCaptured3;
            // An empty flag means no photo was picked in this session for slot 1, so an empty part
            // with an empty file name is sent under the same field name.
            if (!"".equals(flagVariableImageEmpty)) {
                String[] filePathColum = {"_data"};
                // Asks the provider for the _data column, the file path of the picked image, so
                // the file itself can be read from disk.
                Cursor cursor = getContentResolver().query(mImageCaptureUri, filePathColum, null, null, null);
                // A picture that the provider answers no file for is asked for again.
                if (cursor == null || !cursor.moveToFirst() || cursor.isNull(cursor.getColumnIndex(filePathColum[0]))) {
                    Toast.makeText(this, "Please upload product image1", Toast.LENGTH_SHORT).show();
                    return;
                }
                int columnIndex = cursor.getColumnIndex(filePathColum[0]);
                String mediaPath = cursor.getString(columnIndex);
                cursor.close();
                // The file at that path is what goes into the part, under the field name
                // product_image1 and the file's own name.
                File file = new File(mediaPath);
                // Sent with the wildcard media type rather than an image type.
                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
                ImageCaptured = MultipartBody.Part.createFormData("product_image1", file.getName(), requestFile);

            } else {
                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), "");
                ImageCaptured = MultipartBody.Part.createFormData("product_image1", "", requestFile);
            }
            // Same steps as image 1 for slot 2 and the product_image2 field.
            if (!"".equals(flagVariableImageEmpty2)) {
                String[] filePathColum = {"_data"};
                Cursor cursor1 = getContentResolver().query(mImageCaptureUri2, filePathColum, null, null, null);
                // A picture that the provider answers no file for is asked for again.
                if (cursor1 == null || !cursor1.moveToFirst() || cursor1.isNull(cursor1.getColumnIndex(filePathColum[0]))) {
                    Toast.makeText(this, "Please upload product image2", Toast.LENGTH_SHORT).show();
                    return;
                }
                int columnIndex = cursor1.getColumnIndex(filePathColum[0]);
                String mediaPath = cursor1.getString(columnIndex);
                cursor1.close();
                File file = new File(mediaPath);
                RequestBody requestFile2 = RequestBody.create(MediaType.parse("*/*"), file);
                ImageCaptured2 = MultipartBody.Part.createFormData("product_image2", file.getName(), requestFile2);

            } else {
                RequestBody requestFile2 = RequestBody.create(MediaType.parse("*/*"), "");
                ImageCaptured2 = MultipartBody.Part.createFormData("product_image2", "", requestFile2);
            }
            // Same steps for slot 3 and the product_image3 field.
            if (!"".equals(flagVariableImageEmpty3)) {
                String[] filePathColum = {"_data"};
                Cursor cursor2 = getContentResolver().query(mImageCaptureUri3, filePathColum, null, null, null);
                // A picture that the provider answers no file for is asked for again.
                if (cursor2 == null || !cursor2.moveToFirst() || cursor2.isNull(cursor2.getColumnIndex(filePathColum[0]))) {
                    Toast.makeText(this, "Please upload product image3", Toast.LENGTH_SHORT).show();
                    return;
                }
                int columnIndex = cursor2.getColumnIndex(filePathColum[0]);
                String mediaPath = cursor2.getString(columnIndex);
                cursor2.close();
                File file = new File(mediaPath);
                RequestBody requestFile3 = RequestBody.create(MediaType.parse("*/*"), file);
                ImageCaptured3 = MultipartBody.Part.createFormData("product_image3", file.getName(), requestFile3);

            } else {
                RequestBody requestFile3 = RequestBody.create(MediaType.parse("*/*"), "");
                ImageCaptured3 = MultipartBody.Part.createFormData("product_image3", "", requestFile3);
            }

            if (!ifViewAdded) {

                // Add path: each text field becomes a text/plain body and the three image parts
                // are passed through.
                if (getSubmitButtonText.equals("Submit")) {

                    RequestBody requestImgs = RequestBody.create(MediaType.parse("text/plain"), getProductImages);
                    RequestBody requestUserId = RequestBody.create(MediaType.parse("text/plain"), FoodExchangeApplication.onGetUserId());
                    RequestBody requestproductName = RequestBody.create(MediaType.parse("text/plain"), getProductName);
                    RequestBody requestCategoryId = RequestBody.create(MediaType.parse("text/plain"), getCat);
                    RequestBody requestCurrency = RequestBody.create(MediaType.parse("text/plain"), getCurrency);
                    RequestBody requestProductDesc = RequestBody.create(MediaType.parse("text/plain"), getProductDescription);
                    RequestBody requestProductLoc = RequestBody.create(MediaType.parse("text/plain"), getProductLocation);
                    RequestBody requestProductNote = RequestBody.create(MediaType.parse("text/plain"), getNote);
                    // The size rows go as one JSON text built by Gson from mStoreProduct.
                    RequestBody requestProduct_details = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(mStoreProduct));

                    AttemptToAddProductApi(requestUserId, requestproductName, requestCategoryId, requestProductDesc,
                            requestProductLoc, requestProductNote, requestProduct_details, ImageCaptured, ImageCaptured2, ImageCaptured3, requestCurrency);
                } else if (getSubmitButtonText.equals("Update")) {
                    // ProductId was set by GetProductDetails; the "Update" label is only set after
                    // that assignment, so it is available here.
                    requestProductId = RequestBody.create(MediaType.parse("text/plain"), ProductId);
                    RequestBody requestUserId = RequestBody.create(MediaType.parse("text/plain"), FoodExchangeApplication.onGetUserId());
                    RequestBody requestproductName = RequestBody.create(MediaType.parse("text/plain"), getProductName);
                    RequestBody requestCategoryId = RequestBody.create(MediaType.parse("text/plain"), getCat);
                    RequestBody requestCurrency = RequestBody.create(MediaType.parse("text/plain"), getCurrency);
                    RequestBody requestProductDesc = RequestBody.create(MediaType.parse("text/plain"), getProductDescription);
                    RequestBody requestProductLoc = RequestBody.create(MediaType.parse("text/plain"), getProductLocation);
                    RequestBody requestProductNote = RequestBody.create(MediaType.parse("text/plain"), getNote);
                    RequestBody requestProduct_details = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(mStoreProduct));

                    AttemptToUpdateProductApi(requestUserId, requestproductName, requestProductId, requestCategoryId, requestProductDesc,
                            requestProductLoc, requestProductNote, requestProduct_details, ImageCaptured, ImageCaptured2, ImageCaptured3, requestCurrency);
                }

            } else if (ifViewAdded) {
                if (getSubmitButtonText.equals("Submit")) {

                    RequestBody requestImgs = RequestBody.create(MediaType.parse("text/plain"), getProductImages);
                    RequestBody requestUserId = RequestBody.create(MediaType.parse("text/plain"), FoodExchangeApplication.onGetUserId());
                    RequestBody requestproductName = RequestBody.create(MediaType.parse("text/plain"), getProductName);
                    RequestBody requestCategoryId = RequestBody.create(MediaType.parse("text/plain"), getCat);
                    RequestBody requestCurrency = RequestBody.create(MediaType.parse("text/plain"), getCurrency);
                    RequestBody requestProductDesc = RequestBody.create(MediaType.parse("text/plain"), getProductDescription);
                    RequestBody requestProductLoc = RequestBody.create(MediaType.parse("text/plain"), getProductLocation);
                    RequestBody requestProductNote = RequestBody.create(MediaType.parse("text/plain"), getNote);
                    RequestBody requestProduct_details = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(mStoreProduct));
                    AttemptToAddProductApi(requestUserId, requestproductName, requestCategoryId, requestProductDesc,
                            requestProductLoc, requestProductNote, requestProduct_details, ImageCaptured, ImageCaptured2, ImageCaptured3, requestCurrency);
                } else if (getSubmitButtonText.equals("Update")) {
                    requestProductId = RequestBody.create(MediaType.parse("text/plain"), ProductId);
                    RequestBody requestUserId = RequestBody.create(MediaType.parse("text/plain"), FoodExchangeApplication.onGetUserId());
                    RequestBody requestproductName = RequestBody.create(MediaType.parse("text/plain"), getProductName);
                    RequestBody requestCategoryId = RequestBody.create(MediaType.parse("text/plain"), getCat);
                    RequestBody requestCurrency = RequestBody.create(MediaType.parse("text/plain"), getCurrency);
                    RequestBody requestProductDesc = RequestBody.create(MediaType.parse("text/plain"), getProductDescription);
                    RequestBody requestProductLoc = RequestBody.create(MediaType.parse("text/plain"), getProductLocation);
                    RequestBody requestProductNote = RequestBody.create(MediaType.parse("text/plain"), getNote);
                    RequestBody requestProduct_details = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(mStoreProduct));

                    AttemptToUpdateProductApi(requestUserId, requestproductName, requestProductId, requestCategoryId, requestProductDesc,
                            requestProductLoc, requestProductNote, requestProduct_details, ImageCaptured, ImageCaptured2, ImageCaptured3, requestCurrency);
                }
            }


        }

    }

    /*API call for Post data*/
    private void AttemptToAddProductApi(RequestBody requestUserId, RequestBody requestproductName, RequestBody requestCategoryId, RequestBody requestProductDesc,
                                        RequestBody requestProductLoc, RequestBody requestProductNote, RequestBody requestProduct_details,
                                        MultipartBody.Part fileToUpload, MultipartBody.Part fileToUpload2, MultipartBody.Part fileToUpload3, RequestBody requestCurrency) {

        // Shows progress; both callbacks hide it in their finally blocks.
        mAlert.onShowProgressDialog(this, true);
        addProductServiceProvider.addProduct(requestUserId, requestproductName, requestCategoryId, requestProductDesc,
                requestProductLoc, requestProductNote, requestProduct_details, fileToUpload, fileToUpload2, fileToUpload3, requestCurrency, new APICallback() {
                    @Override
                    public <T> void onSuccess(T serviceResponse) {
                        try {
                            int Status = ((AddProductModel) serviceResponse).getStatus(); //get Status
                            String message = ((AddProductModel) serviceResponse).getMessage();  //get Message
                            // The new product's id and owner are turned into strings for the next
                            // screen's extras.
                            String inserted_id = String.valueOf(((AddProductModel) serviceResponse).inserted_id);
                            String insertedBy = String.valueOf(((AddProductModel) serviceResponse).inserted_by);
                            if (Status == 200) {
                                // Clearing the list on success leaves nothing behind if this
                                // screen is reached again.
                                mStoreProduct.clear();
                                // Opens the new product's details screen with its id and the
                                // inserting user's id, then closes this screen so Back does not
                                // return to the form.
                                Intent intent = new Intent(AddProductActivity.this, ProductDetailsActivity.class);
                                intent.putExtra("productId", "" + inserted_id);
                                intent.putExtra("added_user_id", "" + insertedBy);
                                startActivity(intent);
                                finish();

                            } else {
                                // On a non-200 status the form stays filled so the user can try
                                // again.
                                mAlert.onShowToastNotification(AddProductActivity.this, message);  //show message

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            mAlert.onShowProgressDialog(AddProductActivity.this, false);
                        }
                    }

                    @Override
                    public <T> void onFailure(T apiErrorModel, T extras) {
                        try {
                            if (apiErrorModel != null) {
                                // A server error model's message is shown; a null model falls back
                                // to the network message.
                                PrintUtil.showToast(AddProductActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());  //print toast message
                            } else {
                                PrintUtil.showNetworkAvailableToast(AddProductActivity.this);   //print toast message(check internet connection)
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            PrintUtil.showNetworkAvailableToast(AddProductActivity.this);   //print toast message(check internet connection)
                        } finally {
                            mAlert.onShowProgressDialog(AddProductActivity.this, false);
                        }
                    }
                });
    }

    /*API call for update productModel data*/
    private void AttemptToUpdateProductApi(RequestBody requestUserId, RequestBody requestproductName, RequestBody requestProductId
            , RequestBody requestCategoryId, RequestBody requestProductDesc,
                                           RequestBody requestProductLoc, RequestBody requestProductNote, RequestBody requestProduct_details,
                                           MultipartBody.Part fileToUploads, MultipartBody.Part fileToUploads2, MultipartBody.Part fileToUploads3, RequestBody requestCurrency) {

        // Shows progress; both callbacks hide it in their finally blocks.
        mAlert.onShowProgressDialog(this, true);
        // This call passes the product id before the name, while this method takes the name first;
        // changing either order means checking both.
        updateProductServiceProvider.updateProduct(requestUserId, requestProductId, requestproductName, requestCategoryId, requestProductDesc,
                requestProductLoc, requestProductNote, requestProduct_details, fileToUploads, fileToUploads2, fileToUploads3, requestCurrency, new APICallback() {
                    @Override
                    public <T> void onSuccess(T serviceResponse) {
                        try {
                            int Status = ((UpdateProductModel) serviceResponse).getStatus(); //get Status
                            String message = ((UpdateProductModel) serviceResponse).getMessage();  //get Message
                            // The id to show next comes from the server's reply, not from
                            // ProductId.
                            String updated_id = ((UpdateProductModel) serviceResponse).getUpdated_id();
                            if (Status == 200) {
                                mAlert.onShowToastNotification(AddProductActivity.this, message);  //show message
                                Intent intent = new Intent(AddProductActivity.this, ProductDetailsActivity.class);
                                intent.putExtra("productId", "" + updated_id);
                                // The owner passed on is the current user, unlike the add path,
                                // which uses the server's inserted_by.
                                intent.putExtra("added_user_id", "" + getUserId);
                                startActivity(intent);
                                finish();

                            } else {
                                mAlert.onShowToastNotification(AddProductActivity.this, message);  //show message

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            mAlert.onShowProgressDialog(AddProductActivity.this, false);
                        }
                    }

                    @Override
                    public <T> void onFailure(T apiErrorModel, T extras) {
                        try {
                            if (apiErrorModel != null) {
                                PrintUtil.showToast(AddProductActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());  //print toast message
                            } else {
                                PrintUtil.showNetworkAvailableToast(AddProductActivity.this);   //print toast message(check internet connection)
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            PrintUtil.showNetworkAvailableToast(AddProductActivity.this);   //print toast message(check internet connection)
                        } finally {
                            mAlert.onShowProgressDialog(AddProductActivity.this, false);
                        }
                    }
                });
    }

    @OnClick(R.id.relativeAdd)
    public void relativeAdd() {
        llSizesView.setVisibility(View.VISIBLE);
        setValuePosition++;

        if (setValuePosition == 2) {
            llSizesView2.setVisibility(View.VISIBLE);
            setValuePosition = 0;
        }

        if (llSizesView.getVisibility() == View.GONE && llSizesView2.getVisibility() == View.GONE) {
            llSizesView.setVisibility(View.VISIBLE);
            setValuePosition++;
        }
    }

    @OnClick(R.id.imageViewRemoveItem)
    public void RemoveView() {
        // Hiding the row and clearing its inputs keeps the removed values out of later submits and
        // later reopens.
        llSizesView.setVisibility(View.GONE);
        edt_row_size.setText("");
        edt_row_price.setText("");
        edt_row_qty.setText("");

        // The counter only resets when both rows are hidden; with row two still open it keeps its
        // value, so the next add press may show row two rather than row one.
        if (llSizesView.getVisibility() == View.GONE && llSizesView2.getVisibility() == View.GONE) {
            setValuePosition = 0;
        }
    }

    @OnClick(R.id.imageViewRemoveItem2)
    public void RemoveView2() {
        // Same as RemoveView for the second extra row.
        llSizesView2.setVisibility(View.GONE);
        edt_row_size2.setText("");
        edt_row_price2.setText("");
        edt_row_qty2.setText("");

        // Resetting only when both rows are gone means the next add press starts again at row one.
        if (llSizesView.getVisibility() == View.GONE && llSizesView2.getVisibility() == View.GONE) {
            setValuePosition = 0;
        }
    }

}
