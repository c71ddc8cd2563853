/*
 * Shows and edits the signed-in user's profile: name, email, mobile, address parts and picture.
 * onCreate binds the views, sets up the toolbar and calls init, which asks for permissions where
 * needed, fills the address fields from FoodExchangeApplication and fetches the profile by user
 * id. UploadPic opens a chooser whose camera or gallery result arrives in onActivityResult, which
 * keeps the picture's uri in mImageCaptureUri and flagVariableImageEmpty. UpdateClick validates
 * the form, builds a multipart request with that picture or an empty part, and UpdateProfileData
 * sends it, saves the returned details and relaunches the screen. Both network paths also update
 * views held statically by MainActivity.
 */
package com.pelsalor.foodexchange.profile;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.activity.MainActivity;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.PrintUtil;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.profile.getprofiledata.GetProfileModel;
import com.pelsalor.foodexchange.profile.getprofiledata.GetProfileServiceProvider;
import com.pelsalor.foodexchange.profile.updateprofiledata.UpdateProfileModel;
import com.pelsalor.foodexchange.profile.updateprofiledata.UpdateProfileServiceProvider;
import com.pelsalor.foodexchange.utils.AlertDialogs;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Fields marked InjectView are filled by ButterKnife.inject in onCreate and are null until that
 * call has run.
 */
public class ProfileActivity extends AppCompatActivity {

    @InjectView(R.id.profile_toolbar)
    Toolbar profile_toolbar;
    @InjectView(R.id.edtUsername)
    EditText edtUsername;
    @InjectView(R.id.edtEmail)
    EditText edtEmail;
    @InjectView(R.id.edtMobile)
    EditText edtMobile;
    @InjectView(R.id.edtArea)
    EditText edtArea;
    @InjectView(R.id.edtCity)
    EditText edtCity;
    @InjectView(R.id.edtState)
    EditText edtState;
    @InjectView(R.id.edtPincode)
    EditText edtPincode;
    @InjectView(R.id.textViewUpdate)
    Button textViewUpdate;
    @InjectView(R.id.txtUsername)
    TextView txtUsername;
    @InjectView(R.id.circularPicProfile)
    CircleImageView circularPicProfile;
    @InjectView(R.id.profileProgress)
    ProgressBar profileProgress;

    private static File outPutFile = null;
    /**
     * Service wrappers created in init with this activity; they run the profile fetch and the
     * profile update and report back through APICallback.
     */
    GetProfileServiceProvider getProfileServiceProvider;
    UpdateProfileServiceProvider updateProfileServiceProvider;


    static String strFileCamera = "";
    File file;
    /**
     * Shared dialog helper used to show and hide the progress dialog and to show toast messages.
     */
    AlertDialogs mAlert;
    /**
     * getUserId holds the id read in init and is passed to the profile fetch.
     */
    private String getUserId,getCountry,getArea,getCity,getState,getPostalCode;
    /**
     * Uri of the picture taken or picked; UpdateClick queries it for a file path whenever
     * flagVariableImageEmpty is non-empty.
     */
    Uri mImageCaptureUri;
    /**
     * mBitmap holds the last gallery picture decoded from its file; bitmapCamera is cleared on
     * every activity result and is read only by setInitialImage.
     */
    public Bitmap mBitmap;
    Bitmap bitmapCamera = null;


    /**
     * Request codes passed to startActivityForResult in selectImage and matched again in
     * onActivityResult.
     */
    int TAKE_IMAGE = 1;
    int UPLOAD_IMAGE = 2;
    int CROPING_CODE = 3;

    /**
     * Set by getSelectedImage to the part of the picture path after the last slash, e.g.
     * /sdcard/DCIM/a.jpg gives a.jpg.
     */
    public String mProfilePicName = "";
    /**
     * Request code attached to the permission prompt in requestPermission.
     */
    private static final int REQUEST_PERMISSIONS = 20;


    // Holds the chosen picture's uri; empty while no new picture was selected
    String flagVariableImageEmpty = "";

    /**
     * Simple class name, used as the log tag when handling a picture result fails.
     */
    final String TAG = ProfileActivity.this.getClass().getSimpleName();

    /**
     * Set by selectImage; onActivityResult handles a picture result only while it equals 1, which
     * UploadPic always passes.
     */
    private int valueSetUri = 0;

    /**
     * True from API level M (23) upward, where dangerous permissions have to be granted at run
     * time.
     */
    private boolean isAboveLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Must run before any view is touched, because it fills the InjectView fields;
        // setSupportActionBar would otherwise receive null.
        ButterKnife.inject(this);
        setSupportActionBar(profile_toolbar);
        // getSupportActionBar is non-null here only because the toolbar was set as action bar just
        // before; the up arrow shown here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Sets the start inset used while a navigation button is shown to zero, so the title sits
        // right after the arrow.
        profile_toolbar.setContentInsetStartWithNavigation(0);
        init();
    }

    private void init() {
        // The permission prompt does not block; the profile fetch below starts whatever the user
        // answers.
        if (isAboveLollipop()) {
            if (!checkAppPermission()) {
                requestPermission();
            }
        }
        getProfileServiceProvider = new GetProfileServiceProvider(this);
        updateProfileServiceProvider = new UpdateProfileServiceProvider(this);
        mAlert = AlertDialogs.getInstance();
        // User id from app-wide storage; it keys the fetch below, and UpdateClick reads it again
        // for the update request.
        getUserId = FoodExchangeApplication.onGetUserId();

        // Applies the app's regular typeface to every text view of the form.
        edtUsername.setTypeface(FoodExchangeApplication.getRegular());
        edtEmail.setTypeface(FoodExchangeApplication.getRegular());
        edtMobile.setTypeface(FoodExchangeApplication.getRegular());
        edtArea.setTypeface(FoodExchangeApplication.getRegular());
        edtCity.setTypeface(FoodExchangeApplication.getRegular());
        edtState.setTypeface(FoodExchangeApplication.getRegular());
        edtPincode.setTypeface(FoodExchangeApplication.getRegular());
        textViewUpdate.setTypeface(FoodExchangeApplication.getRegular());
        txtUsername.setTypeface(FoodExchangeApplication.getRegular());
        // The address fields come from stored location data, not from the server; a successful
        // fetch writes the same stored values again.
        edtArea.setText(FoodExchangeApplication.getArea());
        edtCity.setText(FoodExchangeApplication.getCity());
        edtState.setText(FoodExchangeApplication.getState());
        edtPincode.setText(FoodExchangeApplication.getPincode());

        AttemptToGetProfileData(getUserId);

    }

    /**
     * Shows the progress dialog, asks the server for the profile of the given user and fills the
     * form in the callback. Success and failure both hide the dialog in their finally blocks.
     */
    private void AttemptToGetProfileData(String getUserId) {
        mAlert.onShowProgressDialog(ProfileActivity.this, true);
        getProfileServiceProvider.getProfileById(getUserId, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                int Status = ((GetProfileModel) serviceResponse).getStatus();
                ArrayList<GetProfileModel.Data> mUpdateUserData = ((GetProfileModel) serviceResponse).data;
                String message = "";
                try {
                    message = ((GetProfileModel) serviceResponse).getMessage();
                    // Only status 200 fills the form; any other status shows the server's message
                    // as a toast.
                    if (Status == 200) {
                        // Only the first entry of data is used; an empty list throws here, the
                        // exception is caught and logged, and the form stays unchanged.
                        edtUsername.setText(mUpdateUserData.get(0).getUser_name());
                        edtEmail.setText(mUpdateUserData.get(0).getUser_email_id());
                        edtMobile.setText(mUpdateUserData.get(0).getUser_mobile_number());
                        txtUsername.setText(mUpdateUserData.get(0).getUser_name());
                        // Also updates the name and email shown by MainActivity through its static
                        // views; if those are null, the exception is caught and the rest of the
                        // form stays unfilled.
                        MainActivity.textViewName.setText(mUpdateUserData.get(0).getUser_name());
                        MainActivity.textViewEmail.setText(mUpdateUserData.get(0).getUser_email_id());
                        edtArea.setText(FoodExchangeApplication.getArea());
                        edtCity.setText(FoodExchangeApplication.getCity());
                        edtState.setText(FoodExchangeApplication.getState());
                        edtPincode.setText(FoodExchangeApplication.getPincode());
                        // Login type "2" with a stored image name loads the picture from the
                        // server's upload folder into both this screen and MainActivity; each load
                        // hides the progress bar when it succeeds.
                        if (FoodExchangeApplication.onGetLoginType().equals("2") && !mUpdateUserData.get(0).getUser_profile_image().isEmpty()) {
                            Picasso.with(ProfileActivity.this).load("http://profile-server.example/foodapp/assets/uploads/" + mUpdateUserData.get(0).getUser_profile_image()).into(circularPicProfile, new Callback() {
                                @Override
                                public void onSuccess() {
                                    if (profileProgress != null) {
                                        profileProgress.setVisibility(View.GONE);
                                    }
                                }

                                // A failed load does nothing, so the progress bar stays as it was.
                                @Override
                                public void onError() {

                                }
                            });
                            Picasso.with(ProfileActivity.this).load("http://profile-server.example/foodapp/assets/uploads/" + mUpdateUserData.get(0).getUser_profile_image()).into(MainActivity.ProfileImg, new Callback() {
                                @Override
                                public void onSuccess() {
                                    if (profileProgress != null) {
                                        profileProgress.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onError() {

                                }
                            });

                        }
                        // Login type "1" with a non-empty profile URL loads that URL instead, into
                        // this screen only.
                        if (FoodExchangeApplication.onGetLoginType().equals("1") && !mUpdateUserData.get(0).getUser_profile_url().isEmpty()) {
                            Picasso.with(ProfileActivity.this).load(mUpdateUserData.get(0).getUser_profile_url()).into(circularPicProfile, new Callback() {
                                @Override
                                public void onSuccess() {
                                    if (profileProgress != null) {
                                        profileProgress.setVisibility(View.GONE);
                                    }

                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                        // A profile URL equal to this literal text, or both image fields empty in
                        // the check below, puts the bundled default picture on both screens and
                        // hides the progress bar.
                        if (mUpdateUserData.get(0).getUser_profile_url().equals("R.drawable.profileimage")) {
                            MainActivity.ProfileImg.setImageResource(R.drawable.profileimage);
                            circularPicProfile.setImageResource(R.drawable.profileimage);
                            profileProgress.setVisibility(View.GONE);
                        }
                        if (mUpdateUserData.get(0).getUser_profile_image().isEmpty() && mUpdateUserData.get(0).getUser_profile_url().isEmpty()) {
                            MainActivity.ProfileImg.setImageResource(R.drawable.profileimage);
                            circularPicProfile.setImageResource(R.drawable.profileimage);
                            profileProgress.setVisibility(View.GONE);
                        }
                    } else {
                        mAlert.onShowToastNotification(ProfileActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(ProfileActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(ProfileActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ProfileActivity.this);
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ProfileActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ProfileActivity.this, false);
                }
            }
        });

    }

    /**
     * Checks the fields in a fixed order and marks only the first failing one with an error. Only
     * when every check passes does it build the multipart parts and call UpdateProfileData.
     */
    @OnClick(R.id.textViewUpdate)
    public void UpdateClick() {
        String getEmail = edtEmail.getText().toString();
        if (edtUsername.getText().length() == 0) {
            edtUsername.setError("plese enter username");
        } else if (!getEmail.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
            edtEmail.setError("Invalid email address");
        } else if (edtMobile.getText().length() < 10) {
            edtMobile.setError("Enter 10 digit phone number");
        }
        else if (edtArea.getText().length() == 0){
            edtArea.setError("Enter area here");
        }
        else if (edtCity.getText().length() == 0){
            edtCity.setError("Please enter city here");
        }
        else if (edtState.getText().length() == 0){
            edtState.setError("Enter state here");
        }
        else if (edtPincode.getText().length() == 0){
            edtPincode.setError("Please enter pincode here");
        }
        else{
            String getUsername = edtUsername.getText().toString();
            String getEmailId = edtEmail.getText().toString();
            String getMobile = edtMobile.getText().toString();
            String getPincode = edtPincode.getText().toString();
            String getState = edtState.getText().toString();
            String getCity = edtCity.getText().toString();
            String getArea = edtArea.getText().toString();

            MultipartBody.Part ImageCaptured;

            // A non-empty flag means a picture was chosen; its uri is resolved through the media
            // store DATA column to a file path, and that file is sent under the part name
            // user_profile_image.
            if (!"".equals(flagVariableImageEmpty)) {
                String[] filePathColum = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(mImageCaptureUri, filePathColum, null, null, null);
                assert cursor != null;
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColum[0]);
                String mediaPath = cursor.getString(columnIndex);
                cursor.close();
                File file = new File(mediaPath);
                RequestBody requestFile =
                        RequestBody.create(
                                MediaType.parse("*/*"),
                                file
                        );
                ImageCaptured =
                        MultipartBody.Part.createFormData("user_profile_image", file.getName(), requestFile);
            } else {
                // Without a new picture the same part is still sent, with an empty file name and
                // an empty body, so the request always carries every parameter.
                RequestBody requestFile =
                        RequestBody.create(
                                MediaType.parse("*/*"), "");
                ImageCaptured =
                        MultipartBody.Part.createFormData("user_profile_image", "", requestFile);
            }
            // Each text value goes as its own text/plain part; the user id is read again from app
            // storage rather than taken from getUserId.
            RequestBody requestUserId =
                    RequestBody.create(
                            MediaType.parse("text/plain"),FoodExchangeApplication.onGetUserId());


            RequestBody requestMobile =
                    RequestBody.create(
                            MediaType.parse("text/plain"),getMobile);

            RequestBody requestEmailId =
                    RequestBody.create(
                            MediaType.parse("text/plain"),getEmailId);

            RequestBody requestUsername =
                    RequestBody.create(
                            MediaType.parse("text/plain"),getUsername);
            RequestBody requestArea =
                    RequestBody.create(
                            MediaType.parse("text/plain"),getArea);

            RequestBody requestCity =
                    RequestBody.create(
                            MediaType.parse("text/plain"),getCity);

            RequestBody requestState =
                    RequestBody.create(
                            MediaType.parse("text/plain"),getState);

            RequestBody requestPincode =
                    RequestBody.create(
                            MediaType.parse("text/plain"),getPincode);

            // The argument order must match UpdateProfileData's parameters, which pass them on in
            // the same order to updateProfile.
            UpdateProfileData(requestUserId,requestMobile,ImageCaptured,requestEmailId,requestUsername,requestArea,requestCity,requestState,requestPincode);
        }

    }

    /**
     * Shows the progress dialog and sends the multipart update. On status 200 it stores the
     * returned login and location details, reloads the picture and relaunches the screen. The
     * dialog is hidden in finally on every path.
     */
    private void UpdateProfileData(RequestBody requestUserId, RequestBody requestMobile, MultipartBody.Part imageCaptured, RequestBody requestEmailId, RequestBody requestUsername,RequestBody requestArea,RequestBody requestCity,RequestBody requestState,RequestBody requestPincode) {
        mAlert.onShowProgressDialog(ProfileActivity.this, true);
        updateProfileServiceProvider.updateProfile(requestUserId, requestMobile,imageCaptured,requestEmailId,requestUsername,requestArea,requestCity,requestState,requestPincode, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                int Status = ((UpdateProfileModel) serviceResponse).getStatus();
                ArrayList<UpdateProfileModel.Data> mUpdateUserData = ((UpdateProfileModel) serviceResponse).data;
                String message = "";
                try {
                    message = ((UpdateProfileModel) serviceResponse).getMessage();
                    if (Status == 200) {
                        // Stores id, names, mobile and email from the first returned entry; an
                        // empty data list throws here and is caught, so nothing is saved.
                        FoodExchangeApplication.onSaveLoginDetail(mUpdateUserData.get(0).getUser_id(), mUpdateUserData.get(0).getUser_first_name(), mUpdateUserData.get(0).getUser_last_name(), mUpdateUserData.get(0).getUser_name(), mUpdateUserData.get(0).getUser_mobile_number(), mUpdateUserData.get(0).getUser_email_id());
                        // Location is saved from the response here and then again from the form
                        // fields below, so the form values are the last ones written.
                        FoodExchangeApplication.onSaveLocationDetail(mUpdateUserData.get(0).getUser_area(),mUpdateUserData.get(0).getUser_city(),mUpdateUserData.get(0).getUser_state(),"",mUpdateUserData.get(0).getUser_pin_code());
                        // Unlike the fetch, this loads the upload-folder image without checking
                        // the login type.
                        Picasso.with(ProfileActivity.this).load("http://profile-server.example/foodapp/assets/uploads/" + mUpdateUserData.get(0).getUser_profile_image()).into(circularPicProfile, new Callback() {
                            @Override
                            public void onSuccess() {
                                if (profileProgress != null) {
                                    profileProgress.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
                        Picasso.with(ProfileActivity.this).load("http://profile-server.example/foodapp/assets/uploads/" + mUpdateUserData.get(0).getUser_profile_image()).into(MainActivity.ProfileImg, new Callback() {
                            @Override
                            public void onSuccess() {
                                if (profileProgress != null) {
                                    profileProgress.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
                        // The full address joins the four fields with commas, e.g. area A, city B,
                        // state C and pincode 123456 give A,B,C,123456.
                        FoodExchangeApplication.onSetFullAddress(edtArea.getText().toString()+","+edtCity.getText().toString()+","+edtState.getText().toString()+","+edtPincode.getText().toString());
                        FoodExchangeApplication.onSaveAutoAddress(edtArea.getText().toString());
                        // The empty fourth argument is the same as in the save from the response
                        // above.
                        FoodExchangeApplication.onSaveLocationDetail(edtArea.getText().toString(),edtCity.getText().toString(),edtState.getText().toString(),"",edtPincode.getText().toString());
                        // Finishing and then starting the same intent relaunches this screen,
                        // whose init fetches the updated profile again.
                        finish();
                        startActivity(getIntent());
                        mAlert.onShowToastNotification(ProfileActivity.this, message);
                    } else {
                        mAlert.onShowToastNotification(ProfileActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(ProfileActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(ProfileActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ProfileActivity.this);
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ProfileActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ProfileActivity.this, false);
                }
            }
        });
    }

    /**
     * Passes 1 so that onActivityResult accepts the picture that comes back.
     */
    @OnClick(R.id.circularPicProfile)
    public void UploadPic() {
        selectImage(1);
    }

    /**
     * True only when all four permissions are granted; any one missing makes init ask for all of
     * them.
     */
    private boolean checkAppPermission() {
        int WRITE_EXTERNAL_STORAGE_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int READ_EXTERNAL_STORAGE_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int CAMERA_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int INTERNET_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        return WRITE_EXTERNAL_STORAGE_PERMISSION == PackageManager.PERMISSION_GRANTED && READ_EXTERNAL_STORAGE_PERMISSION == PackageManager.PERMISSION_GRANTED && CAMERA_PERMISSION == PackageManager.PERMISSION_GRANTED && INTERNET_PERMISSION == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the same four permissions that checkAppPermission tests, tagged with
     * REQUEST_PERMISSIONS.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(ProfileActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.INTERNET}, REQUEST_PERMISSIONS);
    }

    /**
     * Records valueFromCapture for onActivityResult, then shows a list that cannot be dismissed by
     * tapping outside it. Options are matched by their localized text, so the three strings must
     * differ from one another.
     */
    private void selectImage(int valueFromCapture) {
        valueSetUri = valueFromCapture;
        final CharSequence[] options = {
                getString(R.string.take_photo),
                getString(R.string.from_gallary),
                getString(R.string.cancel)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
        builder.setTitle(getString(R.string.add_photo));
        builder.setCancelable(false);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // The camera intent is started only when some app can handle it; otherwise the tap
                // does nothing.
                if (options[item].equals(getString(R.string.take_photo))) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(takePictureIntent, TAKE_IMAGE);
                    }
                } else if (options[item].equals(getString(R.string.from_gallary))) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, UPLOAD_IMAGE);
                } else if (options[item].equals(getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });

        builder.show();

    }

    /**
     * Clears bitmapCamera, then handles a camera result by saving the thumbnail to the media store
     * to get a uri, or a gallery result by taking the picked uri and decoding its file. Both store
     * the uri text in flagVariableImageEmpty so that UpdateClick uploads it. Any exception, such
     * as null data after a cancelled pick, is logged and the earlier picture is kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        bitmapCamera = null;
        try {
            if (requestCode == TAKE_IMAGE && resultCode == RESULT_OK) {
                if (valueSetUri == 1) {
                    // Without an output uri, the camera app returns only a small thumbnail in the
                    // data extra, and that thumbnail is what gets uploaded.
                    Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                    mImageCaptureUri = getImageUri(getApplicationContext(), imageBitmap);
                    flagVariableImageEmpty = mImageCaptureUri.toString();
                    circularPicProfile.setImageBitmap(imageBitmap);
                }
            } else if (requestCode == UPLOAD_IMAGE && valueSetUri == 1) {
                mImageCaptureUri = data.getData();
                flagVariableImageEmpty = mImageCaptureUri.toString();
                mBitmap = getSelectedImage(mImageCaptureUri);
                circularPicProfile.setImageBitmap(mBitmap);
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    /**
     * Inserts the bitmap into the media store under the title "Title" and returns the uri parsed
     * from the path it reports.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Shows bitmapCamera if it is set, otherwise the picture decoded from mImageCaptureUri's file;
     * does nothing when there is no uri.
     */
    private void setInitialImage() {
        Uri mImageCaptureUri = this.mImageCaptureUri;
        try {
            if (mImageCaptureUri != null) {
                if (bitmapCamera != null) {
                    mBitmap = bitmapCamera;
                } else {
                    mBitmap = getSelectedImage(this.mImageCaptureUri);
                }
                circularPicProfile.setImageBitmap(mBitmap);
            }
        } catch (Exception e) {
            Log.e("Crop Image", e.toString());
        }
    }

    /**
     * Looks up the file path for the uri in the DATA column, records the file name in
     * mProfilePicName and decodes the full file. BitmapFactory.decodeFile returns null for a file
     * it cannot decode, hence the Nullable annotation.
     */
    private
    @Nullable
    Bitmap getSelectedImage(Uri selectedImage) throws Exception {
        String[] filePath = {MediaStore.Images.Media.DATA};
        Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
        c.moveToFirst();
        int columnIndex = c.getColumnIndex(filePath[0]);
        picturePath = "";
        picturePath = c.getString(columnIndex);
        c.close();

        mProfilePicName = picturePath.substring(picturePath.lastIndexOf("/") + 1);

        Bitmap thumbnail = (BitmapFactory.decodeFile(picturePath));
        return thumbnail;

    }

    /**
     * Path of the last picture read by getSelectedImage.
     */
    private String picturePath = "";

    /**
     * The toolbar's up arrow arrives as android.R.id.home and closes the screen; every other item
     * goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;

    }
}
