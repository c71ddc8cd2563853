/*
 * Shows one product listing from the backend: its images, price and listing entries, the owner's
 * profile, comments, wishlist state, and a map marker placed by geocoding the product's location
 * text. onCreate calls init, which creates the service providers, reads the intent extras, starts
 * getProductDetails, asks for location permission and attaches the map. The product response fills
 * shared fields (mGetProduct, productId, mStoreProductDetails and the image names) that the later
 * click handlers for buy, exchange, share, chat, comment, wishlist, mark sold and edit read. The
 * request status and whether the current user owns the product decide which action areas are
 * shown. Each backend call shows a progress dialog and hides it in the finally block of both its
 * success and failure callbacks, and the map path runs from onMapReady to buildGoogleApiClient,
 * onConnected and a single onLocationChanged.
 */
package com.pelsalor.foodexchange.productdetails;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.activity.MainActivity;
import com.pelsalor.foodexchange.addproduct.AddProductActivity;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.PrintUtil;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.comment.addcomment.AddCommentModel;
import com.pelsalor.foodexchange.comment.addcomment.AddCommentServiceProvider;
import com.pelsalor.foodexchange.comment.deletecomment.DeleteCommentModel;
import com.pelsalor.foodexchange.comment.deletecomment.DeleteCommentServiceProvider;
import com.pelsalor.foodexchange.comment.getcomment.GetAllCommentModel;
import com.pelsalor.foodexchange.comment.getcomment.GetAllCommentServiceProvider;
import com.pelsalor.foodexchange.comment.getcomment.GetCommentAdapter;
import com.pelsalor.foodexchange.listing.listing.ListingModel;
import com.pelsalor.foodexchange.listing.listing.ListingServiceProvider;
import com.pelsalor.foodexchange.notification.acceptrejectproduct.AcceptProductModel;
import com.pelsalor.foodexchange.notification.acceptrejectproduct.AcceptProductServiceProvider;
import com.pelsalor.foodexchange.notification.shareproduct.NotificationModel;
import com.pelsalor.foodexchange.notification.shareproduct.NotificationServiceProvider;
import com.pelsalor.foodexchange.notificationtab.NotificationTabActivity;
import com.pelsalor.foodexchange.productdetails.buyfunctionality.BuyProductModel;
import com.pelsalor.foodexchange.productdetails.buyfunctionality.BuyProductServiceProvider;
import com.pelsalor.foodexchange.productdetails.exchangefunctionality.ExchangeProductModel;
import com.pelsalor.foodexchange.productdetails.exchangefunctionality.ExchangeProductServiceProvider;
import com.pelsalor.foodexchange.productdetails.marksold.MarkSoldProductModel;
import com.pelsalor.foodexchange.productdetails.marksold.MarkSoldProductServiceProvider;
import com.pelsalor.foodexchange.singleton.SingletonCategoryMenus;
import com.pelsalor.foodexchange.utils.AlertDialogs;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;
import com.pelsalor.foodexchange.wishlist.addwishlist.AddWishlistModel;
import com.pelsalor.foodexchange.wishlist.addwishlist.AddWishlistServiceProvider;
import com.pelsalor.foodexchange.wishlist.removewishlist.RemoveWishlistModel;
import com.pelsalor.foodexchange.wishlist.removewishlist.RemoveWishlistServiceProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity passes itself as the map-ready callback, the Play services connection and failure
 * listener, and the fused location listener. Implementing GetCommentAdapter.CommentSources lets
 * the comment adapter built in GetAllCommentsAPI call deleteComment on this activity.
 */
public class ProductDetailsActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, GetCommentAdapter.CommentSources {
    /**
     * Null until buildGoogleApiClient runs, which happens in onMapReady when the fine location
     * permission is granted, or in onRequestPermissionsResult after a grant. onDestroy and
     * onLocationChanged check it for null before use.
     */
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    /**
     * Holds the most recent device location delivered to onLocationChanged. The camera is centred
     * on the product's geocoded position, not on this value.
     */
    Location mLastLocation;
    Marker mCurrLocationMarker;
    /**
     * Request code passed to requestPermissions in checkLocationPermission and matched in
     * onRequestPermissionsResult. It only has to differ from the other request codes this activity
     * uses, such as PLAY_SERVICES_RESOLUTION_REQUEST.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Fields marked with InjectView are bound by ButterKnife.inject in onCreate. They stay null
     * until then, so nothing may touch them before init runs.
     */
    @InjectView(R.id.product_details_toolbar)
    Toolbar product_details_toolbar;
    @InjectView(R.id.imgOne)
    ImageView imgOne;
    @InjectView(R.id.imgTwo)
    ImageView imgTwo;
    @InjectView(R.id.imgThree)
    ImageView imgThree;
    /**
     * Holds a plain integer counter that inc and dec parse, change and write back as text.
     */
    @InjectView(R.id.txtValue)
    TextView txtValue;
    @InjectView(R.id.textDescriptions)
    TextView textDescriptions;
    @InjectView(R.id.textNote)
    TextView textNote;
    /**
     * Shows the currency symbol followed by the price of the first listing entry once the product
     * loads.
     */
    @InjectView(R.id.txtPrices)
    TextView txtPrices;
    @InjectView(R.id.textProfileName)
    TextView textProfileName;
    /**
     * textNoCommment is switched together with cardComment by the status table in
     * getProductDetails. textNoCommmentText below it is shown only when the comment list call
     * returns a non-200 status, and hidden when the list loads.
     */
    @InjectView(R.id.textNoCommment)
    TextView textNoCommment;
    @InjectView(R.id.textNoCommmentText)
    TextView textNoCommmentText;
    @InjectView(R.id.txtProductName)
    TextView txtProductName;
    @InjectView(R.id.img_product)
    ImageView img_product;
    /**
     * Its text is used as state. getProductDetails changes it to "Buy" for a visitor whose request
     * was accepted, and ShareOffer and Chat branch on whether it reads "Share" or "Buy".
     */
    @InjectView(R.id.txtShare)
    TextView txtShare;
    @InjectView(R.id.textviewNote)
    TextView textviewNote;
    @InjectView(R.id.textlistings)
    TextView textlistings;
    /**
     * The button inside relativeMark; the MarkSold handler is bound to relativeMark, not to this
     * button.
     */
    @InjectView(R.id.txtMark)
    Button txtMark;
    @InjectView(R.id.comment_recyler_view)
    RecyclerView comment_recyler_view;
    /**
     * Lists the AddProductDetails entries of the product. The labels come from each entry's
     * toString, and the selected label is copied into the product field.
     */
    @InjectView(R.id.spinnerSize)
    Spinner spinnerSize;
    /**
     * One spinner for each image view. Each is hidden when its own image load fails, completes or
     * is cancelled.
     */
    @InjectView(R.id.progressbar)
    ProgressBar progressbar;
    @InjectView(R.id.progressbar1)
    ProgressBar progressbar1;
    @InjectView(R.id.progressbar2)
    ProgressBar progressbar2;
    @InjectView(R.id.progressbar3)
    ProgressBar progressbar3;
    @InjectView(R.id.imgProfilePic)
    CircleImageView imgProfilePic;
    /**
     * After a response whose wishlist flag is "1" or "0", exactly one of the two hearts is
     * visible. They are also the click targets for AddWishlist and RemoveWishlist, which swap
     * their visibility on success.
     */
    @InjectView(R.id.imgAddWishlist)
    ImageView imgAddWishlist;
    /**
     * Shown only to the product owner; a click opens the product editor through Edit.
     */
    @InjectView(R.id.txtEdit)
    Button txtEdit;
    /**
     * Public and looked up with findViewById in init instead of being injected, so it is null
     * until init reaches that lookup. The status table in getProductDetails sets its visibility
     * and enabled state later, from the response callback.
     */
    public RelativeLayout relativeChat;
    @InjectView(R.id.imgRemoveWishlist)
    ImageView imgRemoveWishlist;
    /**
     * A click opens the add-comment dialog. Owners see it in every status; visitors see it only
     * once their request is accepted.
     */
    @InjectView(R.id.cardComment)
    CardView cardComment;
    /**
     * A click runs ShareOffer. Its visibility depends on the request status and on ownership, and
     * a successful MarkSold hides it.
     */
    @InjectView(R.id.relativeShare)
    RelativeLayout relativeShare;
    @InjectView(R.id.relativeMark)
    RelativeLayout relativeMark;
    @InjectView(R.id.relativeWishlist)
    RelativeLayout relativeWishlist;
    /**
     * Click targets that step the counter in txtValue up or down by one.
     */
    @InjectView(R.id.txtDecrement)
    TextView txtDecrement;
    @InjectView(R.id.txtIncrement)
    TextView txtIncrement;
    /**
     * Receives the currency code from the response; currencySymbol is then chosen from that code.
     */
    private String GetCurrencySymbol;
    private String currencyCode, currencySymbol;
    /**
     * Shared by the offer dialog and the comment dialog. Opening either one replaces this
     * reference, and their Cancel and submit listeners dismiss whatever dialog the field holds at
     * click time.
     */
    Dialog dialog;
    /**
     * Null until onMapReady. FetchProductAddress checks it before adding a marker, so an address
     * geocoded before the map is ready gets its marker from onLocationChanged instead.
     */
    private GoogleMap mMap;
    /**
     * Shared listing holder obtained in the offer dialog's listing callback. The exchange spinner
     * listener reads it by position, so its list order must match categoryData.
     */
    SingletonCategoryMenus lcategoryMenu;
    /**
     * Request code given to the Play services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * The last integer parsed from txtValue by inc or dec, after the step is applied.
     */
    private int setValuePosition = 0;
    /**
     * One provider per backend operation. All are built in init with this activity as context,
     * before any call is made.
     */
    GetProductServiceProvider getProductServiceProvider;
    AddWishlistServiceProvider addWishlistServiceProvider;
    RemoveWishlistServiceProvider removeWishlistServiceProvider;
    AddCommentServiceProvider addCommentServiceProvider;
    GetAllCommentServiceProvider getAllCommentServiceProvider;
    DeleteCommentServiceProvider deleteCommentServiceProvider;
    NotificationServiceProvider notificationServiceProvider;
    AcceptProductServiceProvider acceptProductServiceProvider;
    ListingServiceProvider listingServiceProvider;
    BuyProductServiceProvider buyProductServiceProvider;
    ExchangeProductServiceProvider exchangeProductServiceProvider;
    MarkSoldProductServiceProvider markSoldProductServiceProvider;
    /**
     * The id extras read in init. getText holds the comment being submitted, and getShareText
     * holds the txtShare label read at click time.
     */
    private String getProductAddedBy, getProductId, getRequestId, getProductIdForUser, getProductAddedByUser, getRequestIdForUser, getStatusForUser, getText, getShareText;
    private String getUserId;
    /**
     * Product payload from the last successful getProductDetails. It is null until then, and
     * CallBuyApi arguments, the exchange call and MarkSold all read from it.
     */
    GetProductModel.Data mGetProduct;
    /**
     * Singleton used for the progress dialog and server-message toasts across every callback.
     */
    AlertDialogs mAlert;
    /**
     * productId is taken from the product response and used by wishlist, comment, notification and
     * edit. ownerProductId is set by the exchange dialog spinner to a product from the current
     * user's own listings.
     */
    private String productId, ownerProductId;
    private String getTitleText, getSubTitleText;
    /**
     * Image file names from the response. LoadImage1, LoadImage2 and LoadImage3 append them to the
     * upload base path to swap the main image.
     */
    private String loadImageOne, loadImageTwo, loadImageThree;
    /**
     * adapterProduct feeds spinnerSize with listing entries; mAdapterProduct feeds the exchange
     * dialog spinner with the user's product names.
     */
    ArrayAdapter<AddProductDetails> adapterProduct;
    ArrayAdapter<String> mAdapterProduct;
    private String user_address = "";
    private String user_fetch_address;
    /**
     * Coordinates from geocoding the product location. They default to 0.0, so if
     * onLocationChanged runs before FetchProductAddress succeeds, the camera goes to latitude 0,
     * longitude 0.
     */
    private double userLat, userLng;
    /**
     * Address line of the geocoded match, used as the marker title.
     */
    String userAddress = "";
    LatLng userLatLng;
    /**
     * Shared display options for every image load here: clear the view before loading, then cache
     * in memory and on disk.
     */
    private DisplayImageOptions options;
    /**
     * The label of the entry last selected in spinnerSize.
     */
    String product;
    private String ownerProductPrice;
    int totalPrice = 0;
    /**
     * Filled from the product response; it is cleared first, so a reload replaces the entries
     * instead of adding to them. Index 0 supplies the displayed price, the buy balance check and
     * the exchange price.
     */
    ArrayList<AddProductDetails> mStoreProductDetails = new ArrayList<>();
    /**
     * A separate AlertDialogs instance, used only for the not-enough-money and no-product alerts
     * in the offer dialog.
     */
    AlertDialogs alertDialogs = new AlertDialogs();
    /**
     * Product names from the current user's listings, in the same order as
     * lcategoryMenu.allListing_data, so that a spinner position indexes both lists.
     */
    ArrayList<String> categoryData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        // Injection must come after setContentView because ButterKnife looks the ids up in the
        // inflated layout, and init depends on the bound views.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // Makes the toolbar the action bar with an up arrow. Its home item is handled in
        // onOptionsItemSelected.
        setSupportActionBar(product_details_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Removes the gap between the navigation icon and the title.
        product_details_toolbar.setContentInsetStartWithNavigation(0);
        // Every provider must exist before getProductDetails below, because its callback chain
        // calls into the comment provider.
        getProductServiceProvider = new GetProductServiceProvider(this);
        addWishlistServiceProvider = new AddWishlistServiceProvider(this);
        removeWishlistServiceProvider = new RemoveWishlistServiceProvider(this);
        addCommentServiceProvider = new AddCommentServiceProvider(this);
        getAllCommentServiceProvider = new GetAllCommentServiceProvider(this);
        deleteCommentServiceProvider = new DeleteCommentServiceProvider(this);
        notificationServiceProvider = new NotificationServiceProvider(this);
        acceptProductServiceProvider = new AcceptProductServiceProvider(this);
        listingServiceProvider = new ListingServiceProvider(this);
        buyProductServiceProvider = new BuyProductServiceProvider(this);
        exchangeProductServiceProvider = new ExchangeProductServiceProvider(this);
        markSoldProductServiceProvider = new MarkSoldProductServiceProvider(this);
        // Built once and reused by every displayImage call in this class.
        options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // The logged-in user's id. It is compared with the product's user_id to choose the owner
        // or visitor layout, and parsed as an int for the listing and wishlist calls.
        getUserId = FoodExchangeApplication.onGetUserId();
        // Two sets of extras may arrive. The plain ones are productId, added_user_id and
        // getRequestId; the ForUser ones are used when statusForUser is present.
        getProductId = getIntent().getStringExtra("productId");
        getProductAddedBy = getIntent().getStringExtra("added_user_id");
        // When this extra is non-empty, the loaded product prompts the owner to accept or reject
        // the request it names.
        getRequestId = getIntent().getStringExtra("getRequestId");
        getProductIdForUser = getIntent().getStringExtra("productIdForUser");
        getProductAddedByUser = getIntent().getStringExtra("added_user_id_for_user");
        getRequestIdForUser = getIntent().getStringExtra("requestIdForUser");
        getStatusForUser = getIntent().getStringExtra("statusForUser");
        // Applies the application's regular typeface to the text views listed here.
        txtProductName.setTypeface(FoodExchangeApplication.getRegular());
        textDescriptions.setTypeface(FoodExchangeApplication.getRegular());
        txtPrices.setTypeface(FoodExchangeApplication.getRegular());
        txtShare.setTypeface(FoodExchangeApplication.getRegular());
        txtEdit.setTypeface(FoodExchangeApplication.getRegular());
        textProfileName.setTypeface(FoodExchangeApplication.getRegular());
        textNoCommment.setTypeface(FoodExchangeApplication.getRegular());
        textNoCommmentText.setTypeface(FoodExchangeApplication.getRegular());
        txtMark.setTypeface(FoodExchangeApplication.getRegular());
        textlistings.setTypeface(FoodExchangeApplication.getRegular());
        textviewNote.setTypeface(FoodExchangeApplication.getRegular());
        // Only records the selected label; changing the selection does not update the displayed
        // price.
        spinnerSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {

                product = adapter.getItemAtPosition(position).toString();


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Taken before getProductDetails, whose first step shows the progress dialog through it.
        mAlert = AlertDialogs.getInstance();
        try {
            // The statusForUser extra chooses which product id is loaded. If it is present,
            // productIdForUser is used; otherwise productId is. Both use the current user's id.
            if (getStatusForUser != null) {
                getProductDetails(getProductIdForUser, getUserId);
            } else if (getStatusForUser == null) {
                getProductDetails(getProductId, getUserId);

            }
        } catch (Exception e) {
            // This only catches exceptions thrown while the call starts. Response handling happens
            // later in the callbacks, which have their own try blocks.
            e.printStackTrace();
        }

        // Looked up by hand because it is not an injected field.
        relativeChat = (RelativeLayout) findViewById(R.id.relativeChat);

        // From Android 6 on, location needs a runtime grant. checkLocationPermission asks for it
        // when it is missing, and the answer arrives asynchronously in onRequestPermissionsResult.
        // Its boolean result is not used here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            //  Explicitly ask for permission
            checkLocationPermission();
        }
        // The map loads asynchronously; onMapReady receives it, and only then can markers be
        // drawn.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        // checkPlayServices returns false when Play services is unavailable, after showing a
        // resolution dialog if the error can be fixed. The location-enabled check runs only when
        // it returns true.
        if (checkPlayServices()) {
            // When AppUtils reports that device location is off, the user is offered the system
            // location settings.
            if (!AppUtils.isLocationEnabled(this)) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle(R.string.location_service);
                dialog.setMessage(R.string.location_service_message);
                // Opens the system location source settings screen; the user returns here with the
                // back button.
                dialog.setPositiveButton("Open location settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(myIntent);
                    }
                });
                // Cancel only closes the prompt; the map still loads but the device location stays
                // unavailable.
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    }
                });
                dialog.show();
            }
        } else {
            // Shown when Play services is missing or outdated.
            Toast.makeText(this, "Location not supported in this device", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sends an accept or reject answer for a share request. The Status 200 branch shows a matching
     * toast only for "accept" or "reject", so any other text succeeds without a toast. The
     * progress dialog shown first is hidden in the finally block of both callbacks.
     */
    private void callAcceptButtonApi(String getRequestId, String productId, final String acceptRejectText) {
        mAlert.onShowProgressDialog(this, true);
        acceptProductServiceProvider.acceptProduct(getRequestId, productId, acceptRejectText, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    // A status of 200 is success. Any other status shows the server's message
                    // instead.
                    int Status = ((AcceptProductModel) serviceResponse).getStatus();
                    String message = ((AcceptProductModel) serviceResponse).getMessage();
                    if (Status == 200) {
                        if (acceptRejectText.equals("accept")) {
                            Toast.makeText(ProductDetailsActivity.this, "Share product accepted", Toast.LENGTH_SHORT).show();
                        } else if (acceptRejectText.equals("reject")) {
                            Toast.makeText(ProductDetailsActivity.this, "Share product rejected", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    // A non-null error model is cast to BaseServiceResponseModel and its message
                    // shown. A null one is treated as a network problem, and a failed cast also
                    // falls back to the network toast through the catch.
                    if (apiErrorModel != null) {
                        BaseServiceResponseModel apiError = (BaseServiceResponseModel) apiErrorModel;
                        PrintUtil.showToast(ProductDetailsActivity.this, apiError.getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }
        });

    }

    /**
     * Loads one product for the given user and, on success, fills every part of the screen. The
     * comment list request starts before the rest of the UI is filled and runs alongside it. Any
     * exception in the success path is logged and leaves the rest of the screen unfilled from that
     * point.
     */
    private void getProductDetails(final String getProductId, final String getUserId) {
        mAlert.onShowProgressDialog(this, true);
        getProductServiceProvider.getProduct(getProductId, getUserId, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((GetProductModel) serviceResponse).getStatus();
                    String message = ((GetProductModel) serviceResponse).getMessage();
                    if (Status == 200) {
                        // Hides the product dialog before GetAllCommentsAPI shows its own.
                        mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                        GetAllCommentsAPI(getProductId);
                        // Stored in a field because the buy, exchange and mark-sold handlers read
                        // the product later.
                        mGetProduct = ((GetProductModel) serviceResponse).data;
                        String productID = mGetProduct.getM0().getProduct_id();
                        String categoryID = mGetProduct.getM0().getCategory_id();
                        String productWishlist = mGetProduct.getIsExistsInWishList();
                        // Clears the old entries so a second successful load does not duplicate
                        // them.
                        mStoreProductDetails.clear();
                        // Copies price, size and quantity from each returned detail into an
                        // AddProductDetails, keeping server order; index 0 is treated as the
                        // primary entry later.
                        for (int j = 0; j < mGetProduct.getM0().getProduct_details().size(); j++) {

                            AddProductDetails addProductDetails = new AddProductDetails();
                            addProductDetails.price = mGetProduct.getM0().getProduct_details().get(j).getPrice();
                            addProductDetails.size = mGetProduct.getM0().getProduct_details().get(j).getSize();
                            addProductDetails.quantity = mGetProduct.getM0().getProduct_details().get(j).getQuantity();
                            mStoreProductDetails.add(addProductDetails);
                        }

                        // Maps the currency code to a display symbol. For example, "USD" and "CAD"
                        // both give "$", and "INR" gets its own escaped symbol. Other codes leave
                        // currencySymbol with whatever value it had before.
                        GetCurrencySymbol = mGetProduct.getM0().getCurrency();
                        if (GetCurrencySymbol.equals("CAD")) {
                            currencySymbol = "$";
                        }
                        if (GetCurrencySymbol.equals("USD")) {
                            currencySymbol = "$";
                        }
                        if (GetCurrencySymbol.equals("INR")) {
                            currencySymbol = "\u20B9";
                        }
                        // For example, code "USD" and a first entry priced "12" give "$ 12". The
                        // line reads index 0, so a product with no detail entries throws here and
                        // the catch stops the rest of the screen setup.
                        txtPrices.setText(currencySymbol + " " + mStoreProductDetails.get(0).getPrice());
                        // Kept for the thumbnail click handlers, which reload the main image from
                        // these names.
                        loadImageOne = mGetProduct.getM0().getProduct_image1();
                        loadImageTwo = mGetProduct.getM0().getProduct_image2();
                        loadImageThree = mGetProduct.getM0().getProduct_image3();
                        // The platform ArrayAdapter labels each entry with its toString.
                        adapterProduct = new ArrayAdapter<>(ProductDetailsActivity.this, android.R.layout.simple_spinner_dropdown_item, mStoreProductDetails);
                        spinnerSize.setAdapter(adapterProduct);
                        // For example, three detail entries show "3 Listings".
                        textlistings.setText(mStoreProductDetails.size() + " Listings");
                        // From here on, the wishlist, comment, notification and edit handlers have
                        // a product id; before this response they send null.
                        productId = productID;
                        txtProductName.setText(mGetProduct.getM0().getProduct_name());
                        textDescriptions.setText(mGetProduct.getM0().getProduct_description());
                        textviewNote.setText(mGetProduct.getM0().getProduct_note());
                        textProfileName.setText(mGetProduct.getM0().getUser_name());
                        // The first image is loaded twice: once into the large img_product and
                        // once into the imgOne thumbnail. Each load hides its own progress spinner
                        // on failure, completion or cancellation, and an empty name skips the load
                        // so that spinner keeps showing.
                        if (!mGetProduct.getM0().getProduct_image1().isEmpty()) {
                            // The full image address is the fixed upload base path followed by the
                            // file name from the response.
                            FoodExchangeApplication.getmImageLoader().displayImage("http://uploads.example/foodapp/assets/uploads/" + mGetProduct.getM0().getProduct_image1(), img_product, options, new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {

                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    progressbar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    progressbar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {
                                    progressbar.setVisibility(View.GONE);
                                }
                            });
                        }
                        // Thumbnail for the first image, paired with progressbar1.
                        if (!mGetProduct.getM0().getProduct_image1().isEmpty()) {
                            FoodExchangeApplication.getmImageLoader().displayImage("http://uploads.example/foodapp/assets/uploads/" + mGetProduct.getM0().getProduct_image1(), imgOne, options, new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {

                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    progressbar1.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    progressbar1.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {
                                    progressbar1.setVisibility(View.GONE);
                                }
                            });

                        }
                        // Second thumbnail, paired with progressbar2; it is skipped when the
                        // second image name is empty.
                        if (!mGetProduct.getM0().getProduct_image2().isEmpty()) {
                            FoodExchangeApplication.getmImageLoader().displayImage("http://uploads.example/foodapp/assets/uploads/" + mGetProduct.getM0().getProduct_image2(), imgTwo, options, new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {

                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    progressbar2.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    progressbar2.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {
                                    progressbar2.setVisibility(View.GONE);
                                }
                            });


                        }
                        // Third thumbnail, paired with progressbar3.
                        if (!mGetProduct.getM0().getProduct_image3().isEmpty()) {
                            FoodExchangeApplication.getmImageLoader().displayImage("http://uploads.example/foodapp/assets/uploads/" + mGetProduct.getM0().getProduct_image3(), imgThree, options, new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {

                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    progressbar3.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    progressbar3.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {
                                    progressbar3.setVisibility(View.GONE);
                                }
                            });
                        }

                        // Loads the owner's profile picture with no progress handling; an empty
                        // name falls back to the bundled default profile drawable.
                        if (!mGetProduct.getM0().getUser_profile_image().isEmpty()) {
                            FoodExchangeApplication.getmImageLoader().displayImage("http://uploads.example/foodapp/assets/uploads/" + mGetProduct.getM0().getUser_profile_image(), imgProfilePic, options, new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {

                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {

                                }
                            });


                        } else {
                            imgProfilePic.setImageResource(R.drawable.profileimage);
                        }
                        // A wishlist flag of "1" shows the red remove heart and "0" shows the
                        // black add heart. Any other value leaves both hearts as the layout
                        // defines them.
                        if (productWishlist.equals("1")) {
                            imgAddWishlist.setVisibility(View.GONE);
                            imgRemoveWishlist.setVisibility(View.VISIBLE);
                            imgRemoveWishlist.setImageResource(R.drawable.heart_red);
                        } else if (productWishlist.equals("0")) {
                            imgAddWishlist.setVisibility(View.VISIBLE);
                            imgRemoveWishlist.setVisibility(View.GONE);
                            imgAddWishlist.setImageResource(R.drawable.heart_black);
                        }
                        // The location is free text. When it is empty, no geocoding runs and no
                        // marker is added by FetchProductAddress.
                        user_fetch_address = mGetProduct.getM0().getProduct_location();
                        if (!user_fetch_address.isEmpty()) {


                            // Runs the geocoder in place; it stores the coordinates that
                            // onLocationChanged later centres on.
                            FetchProductAddress(user_fetch_address);
                        }

                        // The visibility table. For the owner (user_id equals getUserId), edit,
                        // mark sold and comments are shown and wishlist and chat are hidden in
                        // every listed status, while share is shown only when the request is
                        // accepted or absent. Visitors see wishlist, chat and share in every
                        // listed status, but comments only when accepted. A status other than
                        // accepted, rejected, pending or empty changes nothing.
                        if (!mGetProduct.getM0().getRequestStatus().isEmpty()) {
                            // An accepted request: the visitor's share area becomes a Buy action
                            // and the comment area opens to them.
                            if (mGetProduct.getM0().getRequestStatus().equals("accepted")) {

                                if (mGetProduct.getM0().getUser_id().equals(getUserId)) {
                                    txtEdit.setVisibility(View.VISIBLE);
                                    relativeWishlist.setVisibility(View.GONE);
                                    relativeMark.setVisibility(View.VISIBLE);
                                    relativeShare.setVisibility(View.VISIBLE);
                                    relativeChat.setVisibility(View.GONE);
                                    textNoCommment.setVisibility(View.VISIBLE);
                                    cardComment.setVisibility(View.VISIBLE);
                                    relativeChat.setEnabled(true);

                                } else if (!mGetProduct.getM0().getUser_id().equals(getUserId)) {

                                    txtEdit.setVisibility(View.GONE);
                                    relativeWishlist.setVisibility(View.VISIBLE);
                                    relativeMark.setVisibility(View.GONE);
                                    relativeShare.setVisibility(View.VISIBLE);
                                    // This label change switches ShareOffer to the offer dialog
                                    // and lets Chat open the notification tabs.
                                    txtShare.setText("Buy");
                                    relativeChat.setVisibility(View.VISIBLE);
                                    relativeChat.setEnabled(true);
                                    textNoCommment.setVisibility(View.VISIBLE);
                                    cardComment.setVisibility(View.VISIBLE);

                                }


                            } else if (mGetProduct.getM0().getRequestStatus().equals("rejected")) {
                                if (mGetProduct.getM0().getUser_id().equals(getUserId)) {
                                    txtEdit.setVisibility(View.VISIBLE);
                                    relativeMark.setVisibility(View.VISIBLE);
                                    relativeWishlist.setVisibility(View.GONE);
                                    relativeChat.setVisibility(View.GONE);
                                    relativeShare.setVisibility(View.GONE);
                                    textNoCommment.setVisibility(View.VISIBLE);
                                    cardComment.setVisibility(View.VISIBLE);

                                } else if (!mGetProduct.getM0().getUser_id().equals(getUserId)) {

                                    txtEdit.setVisibility(View.GONE);
                                    relativeMark.setVisibility(View.GONE);
                                    relativeWishlist.setVisibility(View.VISIBLE);
                                    relativeChat.setVisibility(View.VISIBLE);
                                    relativeShare.setVisibility(View.VISIBLE);
                                    textNoCommment.setVisibility(View.GONE);
                                    cardComment.setVisibility(View.GONE);
                                }

                            } else if (mGetProduct.getM0().getRequestStatus().equals("pending")) {
                                if (mGetProduct.getM0().getUser_id().equals(getUserId)) {

                                    txtEdit.setVisibility(View.VISIBLE);
                                    relativeMark.setVisibility(View.VISIBLE);
                                    relativeWishlist.setVisibility(View.GONE);
                                    relativeChat.setVisibility(View.GONE);
                                    textNoCommment.setVisibility(View.VISIBLE);
                                    cardComment.setVisibility(View.VISIBLE);
                                    relativeShare.setVisibility(View.GONE);
                                } else if (!mGetProduct.getM0().getUser_id().equals(getUserId)) {
                                    txtEdit.setVisibility(View.GONE);
                                    relativeMark.setVisibility(View.GONE);
                                    relativeWishlist.setVisibility(View.VISIBLE);
                                    relativeChat.setVisibility(View.VISIBLE);
                                    textNoCommment.setVisibility(View.GONE);
                                    cardComment.setVisibility(View.GONE);
                                    relativeShare.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (mGetProduct.getM0().getRequestStatus().equals("")) {

                            if (mGetProduct.getM0().getUser_id().equals(getUserId)) {

                                txtEdit.setVisibility(View.VISIBLE);
                                relativeMark.setVisibility(View.VISIBLE);
                                relativeShare.setVisibility(View.VISIBLE);
                                relativeChat.setVisibility(View.GONE);
                                relativeChat.setEnabled(false);
                                textNoCommment.setVisibility(View.VISIBLE);
                                cardComment.setVisibility(View.VISIBLE);
                                relativeWishlist.setVisibility(View.GONE);
                            } else if (!mGetProduct.getM0().getUser_id().equals(getUserId)) {

                                txtEdit.setVisibility(View.GONE);
                                relativeMark.setVisibility(View.GONE);
                                relativeShare.setVisibility(View.VISIBLE);
                                relativeWishlist.setVisibility(View.VISIBLE);
                                relativeChat.setVisibility(View.VISIBLE);
                                textNoCommment.setVisibility(View.GONE);
                                cardComment.setVisibility(View.GONE);
                                relativeChat.setEnabled(true);

                            }

                        }
                        // Asks the owner to answer the request whose id came in the intent. The
                        // dialog cannot be cancelled, so one of the two buttons must be chosen.
                        if (!getRequestId.isEmpty()) {
                            AlertDialog.Builder alertboxDialog = new AlertDialog.Builder(ProductDetailsActivity.this).setTitle("Request accept alert").setMessage("Do you want to accept request to the buyer").setCancelable(false)
                                    .setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            arg0.dismiss();
                                            // Accept dismisses and then calls, while Reject calls
                                            // and then dismisses. The call is asynchronous in both
                                            // cases, so the order does not change what is sent.
                                            callAcceptButtonApi(getRequestId, productId, "accept");
                                        }
                                    }).setNegativeButton("Reject", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    callAcceptButtonApi(getRequestId, productId, "reject");
                                    arg0.dismiss();
                                }
                            });
                            AlertDialog dialog = alertboxDialog.create();
                            dialog.show();
                        }

                    } else {
                        // A non-200 product status shows the server message and leaves the screen
                        // unfilled.
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Hides the dialog even when filling the screen threw part way through.
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        BaseServiceResponseModel apiError = (BaseServiceResponseModel) apiErrorModel;
                        PrintUtil.showToast(ProductDetailsActivity.this, apiError.getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }
        });

    }

    /**
     * Geocodes the product's location text to its first match, stores the address line and
     * coordinates, and adds a red marker if the map is already available. An empty match list
     * makes the get(0) call throw. That throw and any geocoder failure are caught and logged, and
     * the earlier coordinates stay in place.
     */
    private void FetchProductAddress(String address) {
        try {
            String resLocation = address.toString(); // Location name

            Geocoder gc = new Geocoder(this);
            // Asks for at most one match; the best match is the only one used.
            List<Address> list = gc.getFromLocationName(resLocation, 1); // Get the Address from location name
            Address location = list.get(0);
            userAddress = location.getAddressLine(0);
            userLat = location.getLatitude();
            userLng = location.getLongitude();
            // Stored so onLocationChanged can centre on the product and add its marker when the
            // map arrives after geocoding.
            userLatLng = new LatLng(userLat, userLng);
            if (mMap != null) {
                mMap.addMarker(new MarkerOptions().position(userLatLng).title(userAddress).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Keeps the map and, when location can be used, builds the Play services client and turns on
     * the my-location layer. On Android 6 and later this happens only if fine location is already
     * granted; otherwise onRequestPermissionsResult does it after the grant. Earlier versions
     * grant the permission at install, so no check is made.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                mMap.setMyLocationEnabled(true);
            }
        } else {
            buildGoogleApiClient();
            mMap.setMyLocationEnabled(true);
        }


    }

    /**
     * Builds a client with the location API and this activity as both connection and failure
     * listener. connect is asynchronous, so onConnected or onConnectionFailed follows.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * Asks for updates every 1000 ms, and no faster than every 1000 ms, at balanced power
     * accuracy. requestLocationUpdates needs the fine location grant, so it is checked again here.
     */
    @Override
    public void onConnected(Bundle bundle) {

        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    /**
     * A suspended connection is ignored; the client keeps its own reconnect behaviour.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * The isConnected check matters because removeLocationUpdates needs a connected client; if the
     * client was never built or never connected, nothing is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location updates that onConnected asked for end with this screen
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. For a recoverable error it first shows the
     * Play services dialog with request code 9000, and every other result returns false without a
     * dialog.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the first location fix only as a trigger: the camera moves to the geocoded product
     * position, not to the device, and then updates are removed. For example, once geocoding has
     * stored a position, the camera jumps there, animates to zoom 10 and adds the red marker
     * titled with the address.
     */
    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();
        }


        try {
            // Rebuilt from the stored coordinates, which are 0.0 and 0.0 if geocoding has not
            // succeeded.
            userLatLng = new LatLng(userLat, userLng);
            mMap.moveCamera(CameraUpdateFactory.newLatLng(userLatLng));
            // Zoom 10 shows roughly city-level detail around the product.
            mMap.animateCamera(CameraUpdateFactory.zoomTo(10));
            if (mMap != null) {
                mMap.addMarker(new MarkerOptions().position(userLatLng).title(userAddress).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


//        stop location updates
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }

    }

    /**
     * A failed connection is ignored, so the map keeps working without location updates.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Returns true when fine location is already granted. Otherwise it requests the permission and
     * returns false before the user answers. Both branches of the rationale check issue the same
     * request without showing an explanation.
     */
    public boolean checkLocationPermission() {
        boolean permission=false;
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION)) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);


            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
        } else {
            permission=true;
        }
        return permission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // setMyLocationEnabled needs the grant, so it is checked again against the
                    // system before the layer is turned on.
                    if (ContextCompat.checkSelfPermission(this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        // Builds the client only if onMapReady has not already built one, so a
                        // later grant does not create a second client.
                        if (mGoogleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        mMap.setMyLocationEnabled(true);
                    }
                } else {
                    // After a denial, the map stays usable without the my-location layer or
                    // location updates.
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }


    /**
     * Branches on the label set by getProductDetails: "Share" sends a request to the owner, and
     * "Buy" opens the offer dialog. Any other label does nothing.
     */
    @OnClick(R.id.relativeShare)
    public void ShareOffer() {
        getShareText = txtShare.getText().toString();
        if (getShareText.equals("Share")) {
            NotificationApi();
        } else if (getShareText.equals("Buy")) {
            getOfferAlert();

        }

    }

    /**
     * Sends a share request notification from the current user for productId, so it depends on the
     * product response having set productId.
     */
    private void NotificationApi() {
        mAlert.onShowProgressDialog(ProductDetailsActivity.this, true);
        notificationServiceProvider.addNotification(getUserId, productId, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((NotificationModel) serviceResponse).getStatus();
                    String message = ((NotificationModel) serviceResponse).getMessage();
                    if (Status == 200) {
                        Toast.makeText(ProductDetailsActivity.this, "Request sent successfully and request goes to the product owner", Toast.LENGTH_SHORT).show();

                    } else {
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        BaseServiceResponseModel apiError = (BaseServiceResponseModel) apiErrorModel;
                        PrintUtil.showToast(ProductDetailsActivity.this, apiError.getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }
        });
    }

    /**
     * The label still reads "Share" until a visitor's request is accepted, so only an accepted
     * request opens the notification tabs screen; otherwise a toast explains why.
     */
    @OnClick(R.id.relativeChat)
    public void Chat() {
        getShareText = txtShare.getText().toString();
        if (getShareText.equals("Share")) {
            Toast.makeText(this, "Please first send a request to enable chat", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(ProductDetailsActivity.this, NotificationTabActivity.class));
        }

    }

    /**
     * Shows the offer dialog first, then loads the current user's own listings to fill its
     * exchange spinner. The dialog has no title and cannot be cancelled, so it closes only through
     * Cancel, Buy or a successful Exchange. getUserId must be numeric, because parseInt throws
     * before the request is sent.
     */
    private void getOfferAlert() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_enter_your_offer);
        dialog.show();
        final TextView txtOffer = (TextView) dialog.findViewById(R.id.txtOffer);
        TextView txtCancel = (TextView) dialog.findViewById(R.id.txtCancel);
        Spinner spinnerCategory = (Spinner) dialog.findViewById(R.id.spinnerCategory);
        TextView txtBuy = (TextView) dialog.findViewById(R.id.textViewMakeOffer);
        TextView txtExchange = (TextView) dialog.findViewById(R.id.txtExchange);
        TextView txtNoProduct = (TextView) dialog.findViewById(R.id.txtNoProduct);
        RelativeLayout relativeSpinner = (RelativeLayout) dialog.findViewById(R.id.relativeSpinner);
        txtOffer.setTypeface(FoodExchangeApplication.getRegular());
        txtBuy.setTypeface(FoodExchangeApplication.getRegular());
        txtExchange.setTypeface(FoodExchangeApplication.getRegular());

        mAlert.onShowProgressDialog(this, true);
        listingServiceProvider.getAddedProduct(Integer.parseInt(getUserId), new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((ListingModel) serviceResponse).getStatus();
                    ArrayList<ListingModel.Data> listings = ((ListingModel) serviceResponse).data;
                    String message = ((ListingModel) serviceResponse).getMessage();
                    if (Status == 200) {

                        // The shared holder's listing list is replaced by this response, so
                        // spinner positions map onto these listings.
                        lcategoryMenu = SingletonCategoryMenus.getGsonInstance();
                        lcategoryMenu.allListing_data.clear();
                        lcategoryMenu.allListing_data = listings;
                        // Rebuilt in the same order as the listings so that spinner position j
                        // names allListing_data entry j.
                        categoryData.clear();
                        if (!lcategoryMenu.allListing_data.isEmpty()) {
                            for (int j = 0; j < lcategoryMenu.allListing_data.size(); j++) {
                                categoryData.add(lcategoryMenu.allListing_data.get(j).getProduct_name());
                            }
                        }
                        // With no own products, the spinner row is hidden and a notice is shown.
                        // The Exchange button checks this visibility to decide what to do.
                        if (categoryData.size() == 0) {

                            relativeSpinner.setVisibility(View.GONE);
                            txtNoProduct.setVisibility(View.VISIBLE);
                        } else {
                            txtNoProduct.setVisibility(View.GONE);
                            relativeSpinner.setVisibility(View.VISIBLE);
                            mAdapterProduct = new ArrayAdapter<String>(ProductDetailsActivity.this, R.layout.spiner_item, categoryData);
                            mAdapterProduct.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerCategory.setAdapter(mAdapterProduct);
                            // Selecting position 0 fires the listener below, so ownerProductId and
                            // ownerProductPrice are set without the user touching the spinner.
                            spinnerCategory.setSelection(0);
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        BaseServiceResponseModel apiError = (BaseServiceResponseModel) apiErrorModel;
                        PrintUtil.showToast(ProductDetailsActivity.this, apiError.getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }
        });
        // Records the chosen own product's id and the price of its first detail entry for the
        // exchange call. lcategoryMenu is set in the listing callback, and the spinner only gets
        // items after that assignment.
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                if (!lcategoryMenu.allListing_data.isEmpty()) {
                    ownerProductId = lcategoryMenu.allListing_data.get(position).getProduct_id();
                    ownerProductPrice = lcategoryMenu.allListing_data.get(position).getProduct_details().get(0).getPrice();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        dialog.setCancelable(false);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Compares the user's money with the first listing price as integers. For example, money
        // "50" and price "30" start the purchase and close the dialog, while money "20" closes it
        // and shows the no-money alert. Both values must parse as integers.
        txtBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(FoodExchangeApplication.onGetMoney()) >= Integer.parseInt(mStoreProductDetails.get(0).getPrice())) {
                    // Sends the buyer (current user), the seller (product owner), the product id
                    // and the first listing price.
                    CallBuyApi(FoodExchangeApplication.onGetUserId(), mGetProduct.getM0().getUser_id(), mGetProduct.getM0().product_id, mStoreProductDetails.get(0).getPrice());
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    alertDialogs.NoMoneyAlert(ProductDetailsActivity.this);
                }
            }
        });
        
        // Exchange requires at least one own product, shown by the visible spinner row, and enough
        // money against the first listing price. With too little money, nothing is sent and the
        // dialog stays open; with no own products, the dialog closes and the no-product alert
        // appears.
        txtExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (relativeSpinner.getVisibility() == View.VISIBLE) {
                    if (Integer.parseInt(FoodExchangeApplication.onGetMoney()) >= Integer.parseInt(mStoreProductDetails.get(0).getPrice())) {
                        // The field ownerProductId, which holds the product picked from the user's
                        // own listings, goes in as userProductId, and the viewed product's id goes
                        // in as ownerProductId. The prices follow the same order: the picked
                        // product's first price, then the viewed product's first price.
                        CallExchangeApi(FoodExchangeApplication.onGetUserId(), mGetProduct.getM0().getUser_id(), ownerProductId, mGetProduct.getM0().product_id, ownerProductPrice, mStoreProductDetails.get(0).getPrice());
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                    alertDialogs.NoProductAlert(ProductDetailsActivity.this);
                }


            }
        });

    }

    /**
     * Sends an exchange offer; the server message is shown whether or not the status is 200.
     */
    private void CallExchangeApi(String userId, String ownerId, String userProductId, String ownerProductId, String userProductPrice, String ownerProductPrice) {
        mAlert.onShowProgressDialog(ProductDetailsActivity.this, true);
        exchangeProductServiceProvider.exchangeProduct(userId, ownerId, userProductId, ownerProductId, userProductPrice, ownerProductPrice, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((ExchangeProductModel) serviceResponse).getStatus();
                    String message = ((ExchangeProductModel) serviceResponse).getMessage();
                    if (Status == 200) {
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);

                    } else {
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        BaseServiceResponseModel apiError = (BaseServiceResponseModel) apiErrorModel;
                        PrintUtil.showToast(ProductDetailsActivity.this, apiError.getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }
        });

    }

    /**
     * Sends a purchase. A status of 200 shows a fixed success text, and any other status shows the
     * server message.
     */
    private void CallBuyApi(String buyUserId, String sellUserId, String product_id, String price) {
        mAlert.onShowProgressDialog(ProductDetailsActivity.this, true);
        buyProductServiceProvider.buyProduct(buyUserId, sellUserId, product_id, price, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((BuyProductModel) serviceResponse).getStatus();
                    String message = ((BuyProductModel) serviceResponse).getMessage();
                    if (Status == 200) {
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, "Product buy successfully");

                    } else {
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        BaseServiceResponseModel apiError = (BaseServiceResponseModel) apiErrorModel;
                        PrintUtil.showToast(ProductDetailsActivity.this, apiError.getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }
        });
    }

    /**
     * Marks the loaded product as sold, using the id from mGetProduct. On success, the mark and
     * share areas are hidden so the action cannot be repeated from this screen.
     */
    @OnClick(R.id.relativeMark)
    public void MarkSold() {

        mAlert.onShowProgressDialog(ProductDetailsActivity.this, true);
        markSoldProductServiceProvider.markSoldProduct(mGetProduct.getM0().getProduct_id(), new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((MarkSoldProductModel) serviceResponse).getStatus();
                    String message = ((MarkSoldProductModel) serviceResponse).getMessage();
                    if (Status == 200) {
                        relativeMark.setVisibility(View.GONE);
                        relativeShare.setVisibility(View.GONE);
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);

                    } else {
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        BaseServiceResponseModel apiError = (BaseServiceResponseModel) apiErrorModel;
                        PrintUtil.showToast(ProductDetailsActivity.this, apiError.getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }
        });
    }

    /**
     * The home arrow starts MainActivity and finishes this screen instead of using the default up
     * navigation; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag;
        switch (item.getItemId()) {
            case android.R.id.home:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                flag = true;
                break;
            default:
                flag = super.onOptionsItemSelected(item);

        }
        return flag;
    }

    @OnClick(R.id.cardComment)
    public void Comment() {
        getCommentAlert();
    }

    /**
     * Shows a dialog that cannot be cancelled, with a text field. Submit with empty text sets an
     * error on the field and keeps the dialog open; otherwise it sends the comment and closes the
     * dialog.
     */
    private void getCommentAlert() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_add_comment_alert);
        dialog.show();
        final TextView view1 = (TextView) dialog.findViewById(R.id.txtOffer);
        TextView txtCancel = (TextView) dialog.findViewById(R.id.txtCancel);
        final EditText edtComment = (EditText) dialog.findViewById(R.id.edtComment);
        Button btnSubmit = (Button) dialog.findViewById(R.id.btnSubmit);
        dialog.setCancelable(false);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The text is not trimmed, so input of only spaces counts as non-empty and is
                // sent.
                getText = edtComment.getText().toString();
                if (getText.isEmpty()) {
                    edtComment.setError("add comment");
                } else if (!getText.isEmpty()) {
                    getText = edtComment.getText().toString();
                    AddCommentApi(getUserId, productId, getText);
                    dialog.dismiss();


                }
            }
        });
    }

    /**
     * Posts a comment for the product. On status 200 it shows the message and reloads the whole
     * comment list through GetAllCommentsAPI.
     */
    private void AddCommentApi(final String getUserId, final String productId, final String getText) {
        mAlert.onShowProgressDialog(ProductDetailsActivity.this, true);
        addCommentServiceProvider.addComment(getUserId, productId, getText, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((AddCommentModel) serviceResponse).getStatus();
                    String message = ((AddCommentModel) serviceResponse).getMessage();
                    String user_name = ((AddCommentModel) serviceResponse).getUser_name();
                    if (Status == 200) {
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);
                        mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                        GetAllCommentsAPI(productId);

                    } else {
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        BaseServiceResponseModel apiError = (BaseServiceResponseModel) apiErrorModel;
                        PrintUtil.showToast(ProductDetailsActivity.this, apiError.getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }
        });
    }

    /**
     * Replaces the comment list with a new adapter on every success; the adapter receives this
     * activity as its CommentSources. A non-200 status removes the adapter and shows the
     * no-comments text, so an empty product and a failed load look the same.
     */
    private void GetAllCommentsAPI(String productId) {
        mAlert.onShowProgressDialog(ProductDetailsActivity.this, true);
        getAllCommentServiceProvider.getAllComment(productId, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((GetAllCommentModel) serviceResponse).getStatus();
                    ArrayList<GetAllCommentModel.Data> mGetAllComment = ((GetAllCommentModel) serviceResponse).data;
                    String message = ((GetAllCommentModel) serviceResponse).getMessage();
                    if (Status == 200) {
                        comment_recyler_view.setLayoutManager(new LinearLayoutManager(ProductDetailsActivity.this));
                        comment_recyler_view.setAdapter(new GetCommentAdapter(ProductDetailsActivity.this, mGetAllComment));
                        mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                        textNoCommmentText.setVisibility(View.GONE);

                    } else {
                        comment_recyler_view.setAdapter(null);
                        textNoCommmentText.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        BaseServiceResponseModel apiError = (BaseServiceResponseModel) apiErrorModel;
                        PrintUtil.showToast(ProductDetailsActivity.this, apiError.getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }
        });
    }

    /**
     * Opens the product editor with "add" set to "2" and the product id. Because of the "" +
     * productId concatenation, an id not yet loaded is sent as the text "null". The finish call
     * means the back button does not return to these now stale details.
     */
    @OnClick(R.id.txtEdit)
    public void Edit() {
        startActivity(new Intent(ProductDetailsActivity.this, AddProductActivity.class)
                .putExtra("add", "2").putExtra("productId", "" + productId));
        finish();
    }

    /**
     * Delegates to the private overload with the current user and product.
     */
    @OnClick(R.id.imgAddWishlist)
    public void AddWishlist() {
        AddWishlist(getUserId, productId);

    }

    /**
     * Adds the product to the user's wishlist. On status 200 the add heart is hidden and the
     * remove heart shown; the icon image set at load time is not changed here.
     */
    private void AddWishlist(String getUserId, String productId) {
        mAlert.onShowProgressDialog(this, true);
        addWishlistServiceProvider.addWishlist(Integer.parseInt(getUserId), productId, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((AddWishlistModel) serviceResponse).getStatus();
                    String message = ((AddWishlistModel) serviceResponse).getMessage();
                    if (Status == 200) {
                        imgAddWishlist.setVisibility(View.GONE);
                        imgRemoveWishlist.setVisibility(View.VISIBLE);
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);
                    } else {
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        BaseServiceResponseModel apiError = (BaseServiceResponseModel) apiErrorModel;
                        PrintUtil.showToast(ProductDetailsActivity.this, apiError.getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }
        });
    }

    /**
     * Delegates to the private overload with the current user and product.
     */
    @OnClick(R.id.imgRemoveWishlist)
    public void RemoveWishlist() {
        RemoveWishlist(getUserId, productId);

    }

    /**
     * The reverse of AddWishlist: on status 200 it shows the add heart and hides the remove heart.
     */
    private void RemoveWishlist(String getUserId, String productId) {
        mAlert.onShowProgressDialog(this, true);
        removeWishlistServiceProvider.removeWishlist(Integer.parseInt(getUserId), productId, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((RemoveWishlistModel) serviceResponse).getStatus();
                    String message = ((RemoveWishlistModel) serviceResponse).getMessage();
                    if (Status == 200) {
                        imgAddWishlist.setVisibility(View.VISIBLE);
                        imgRemoveWishlist.setVisibility(View.GONE);
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);
                    } else {
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        BaseServiceResponseModel apiError = (BaseServiceResponseModel) apiErrorModel;
                        PrintUtil.showToast(ProductDetailsActivity.this, apiError.getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }
        });
    }

    /**
     * Called by GetCommentAdapter through CommentSources with the comment's id and its product id.
     * On success it reloads the comment list for that product id.
     */
    @Override
    public void deleteComment(String commentId, final String product_id) {
        mAlert.onShowProgressDialog(this, true);
        deleteCommentServiceProvider.deleteComment(commentId, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((DeleteCommentModel) serviceResponse).getStatus();
                    String message = ((DeleteCommentModel) serviceResponse).getMessage();
                    if (Status == 200) {
                        Toast.makeText(ProductDetailsActivity.this, "Comment Removed Successfully", Toast.LENGTH_SHORT).show();
                        mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                        GetAllCommentsAPI(product_id);

                    } else {
                        mAlert.onShowToastNotification(ProductDetailsActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        BaseServiceResponseModel apiError = (BaseServiceResponseModel) apiErrorModel;
                        PrintUtil.showToast(ProductDetailsActivity.this, apiError.getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ProductDetailsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ProductDetailsActivity.this, false);
                }
            }
        });
    }

    /**
     * Swaps the large image to the first image. The listener does nothing, so progressbar stays as
     * it was, and an empty name leaves the current image.
     */
    @OnClick(R.id.imgOne)
    public void LoadImage1() {
        if (!loadImageOne.isEmpty()) {
            FoodExchangeApplication.getmImageLoader().displayImage("http://uploads.example/foodapp/assets/uploads/" + loadImageOne, img_product, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {


                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {


                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {


                }
            });
        }
    }

    /**
     * Swaps the large image to the second image; it has the same empty-name and listener behaviour
     * as LoadImage1.
     */
    @OnClick(R.id.imgTwo)
    public void LoadImage2() {
        if (!loadImageTwo.isEmpty()) {
            FoodExchangeApplication.getmImageLoader().displayImage("http://uploads.example/foodapp/assets/uploads/" + loadImageTwo, img_product, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {


                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {


                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {


                }
            });
        }
    }

    /**
     * Swaps the large image to the third image; it has the same empty-name and listener behaviour
     * as LoadImage1.
     */
    @OnClick(R.id.imgThree)
    public void LoadImage3() {
        if (!loadImageThree.isEmpty()) {
            FoodExchangeApplication.getmImageLoader().displayImage("http://uploads.example/foodapp/assets/uploads/" + loadImageThree, img_product, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {


                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {


                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {


                }
            });
        }
    }

    /**
     * Reads the counter text, adds one and writes it back; for example, "3" becomes "4". Text that
     * is not a number is caught and leaves the view unchanged.
     */
    @OnClick(R.id.txtIncrement)
    public void inc() {
        try {
            setValuePosition = Integer.parseInt(txtValue.getText().toString());

            setValuePosition = setValuePosition + 1;
            txtValue.setText("" + setValuePosition);


        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Steps down by one but stops at zero: "1" becomes "0", and "0" stays "0". Text that is not a
     * number is caught and leaves the view unchanged.
     */
    @OnClick(R.id.txtDecrement)
    public void dec() {
        try {
            setValuePosition = Integer.parseInt(txtValue.getText().toString());
            if (setValuePosition != 0) {
                setValuePosition = setValuePosition - 1;
                txtValue.setText("" + setValuePosition);
            }

        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Renders the large product image to a PNG in the app's external cache directory and offers
     * it, with a line of text, through the system share chooser. Any failure, such as an image
     * view not yet laid out, is caught and logged, and no chooser appears.
     */
    @OnClick(2131755423)
    public void ShareTop() {
        try {

            // The view must have a non-zero width and height; createBitmap throws otherwise, and
            // the catch below ends the share.
            Bitmap bitmap = getBitmapFromView(img_product);
            File file = new File(getExternalCacheDir(), "logicchip.png");
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            // Made readable by everyone so the receiving app can open the file through its file
            // URI.
            file.setReadable(true, false);
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            // NEW_TASK lets the share target start in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            intent.putExtra(Intent.EXTRA_TEXT, "Here popu app play store link come");
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent, "Popu app"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the same size. The background goes first, or
     * white when there is none, so transparent areas come out white; then the view's own content
     * is drawn on top.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

}
