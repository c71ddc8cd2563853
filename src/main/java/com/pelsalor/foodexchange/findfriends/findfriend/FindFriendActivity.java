/*
 * Lists the device's contacts with invite buttons and sends invitations. onCreate sets up the
 * toolbar and calls init, which asks the server for the user's invited friends and starts
 * GetContactList. That task reads contacts into mStoreContacts off the main thread, or may ask for
 * the contacts permission, and then attaches a FindFriendAdapter over the same list. When the
 * permission is granted the contacts are read and the adapter is told to refresh. A tap on Invite
 * reaches inviteFriendApi through FindFriendAdapter.FindFriend, which posts the contact as
 * multipart parts and also sends a text message through the SMS gateway.
 */
package com.pelsalor.foodexchange.findfriends.findfriend;

import android.Manifest;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.PrintUtil;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.findfriends.getfindfriend.GetFindFriendModel;
import com.pelsalor.foodexchange.findfriends.getfindfriend.GetFindFriendServiceProvider;
import com.pelsalor.foodexchange.findfriends.smsgetway.ApiClientSMS;
import com.pelsalor.foodexchange.findfriends.smsgetway.ApiInterface;
import com.pelsalor.foodexchange.findfriends.smsgetway.PojoClass;
import com.pelsalor.foodexchange.utils.AlertDialogs;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindFriendActivity extends AppCompatActivity implements FindFriendAdapter.FindFriend {

    FindFriendServiceProvider findFriendServiceProvider;
    GetFindFriendServiceProvider getFindFriendServiceProvider;

    ArrayList<GetFindFriendModel.Data> mGetInvitedData;
    /**
     * Content URI whose media-store DATA path is uploaded as the contact image when
     * flagVariableImageEmpty is not empty.
     */
    Uri mImageCaptureUri;

    /**
     * Photo of the contact getContacts is reading; it is cleared for each contact and filled from
     * that contact's photo stream.
     */
    private Bitmap my_btmp;
    AlertDialogs mAlert;

    StringBuffer output;
    private String getPhoneNumber;
    private String getInviteNumber;
    /**
     * Request code that ties the permission request in requestContactsPermission to its answer in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_READ_CONTACTS = 79;
    /**
     * A separate AlertDialogs instance from mAlert; GetContactList and onAPIResponse show and hide
     * their progress dialog with this one.
     */
    AlertDialogs alertDialogs = new AlertDialogs();

    @InjectView(R.id.invite_toolbar)
    Toolbar invite_toolbar;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Contacts read by getContacts. The same list object is handed to FindFriendAdapter, so rows
     * added later appear once the adapter is notified.
     */
    ArrayList<ContactDetails> mStoreContacts;
    /**
     * A non-empty value selects the media-store upload in inviteFriendApi; while it stays empty,
     * an empty contact_image part is sent.
     */
    String flagVariableImageEmpty = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        // Must follow setContentView, because the toolbar and the list are looked up in the layout
        // it inflated, and setSupportActionBar needs invite_toolbar to be set.
        ButterKnife.inject(this);
        setSupportActionBar(invite_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        invite_toolbar.setContentInsetStartWithNavigation(0);
        init();
    }

    private void init() {
        mStoreContacts = new ArrayList<>();
        mStoreContacts.clear();
        findFriendServiceProvider = new FindFriendServiceProvider(this);
        getFindFriendServiceProvider = new GetFindFriendServiceProvider(this);
        mAlert = AlertDialogs.getInstance();
        // Both requests are started here; building the contact list does not depend on the
        // invited-friends result.
        getInvitedFriendApi(FoodExchangeApplication.onGetUserId());
        new GetContactList().execute();
    }

    private void getInvitedFriendApi(String user_id) {
        mAlert.onShowProgressDialog(this, true);
        // user_id must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on anything else.
        getFindFriendServiceProvider.GetInviteFriend(Integer.parseInt(user_id), new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((GetFindFriendModel) serviceResponse).getStatus();
                    String message = ((GetFindFriendModel) serviceResponse).getMessage();
                    // The invited list is stored whatever the status. A status other than 200 only
                    // adds a toast with the server's message, and finally hides the progress
                    // dialog on every path.
                    mGetInvitedData = ((GetFindFriendModel) serviceResponse).data;

                    if (Status != 200) {
                        mAlert.onShowToastNotification(FindFriendActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(FindFriendActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    // A null error model means there is no server error body, so the network toast
                    // is shown. If the cast to BaseServiceResponseModel fails, the catch shows the
                    // same toast.
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(FindFriendActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(FindFriendActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(FindFriendActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(FindFriendActivity.this, false);
                }
            }
        });
    }

    @Override
    public void inviteFriendApi(String user_id, String contact_name, String contact_number, Bitmap contact_image) {

        MultipartBody.Part ImageCaptured1;
        // The bitmap is only checked for null; the uploaded image comes from mImageCaptureUri or
        // is left empty.
        if (contact_image == null) {
            mImageCaptureUri = Uri.parse("R.drawable.profileimage");
        }

        if (!"".equals(flagVariableImageEmpty)) {
            String[] filePathColum = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(mImageCaptureUri, filePathColum, null, null, null);
            assert cursor != null;
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColum[0]);
            String mediaPath = cursor.getString(columnIndex);
            File file = new File(mediaPath);
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("*/*"), file);
            ImageCaptured1 = MultipartBody.Part.createFormData("contact_image", file.getName(), requestFile1);
        } else {
            // A zero-length body with an empty file name keeps the contact_image part present in
            // the multipart request.
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("*/*"), "");
            ImageCaptured1 = MultipartBody.Part.createFormData("contact_image", "", requestFile1);
        }

        RequestBody requestUserId = RequestBody.create(MediaType.parse("text/plain"), user_id);
        // String.valueOf turns a null name into the text null rather than failing.
        RequestBody requestContactName = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(contact_name));
        RequestBody requestContactPhone = RequestBody.create(MediaType.parse("text/plain"), contact_number);

        // The SMS request below is started in this same call, not from the invite's callback, so
        // it goes out whatever the server answers.
        inviteFriendApi(requestUserId, requestContactName, requestContactPhone, ImageCaptured1);
        // The invite's text goes to the contact through the SMS gateway.
        onAPIResponse(ApiClientSMS.getClients().create(ApiInterface.class).getSMS("MSGIND", 4, contact_number, "YOUR_AUTH_KEY", 0, "Hello!"));
    }

    private void inviteFriendApi(RequestBody requestUserId, RequestBody requestContactName, RequestBody requestContactPhone, MultipartBody.Part imageCaptured1) {
        // Progress is shown with mAlert and hidden in the finally block of either callback, so a
        // failed cast inside a callback does not leave it showing.
        mAlert.onShowProgressDialog(this, true);
        findFriendServiceProvider.inviteFriend(requestUserId, requestContactName, requestContactPhone, imageCaptured1, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((FindFriendModel) serviceResponse).getStatus();
                    String message = ((FindFriendModel) serviceResponse).getMessage();
                    // Only status 200 counts as success and gives the fixed confirmation toast;
                    // any other status shows the server's message instead.
                    if (Status == 200) {
                        Toast.makeText(FindFriendActivity.this, "Invite friend successfully", Toast.LENGTH_SHORT).show();
                    } else {
                        mAlert.onShowToastNotification(FindFriendActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(FindFriendActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(FindFriendActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(FindFriendActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(FindFriendActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(FindFriendActivity.this, false);
                }
            }
        });
    }

    /* ********** Get Phone Contact ************ */
    public void getContacts() {

        // Runs on the GetContactList worker thread, or on the main thread after the permission is
        // granted. It appends one ContactDetails per contacts row to mStoreContacts without
        // clearing the list first.
        String phoneNumber = null;
        String email      = null;

        Uri CONTENT_URI          = ContactsContract.Contacts.CONTENT_URI;
        String _ID               = ContactsContract.Contacts._ID;
        String DISPLAY_NAME      = ContactsContract.Contacts.DISPLAY_NAME;
        String HAS_PHONE_NUMBER  = ContactsContract.Contacts.HAS_PHONE_NUMBER;

        Uri PhoneCONTENT_URI     = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String Phone_CONTACT_ID  = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
        String NUMBER            = ContactsContract.CommonDataKinds.Phone.NUMBER;

        Uri EmailCONTENT_URI     =  ContactsContract.CommonDataKinds.Email.CONTENT_URI;
        String EmailCONTACT_ID   = ContactsContract.CommonDataKinds.Email.CONTACT_ID;
        String DATA              = ContactsContract.CommonDataKinds.Email.DATA;

        output = new StringBuffer();

        try {

            ContentResolver contentResolver = getContentResolver();
            Cursor cursor = contentResolver.query(CONTENT_URI, null,null, null, null);

            // Every contact row is added, including those with no phone number. Those rows skip
            // the phone and email queries and keep the null values set above.
            if (cursor.getCount() > 0) {

                while (cursor.moveToNext()) {

                    // Start every contact without the previous contact's details
                    phoneNumber = null;
                    email = null;
                    my_btmp = null;

                    String contact_id = cursor.getString(cursor.getColumnIndex( _ID ));
                    final String name = cursor.getString(cursor.getColumnIndex( DISPLAY_NAME ));

                    // HAS_PHONE_NUMBER is read as text and parsed. A non-numeric value throws
                    // NumberFormatException, and the catch below then ends the whole read, keeping
                    // the contacts already added.
                    int hasPhoneNumber = Integer.parseInt(cursor.getString(cursor.getColumnIndex( HAS_PHONE_NUMBER )));

                    if (hasPhoneNumber > 0) {

                        output.append("\n First Name:" + name);

                        Cursor phoneCursor = contentResolver.query(PhoneCONTENT_URI,null,Phone_CONTACT_ID+" = ?",new String[]{contact_id},null);

                        // Each phone row overwrites phoneNumber and reloads the photo, so the last
                        // row wins: with numbers A then B, the contact is stored with mobile B.
                        while (phoneCursor.moveToNext()) {

                            phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(NUMBER));
                            output.append("\n Phone number:" + phoneNumber);

                            Uri my_contact_Uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contact_id));
                            // The photo stream is opened from the contact's URI, built from its
                            // _ID, and closed after decoding. An IOException on close ends the
                            // read through the catch below.
                            InputStream photo_stream = ContactsContract.Contacts.openContactPhotoInputStream(getContentResolver(), my_contact_Uri);
                            BufferedInputStream buf = new BufferedInputStream(photo_stream);
                            my_btmp = BitmapFactory.decodeStream(buf);
                            buf.close();
                        }
                        phoneCursor.close();

                        // Query and loop for every email of the contact
                        Cursor emailCursor = contentResolver.query(EmailCONTENT_URI,    null, EmailCONTACT_ID+ " = ?", new String[] { contact_id }, null);

                        while (emailCursor.moveToNext()) {

                            // As with phones, only the last email row is stored.
                            email = emailCursor.getString(emailCursor.getColumnIndex(DATA));
                            output.append("\nEmail:" + email);

                        }
                        emailCursor.close();
                    }

                    // Add the contact to the ArrayList
                    ContactDetails lPersonDetails = new ContactDetails();
                    lPersonDetails.personName = name;
                    // String.valueOf turns a missing number into the text null, so mobile is never
                    // a Java null.
                    lPersonDetails.mobile = String.valueOf(phoneNumber);
                    lPersonDetails.email = email;
                    lPersonDetails.photo = my_btmp;
                    mStoreContacts.add(lPersonDetails);
                    Log.e("All User list", Arrays.toString(new ArrayList[]{mStoreContacts}));
                    output.append("\n");
                }
            }
            cursor.close();
        } catch (NumberFormatException | IOException e) {
            e.printStackTrace();
        }
    }

    // Requests the read contacts permission
    protected void requestContactsPermission() {

        // The request is made only when no rationale should be shown; otherwise this returns
        // without asking. It is called from doInBackground, so it runs on the worker thread.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(FindFriendActivity.this, Manifest.permission.READ_CONTACTS)) {
            ActivityCompat.requestPermissions(FindFriendActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only REQUEST_READ_CONTACTS is handled. A granted answer reads the contacts on the
            // main thread and needs the adapter that GetContactList.onPostExecute set.
            case REQUEST_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getContacts();
                    // The list shown already holds mStoreContacts: it shows the contacts just read.
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                return;
            }
        }
    }

    class GetContactList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground and shows the progress dialog that
            // onPostExecute hides.
            alertDialogs.onShowProgressDialog(FindFriendActivity.this, true);
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The adapter is built here, after the background read, over mStoreContacts, which is
            // still empty if the permission was missing.
            recyclerView.setLayoutManager(new LinearLayoutManager(FindFriendActivity.this));
            recyclerView.setAdapter(new FindFriendAdapter(FindFriendActivity.this, mStoreContacts));
            alertDialogs.onShowProgressDialog(FindFriendActivity.this, false);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Any exception from the read or from the request is printed and swallowed, and
                // null is returned, so onPostExecute still runs after such a failure.
                if (ActivityCompat.checkSelfPermission(FindFriendActivity.this, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    getContacts();
                } else {
                    requestContactsPermission();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public <T> void onAPIResponse(Call<T> call) {
        // The call is enqueued, so its callbacks come back later and asynchronously. The body is
        // cast to PojoClass, so the call must yield that type.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call,Response<T> response) {
                PojoClass pc = (PojoClass)response.body();
                alertDialogs.onShowProgressDialog(FindFriendActivity.this, false);
            }
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A failed call hides the progress dialog and shows the network toast; a response
                // with any HTTP status goes to onResponse instead.
                alertDialogs.onShowProgressDialog(FindFriendActivity.this, false);
                PrintUtil.showNetworkAvailableToast(FindFriendActivity.this);
            }
        });
    }

    // Handles the toolbar back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // home is the toolbar's up arrow, which onCreate enables; it closes this screen, and
            // any other item goes to the default handling.
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
