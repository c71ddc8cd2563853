/*
 * Lets the user create an event or edit an existing one, and sends the form to the add or update
 * service as text/plain multipart fields plus an event_image part. init reads the launch extras:
 * an EventId extra fetches that event, fills the form and relabels the submit button to Update,
 * and Submit later reads that label to choose the update call over the add call. The location
 * field offers place suggestions once the Places client connects, the date and time fields open
 * pickers, and the upload button takes or picks a photo whose URI is kept for Submit. After a
 * successful save it opens GetEventsActivity with the saved id and finishes.
 */
package com.pelsalor.foodexchange.event.addevent;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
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
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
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
import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.adapter.PlaceArrayAdapter;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.PrintUtil;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.event.getallevent.GetEventsActivity;
import com.pelsalor.foodexchange.event.getsinglevent.GetSingleEventModel;
import com.pelsalor.foodexchange.event.getsinglevent.GetSingleEventServiceProvider;
import com.pelsalor.foodexchange.event.updatevent.UpdateEventModel;
import com.pelsalor.foodexchange.event.updatevent.UpdateEventServiceProvider;
import com.pelsalor.foodexchange.utils.AlertDialogs;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("ALL")
public class AddEventActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

    private static final String LOG_TAG = "MainActivity";
    /**
     * Id under which enableAutoManage registers the Places client with this activity.
     */
    private static final int GOOGLE_API_CLIENT_ID = 0;
    private AutoCompleteTextView mAutocompleteTextView;
    /**
     * Corner points (south-west, then north-east) handed to PlaceArrayAdapter along with the
     * suggestion list.
     */
    private static final LatLngBounds BOUNDS_MOUNTAIN_VIEW = new LatLngBounds(
            new LatLng(37.398160, -122.180831), new LatLng(37.430610, -121.972090));
    private GoogleApiClient mGoogleApiClient;
    private PlaceArrayAdapter mPlaceArrayAdapter;

    @InjectView(R.id.edit_event_toolbar)
    Toolbar edit_event_toolbar;

    @InjectView(R.id.editEventName)
    EditText editEventName;

    @InjectView(R.id.txtDate)
    TextView txtDate;

    @InjectView(R.id.txtTime)
    TextView txtTime;

    @InjectView(R.id.editDesc)
    EditText editDesc;

    @InjectView(R.id.txtAny)
    TextView txtAny;

    @InjectView(R.id.txtUploadFile)
    TextView txtUploadFile;

    @InjectView(R.id.textViewSubmit)
    Button textViewSubmit;

    @InjectView(R.id.textViewUpload)
    Button textViewUpload;

    /**
     * Value of the editEvent extra; only "1" changes the toolbar title to Edit Event.
     */
    private String value;
    /**
     * Value of the addedId extra; after a successful update it is passed on as added_user_id.
     */
    private String addedBy;
    /**
     * Id of the event being edited, read from the EventId extra and sent as the event id field of
     * an update; null when the screen opened without that extra.
     */
    private String EventId;

    /**
     * Content URI of the last photo taken or picked; Submit queries it for the file path to
     * upload.
     */
    Uri mImageCaptureUri;
    /**
     * Set by selectImage before a picker starts; onActivityResult only takes a result while it is
     * 1.
     */
    private int valueSetUri = 0;
    Context mContext = this;
    Bitmap bitmapCamera = null;
    /**
     * Request codes that tell onActivityResult whether the result came from the camera or the
     * gallery.
     */
    int TAKE_IMAGE = 1;
    int UPLOAD_IMAGE = 2;
    final String TAG = getClass().getSimpleName();
    /**
     * Empty until a photo is taken or picked on this screen, then that photo's URI string; Submit
     * attaches a file only when it is non-empty, so an edited event whose image name came from the
     * server is sent with an empty image part.
     */
    String flagVariableImageEmpty = "";
    private Calendar c;
    private SimpleDateFormat df;
    private String formattedDate;

    private String getUploadIamgeText;

    /**
     * Request code used when asking for the four permissions in requestPermission.
     */
    private static final int REQUEST_PERMISSIONS = 20;
    /**
     * True from API level M onward, where dangerous permissions are granted at runtime, so init
     * only asks for them there.
     */
    private boolean isAboveLollipop(){
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    AlertDialogs mAlert;
    AddEventServiceProvider addEventServiceProvider;
    GetSingleEventServiceProvider getSingleEventServiceProvider;
    UpdateEventServiceProvider updateEventServiceProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_event);
        // Must run after setContentView and before setSupportActionBar, because the injected
        // fields, including edit_event_toolbar, are null until then.
        ButterKnife.inject(this);
        setSupportActionBar(edit_event_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Removes the extra inset between the up arrow and the title.
        edit_event_toolbar.setContentInsetStartWithNavigation(0);
        init();
    }

    private void init() {

        // enableAutoManage ties connecting and disconnecting to this activity's lifecycle and
        // sends unresolved connection failures to onConnectionFailed; addConnectionCallbacks
        // delivers onConnected and onConnectionSuspended, which pass the client to and take it
        // from the adapter.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .enableAutoManage(this, GOOGLE_API_CLIENT_ID, this)
                .addConnectionCallbacks(this)
                .build();


        addEventServiceProvider = new AddEventServiceProvider(this);
        getSingleEventServiceProvider = new GetSingleEventServiceProvider(this);
        updateEventServiceProvider = new UpdateEventServiceProvider(this);
        mAlert = AlertDialogs.getInstance();

        // Asks only when at least one of the four permissions checked in checkAppPermission is
        // missing, and then asks for all four again.
        if (isAboveLollipop() && !checkAppPermission()) {
            requestPermission();
        }

        if (getIntent() != null && getIntent().hasExtra("editEvent")) {
            value = getIntent().getStringExtra("editEvent");
            if (value.equals("1")) {
                getSupportActionBar().setTitle("Edit Event");
            }
        }

        // The fetch is asynchronous, so the form is filled only when the response arrives, after
        // init has finished.
        if (getIntent() != null && getIntent().hasExtra("EventId")) {
            EventId = getIntent().getStringExtra("EventId");
            AttemptToCallGetSingleEventApi(EventId);
        }

        if (getIntent() != null && getIntent().hasExtra("addedId")) {
            addedBy = getIntent().getStringExtra("addedId");
        }

        // The address field is not injected, so it is looked up here; threshold 2 means
        // suggestions start from the second typed character.
        mAutocompleteTextView = (AutoCompleteTextView) findViewById(R.id.autotxtAddress);
        mAutocompleteTextView.setThreshold(2);

        mAutocompleteTextView.setOnItemClickListener(mAutocompleteClickListener);
        // The adapter is created without a client (null); onConnected supplies one once the Places
        // API connects.
        mPlaceArrayAdapter = new PlaceArrayAdapter(this, android.R.layout.simple_list_item_1,
                BOUNDS_MOUNTAIN_VIEW, null);
        mAutocompleteTextView.setAdapter(mPlaceArrayAdapter);

        // The pickers open on the current date and time taken here; df formats today with the same
        // d-M-yyyy pattern that onDateSet writes into txtDate.
        c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        df = new SimpleDateFormat("d-M-yyyy");
        formattedDate = df.format(c.getTime());

        // Applies the application's regular typeface to each form field and both buttons.
        editEventName.setTypeface(FoodExchangeApplication.getRegular());
        mAutocompleteTextView.setTypeface(FoodExchangeApplication.getRegular());
        txtTime.setTypeface(FoodExchangeApplication.getRegular());
        txtDate.setTypeface(FoodExchangeApplication.getRegular());
        editDesc.setTypeface(FoodExchangeApplication.getRegular());
        txtAny.setTypeface(FoodExchangeApplication.getRegular());
        textViewSubmit.setTypeface(FoodExchangeApplication.getRegular());
        textViewUpload.setTypeface(FoodExchangeApplication.getRegular());
    }

    /**
     * Shows a progress dialog and asks the service for one event; both callbacks hide the dialog
     * in their finally blocks, so it is dismissed whether the response parses or not.
     */
    private void AttemptToCallGetSingleEventApi(String eventId) {

        mAlert.onShowProgressDialog(AddEventActivity.this, true);

        getSingleEventServiceProvider.GetSingleEventAPI(eventId, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {

                    int Status;
                    String message;

                    // The response is cast to GetSingleEventModel; a different type throws
                    // ClassCastException, which the catch prints without a message to the user.
                    Status = ((GetSingleEventModel) serviceResponse).getStatus();
                    message = ((GetSingleEventModel) serviceResponse).getMessage();

                    ArrayList<GetSingleEventModel.Data> mGetSingleData = ((GetSingleEventModel) serviceResponse).data;

                    // Only the first element of data fills the form; an empty list throws in
                    // get(0), which is printed and leaves the form blank.
                    if (Status == 200) {

                        editEventName.setText(mGetSingleData.get(0).getEvent_name());
                        mAutocompleteTextView.setText(mGetSingleData.get(0).getEvent_location());
                        txtDate.setText(mGetSingleData.get(0).getEvent_date());
                        txtTime.setText(mGetSingleData.get(0).getEvent_time());
                        editDesc.setText(mGetSingleData.get(0).getEvent_description());
                        txtUploadFile.setText(mGetSingleData.get(0).getEvent_image());
                        // Relabelling the button is what makes a later Submit call the update
                        // service instead of the add service.
                        textViewSubmit.setText("Update");

                    } else {
                        mAlert.onShowToastNotification(AddEventActivity.this, message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(AddEventActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {

                try {
                    // A non-null error model shows the server's message, a null one is treated as
                    // a network problem, and a failed cast also falls back to the network toast.
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(AddEventActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(AddEventActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(AddEventActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(AddEventActivity.this, false);
                }
            }
        });

    }

    @OnClick(R.id.textViewUpload)
    public void textViewUpload() {
        // Passing 1 sets valueSetUri so onActivityResult will accept the photo that comes back.
        selectImage(1);
    }

    /**
     * Shows a three-option dialog that back and outside taps cannot dismiss; the tapped option is
     * matched by comparing its label with the same string resources, so the options array and the
     * comparisons must use the same resource ids.
     */
    private void selectImage(int valueFromCapture) {

        valueSetUri = valueFromCapture;
        final CharSequence[] options = {getString(R.string.take_photo), getString(R.string.from_gallary), getString(R.string.cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.add_photo));
        builder.setCancelable(false);
        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (options[item].equals(getString(R.string.take_photo))) {

                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    // The camera is launched only when some app can handle ACTION_IMAGE_CAPTURE;
                    // otherwise the tap closes the dialog and nothing else happens.
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(takePictureIntent, TAKE_IMAGE);
                    }

                } else if (options[item].equals(getString(R.string.from_gallary))) {

                    // The gallery pick asks the shared external image collection for one item,
                    // returned as a content URI.
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, UPLOAD_IMAGE);

                } else if (options[item].equals(getString(R.string.cancel))) {

                    dialog.dismiss();

                }
            }
        });

        builder.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The bitmap field is cleared on every result, whatever the request code.
        bitmapCamera = null;

        try {
            if (requestCode == TAKE_IMAGE && resultCode == RESULT_OK) {

                if (valueSetUri == 1) {

                    // Without EXTRA_OUTPUT the camera returns only a small bitmap in the data
                    // extra; it is stored in MediaStore to get a content URI that Submit can query
                    // in the same way as a gallery pick.
                    Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                    mImageCaptureUri = getImageUri(getApplicationContext(), imageBitmap);
                    flagVariableImageEmpty = mImageCaptureUri.toString();
                    // txtUploadFile shows the URI path, and Submit reads this label to decide
                    // whether an image was chosen.
                    txtUploadFile.setText(mImageCaptureUri.getPath());
                }

            } else if (requestCode == UPLOAD_IMAGE) {

                if (valueSetUri == 1) {

                    // A gallery pick already returns a content URI, so no copy is made.
                    mImageCaptureUri = data.getData();
                    flagVariableImageEmpty = mImageCaptureUri.toString();
                    txtUploadFile.setText(mImageCaptureUri.getPath());
                }

            }
        } catch (Exception e) {

            // Any failure in handling the result is only logged; no message is shown to the user.
            Log.e(TAG, e.toString());

        }

    }

    /**
     * insertImage writes the bitmap into the shared image collection titled Title and returns the
     * new item's URI as a string, which is parsed into a Uri; this is why write storage permission
     * is requested in init.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen without saving.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



    /**
     * Takes the tapped suggestion's place id and requests the full place details asynchronously,
     * with the result delivered to mUpdatePlaceDetailsCallback.
     */
    private AdapterView.OnItemClickListener mAutocompleteClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            final PlaceArrayAdapter.PlaceAutocomplete item = mPlaceArrayAdapter.getItem(position);
            final String placeId = String.valueOf(item.placeId);
            Log.i(LOG_TAG, "Selected: " + item.description);
            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
                    .getPlaceById(mGoogleApiClient, placeId);
            placeResult.setResultCallback(mUpdatePlaceDetailsCallback);
            Log.i(LOG_TAG, "Fetching details for ID: " + item.placeId);
        }
    };

    /**
     * Logs the status and returns when the lookup failed; otherwise reads the first place and its
     * attributions. Submit sends the location field's text, not this place.
     */
    private ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback
            = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(PlaceBuffer places) {
            if (!places.getStatus().isSuccess()) {
                Log.e(LOG_TAG, "Place query did not complete. Error: " +
                        places.getStatus().toString());
                return;
            }
            final Place place = places.get(0);
            CharSequence attributions = places.getAttributions();
        }
    };

    /**
     * Checks the fields in a fixed order and flags only the first empty one, then returns without
     * a request; for example, with the name filled in and the location empty, only the location
     * field shows an error.
     */
    @OnClick(R.id.textViewSubmit)
    public void Submit() {

        // The upload label is read first because the last check compares it with the exact text No
        // image uploaded.
        getUploadIamgeText = txtUploadFile.getText().toString();

        if (editEventName.getText().length() == 0) {
            editEventName.setError("Please enter event name");
        } else if (mAutocompleteTextView.getText().length() == 0) {
            mAutocompleteTextView.setError("Please enter location");
        } else if (txtDate.getText().length() == 0) {
            txtDate.setError("Please enter date");
        } else if (txtTime.getText().length() == 0) {
            txtTime.setError("Please enter time");
        } else if (editDesc.getText().length() == 0) {
            editDesc.setError("Please enter description");
        } else if (getUploadIamgeText.equals("No image uploaded")) {
            Toast.makeText(mContext, "No file selected", Toast.LENGTH_SHORT).show();
        } else {

            String getEventName = editEventName.getText().toString();
            String getEventLocation = mAutocompleteTextView.getText().toString();
            String getEventDate = txtDate.getText().toString();
            String getEventTime = txtTime.getText().toString();
            String getEventDesc = editDesc.getText().toString();
            String EventIds = EventId;

            RequestBody requestFile1;
            RequestBody requestUserId;
            MultipartBody.Part ImageCaptured1;
            RequestBody requestEventName;
            RequestBody requestEventLocation;
            RequestBody requestEventDate;
            RequestBody requestEventTime;
            RequestBody requestEventDesc;


            // A photo chosen on this screen is resolved to a file path through the MediaStore DATA
            // column and sent as the event_image file part.
            if (!"".equals(flagVariableImageEmpty)) {

                String[] filePathColum = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(mImageCaptureUri, filePathColum, null, null, null);

                // A picture that the provider answers no file for is asked for again.
                if (cursor == null || !cursor.moveToFirst() || cursor.isNull(cursor.getColumnIndex(filePathColum[0]))) {
                    Toast.makeText(mContext, "No file selected", Toast.LENGTH_SHORT).show();
                    return;
                }

                int columnIndex = cursor.getColumnIndex(filePathColum[0]);
                String mediaPath = cursor.getString(columnIndex);
                cursor.close();
                File file = new File(mediaPath);
                requestFile1 = RequestBody.create(MediaType.parse("*/*"), file);
                ImageCaptured1 = MultipartBody.Part.createFormData("event_image", file.getName(), requestFile1);

            } else {

                // Without a new photo, event_image is still sent, as an empty part with an empty
                // file name, so the request always has the same set of fields.
                requestFile1 = RequestBody.create(MediaType.parse("*/*"), "");
                ImageCaptured1 = MultipartBody.Part.createFormData("event_image", "", requestFile1);

            }

            // The user id comes from the application, and every text field is sent as text/plain.
            requestUserId = RequestBody.create(MediaType.parse("text/plain"), FoodExchangeApplication.onGetUserId());
            requestEventName = RequestBody.create(MediaType.parse("text/plain"), getEventName);
            requestEventLocation = RequestBody.create(MediaType.parse("text/plain"), getEventLocation);
            requestEventDate = RequestBody.create(MediaType.parse("text/plain"), getEventDate);
            requestEventTime = RequestBody.create(MediaType.parse("text/plain"), getEventTime);
            requestEventDesc = RequestBody.create(MediaType.parse("text/plain"), getEventDesc);

            String getButtonText = textViewSubmit.getText().toString();

            // The button label chooses the call: Submit adds, Update (set after an existing event
            // loads) updates using EventId, and any other label sends nothing.
            if (getButtonText.equals("Submit")) {
                AttemptToCallAddEventApi(requestUserId, requestEventName, requestEventLocation, requestEventDate, requestEventTime, requestEventDesc, ImageCaptured1);
            } else if (getButtonText.equals("Update")) {
                RequestBody requestEventId = RequestBody.create(MediaType.parse("text/plain"), EventIds);
                AttemptToCallUpdateEventApi(requestEventId, requestUserId, requestEventName, requestEventLocation, requestEventDate, requestEventTime, requestEventDesc, ImageCaptured1);
            }
        }
    }

    /**
     * Same shape as the add call: the progress dialog is shown here and hidden in both callbacks'
     * finally blocks.
     */
    private void AttemptToCallUpdateEventApi(RequestBody requestEventId,
                                             RequestBody requestUserId,
                                             RequestBody requestEventName,
                                             RequestBody requestEventLocation,
                                             RequestBody requestEventDate,
                                             RequestBody requestEventTime,
                                             RequestBody requestEventDesc,
                                             MultipartBody.Part imageCaptured1) {

        mAlert.onShowProgressDialog(AddEventActivity.this, true);

        updateEventServiceProvider.UpdateEventAPI(requestEventId, requestUserId, requestEventName, requestEventLocation, requestEventDate, requestEventTime, requestEventDesc, imageCaptured1, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {

                    int Status;
                    String message;
                    String updated_id;

                    Status = ((UpdateEventModel) serviceResponse).getStatus();
                    message = ((UpdateEventModel) serviceResponse).getMessage();
                    updated_id = String.valueOf(((UpdateEventModel) serviceResponse).getUpdated_id());

                    // On status 200 it opens the event list with the updated id and the addedBy
                    // extra, then finishes; string concatenation turns a null addedBy into the
                    // text null.
                    if (Status == 200) {

                        Intent mIntent = new Intent(AddEventActivity.this, GetEventsActivity.class);
                        mIntent.putExtra("productId", "" + updated_id);
                        mIntent.putExtra("added_user_id", "" + addedBy);
                        startActivity(mIntent);
                        finish();

                    } else {
                        mAlert.onShowToastNotification(AddEventActivity.this, message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(AddEventActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {

                try {
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(AddEventActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(AddEventActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(AddEventActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(AddEventActivity.this, false);
                }
            }
        });

    }


    /**
     * Sends a new event; on status 200 the event list receives the inserted id and inserted_by
     * from the response, otherwise the server message is shown as a toast.
     */
    private void AttemptToCallAddEventApi(RequestBody requestUserId,
                                          RequestBody requestEventName,
                                          RequestBody requestEventLocation,
                                          RequestBody requestEventDate,
                                          RequestBody requestEventTime,
                                          RequestBody requestEventDesc,
                                          MultipartBody.Part imageCaptured1) {

        mAlert.onShowProgressDialog(AddEventActivity.this, true);

        addEventServiceProvider.AddEventAPI(requestUserId, requestEventName, requestEventLocation, requestEventDate, requestEventTime, requestEventDesc, imageCaptured1, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {

                    int Status;
                    String message;
                    String inserted_id;
                    String inserted_by;

                    Status = ((AddEventModel) serviceResponse).getStatus();
                    message = ((AddEventModel) serviceResponse).getMessage();
                    // String.valueOf turns the response values into text, so a null value arrives
                    // in the next screen as the string null.
                    inserted_id = String.valueOf(((AddEventModel) serviceResponse).inserted_id);
                    inserted_by = String.valueOf(((AddEventModel) serviceResponse).inserted_by);

                    if (Status == 200) {

                        Intent mIntent = new Intent(AddEventActivity.this, GetEventsActivity.class);
                        mIntent.putExtra("productId", "" + inserted_id);
                        mIntent.putExtra("added_user_id", "" + inserted_by);
                        startActivity(mIntent);
                        finish();

                    } else {
                        mAlert.onShowToastNotification(AddEventActivity.this, message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(AddEventActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {

                try {
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(AddEventActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(AddEventActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(AddEventActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(AddEventActivity.this, false);
                }
            }
        });

    }

    @Override
    public void onConnected(Bundle bundle) {
        // The adapter gets the client only after it connects; before this, suggestions cannot
        // reach the Places API.
        mPlaceArrayAdapter.setGoogleApiClient(mGoogleApiClient);
        Log.i(LOG_TAG, "Google Places API connected.");

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The error code is written to the log and also shown in a long toast.
        Log.e(LOG_TAG, "Google Places API connection failed with error code: "
                + connectionResult.getErrorCode());

        Toast.makeText(this,
                "Google Places API connection failed with error code:" +
                        connectionResult.getErrorCode(),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // The adapter gives up the client until onConnected runs again.
        mPlaceArrayAdapter.setGoogleApiClient(null);
        Log.e(LOG_TAG, "Google Places API connection suspended.");
    }


    @OnClick(R.id.txtDate)
    public void Date() {
        showDatePicker();
    }

    @OnClick(R.id.txtTime)
    public void Time() {
        // A managed dialog: the activity builds it through onCreateDialog on first use and shows
        // the same instance on later taps.
        showDialog(TIME_DIALOG_ID);
    }

    /**
     * Id that showDialog and onCreateDialog share for the time picker.
     */
    static final int TIME_DIALOG_ID = 2222;
    private TimePickerDialog.OnTimeSetListener timePicker = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minutes) {
            // The chosen time is kept so onCreateDialog would start from it, then shown in 12-hour
            // form.
            mHour = hourOfDay;
            mMinute = minutes;
            updateTime(mHour, mMinute);
        }
    };

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case TIME_DIALOG_ID:
                // false gives a 12-hour clock with AM/PM; any other id returns null.
                return new TimePickerDialog(this, timePicker, mHour, mMinute, false);

        }
        return null;
    }

    /**
     * Converts a 24-hour time into 12-hour text: hour 0 becomes 12 AM, hour 12 stays 12 PM, and
     * hours above 12 lose 12; for example, 14 and 5 give "2:05 PM" and 0 and 30 give "12:30 AM".
     */
    private void updateTime(int hours, int mins) {

        String timeSet = "";
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12) {
            timeSet = "PM";
        } else {
            timeSet = "AM";
        }

        String minutes = "";
        // Minutes below 10 get a leading zero, so 5 becomes "05"; hours are never padded.
        if (mins < 10) {
            minutes = "0" + mins;
        } else {
            minutes = String.valueOf(mins);
        }

        String aTime = hours + ":" + minutes + " " + timeSet;
        txtTime.setText(aTime);

    }

    /**
     * The year, month and day are set only in init, so the date picker always opens on that day;
     * mHour and mMinute also change when a time is picked.
     */
    DatePickerDialog datePickerDialog;
    int mYear;
    int mMonth;
    int mDay;
    int mHour;
    int mMinute;

    private void showDatePicker() {

        // A new dialog is built on each tap, starting from the date stored in init.
        datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added; day 5 of month index 0
                        // is written as 5-1 followed by the year, with no zero padding.
                        txtDate.setText((dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }


    /**
     * Returns true only when all four permissions are granted; a single missing one makes init ask
     * for all four.
     */
    private boolean checkAppPermission(){

        int WRITE_EXTERNAL_STORAGE_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int READ_EXTERNAL_STORAGE_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int CAMERA_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.CAMERA);
        int INTERNET_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.INTERNET);


        return ( WRITE_EXTERNAL_STORAGE_PERMISSION== PackageManager.PERMISSION_GRANTED
                && READ_EXTERNAL_STORAGE_PERMISSION == PackageManager.PERMISSION_GRANTED
                && CAMERA_PERMISSION == PackageManager.PERMISSION_GRANTED
                && INTERNET_PERMISSION == PackageManager.PERMISSION_GRANTED);
    }

    private void requestPermission(){
        // Asks for all four permissions in one system prompt under REQUEST_PERMISSIONS.
        ActivityCompat.requestPermissions( this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.INTERNET
                },
                REQUEST_PERMISSIONS);
    }

}
