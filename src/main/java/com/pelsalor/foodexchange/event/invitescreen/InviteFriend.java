/*
 * Runs a screen for inviting people. It lists users from the accepted-user lookup in recycler_1
 * and the phone's contacts in recyclerView, and it is the invite listener for both adapters.
 * onCreate binds the views and sets up the toolbar. init then starts the accepted-user request and
 * a GetContactList task, which reads contacts if READ_CONTACTS is granted and asks for it
 * otherwise. An invite from either list becomes a multipart request of user id, contact name,
 * phone and a contact_image part, sent through FindFriendServiceProvider; invites from the contact
 * list also send an SMS through the gateway client.
 */
package com.pelsalor.foodexchange.event.invitescreen;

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
import com.pelsalor.foodexchange.event.getaccepteduserdetail.GetAcceptedUserDetailModel;
import com.pelsalor.foodexchange.event.getaccepteduserdetail.GetAcceptedUserDetailsServiceProvider;
import com.pelsalor.foodexchange.findfriends.findfriend.ContactDetails;
import com.pelsalor.foodexchange.findfriends.findfriend.FindFriendModel;
import com.pelsalor.foodexchange.findfriends.findfriend.FindFriendServiceProvider;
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

public class InviteFriend extends AppCompatActivity implements InviteFriendAdapter.InviteFriendInterface, InviteAcceptedFriendAdapter.InviteFriendInterface{

    @InjectView(R.id.invite_toolbar)
    Toolbar invite_toolbar;

    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    @InjectView(R.id.recycler_1)
    RecyclerView recycler_1;

    AlertDialogs alertDialogs = new AlertDialogs();
    /**
     * Request code passed with the contacts permission request and matched again in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_READ_CONTACTS = 79;

    /**
     * Filled by getContacts and shared by reference with the InviteFriendAdapter created in
     * GetContactList.onPostExecute.
     */
    ArrayList<ContactDetails> mStoreContacts;
    /**
     * Readable dump of the names, numbers and emails read, started anew on each getContacts call.
     */
    StringBuffer output;
    /**
     * Photo of the contact being read; reset for each contact and holding the last photo decoded
     * for it.
     */
    private Bitmap my_btmp;
    FindFriendServiceProvider findFriendServiceProvider;
    GetFindFriendServiceProvider getFindFriendServiceProvider;
    GetAcceptedUserDetailsServiceProvider getAcceptedUserDetailsServiceProvider;

    AlertDialogs mAlert;

    /**
     * Set only when an invite has no image; queried for a file path only when
     * flagVariableImageEmpty is non-empty.
     */
    Uri mImageCaptureUri;
    /**
     * While empty, both invite methods send an empty contact_image part instead of a file.
     */
    String flagVariableImageEmpty = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_screen);
        ButterKnife.inject(this);

        setSupportActionBar(invite_toolbar);
        // Shows the up arrow; onOptionsItemSelected finishes the screen when it is pressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        invite_toolbar.setContentInsetStartWithNavigation(0);

        // Runs after ButterKnife.inject because the callbacks it starts use the injected
        // RecyclerViews.
        init();
    }

    private void init(){
        mStoreContacts = new ArrayList<ContactDetails>();
        mStoreContacts.clear();
        findFriendServiceProvider = new FindFriendServiceProvider(this);
        getFindFriendServiceProvider = new GetFindFriendServiceProvider(this);
        getAcceptedUserDetailsServiceProvider = new GetAcceptedUserDetailsServiceProvider(this);
        // The accepted-user and invite requests use this instance's dialog, while the contact task
        // and the SMS callback use the alertDialogs field.
        mAlert = AlertDialogs.getInstance();

        // Started before the contact task; the two run independently and fill different lists.
        getUserAcceptedDetails(FoodExchangeApplication.onGetUserId());
        new GetContactList().execute();
    }

    private void getUserAcceptedDetails(String user_id){
        // Shown here and hidden in the finally of both callbacks, so every outcome clears it.
        mAlert.onShowProgressDialog(this, true);
        getAcceptedUserDetailsServiceProvider.GetAcceptedUserAPI(user_id, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try{
                    int Status = ((GetAcceptedUserDetailModel) serviceResponse).getStatus();
                    String message = ((GetAcceptedUserDetailModel) serviceResponse).getMessage();
                    ArrayList<GetAcceptedUserDetailModel.Data> mGetAcceptedDetailData = ((GetAcceptedUserDetailModel) serviceResponse).data;

                    // Only a status of 200 sets the adapter on recycler_1; any other status shows
                    // the server's message and leaves the list as it was.
                    if(Status == 200){
                        recycler_1.setLayoutManager(new LinearLayoutManager(InviteFriend.this));
                        recycler_1.setAdapter(new InviteAcceptedFriendAdapter(InviteFriend.this,mGetAcceptedDetailData));
                    }else{
                        mAlert.onShowToastNotification(InviteFriend.this,message);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }finally{
                    mAlert.onShowProgressDialog(InviteFriend.this, false);
                }
            }
            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try{
                    // A null error model is treated as a connection problem. A non-null one is
                    // cast to BaseServiceResponseModel for its message, and a failing cast falls
                    // back to the network toast.
                    if(apiErrorModel != null){
                        PrintUtil.showToast(InviteFriend.this, ((BaseServiceResponseModel)apiErrorModel).getMessage());
                    }else{
                        PrintUtil.showNetworkAvailableToast(InviteFriend.this);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(InviteFriend.this);
                }finally{
                    mAlert.onShowProgressDialog(InviteFriend.this, false);
                }
            }
        });
    }


    @Override
    public void inviteFriend(String user_id, String contact_name, String contact_number, Bitmap contact_image) {

        // The Bitmap is only checked for null here; the image part is built from
        // flagVariableImageEmpty and mImageCaptureUri.
        if(contact_image == null){
            mImageCaptureUri = Uri.parse("R.drawable.profileimage");
        }

        RequestBody requestUserId;
        RequestBody requestContactName;
        RequestBody requestContactPhone;
        RequestBody requestFile1;
        MultipartBody.Part ImageCaptured1 = null;

        // With a non-empty flag, the file path is read from MediaStore's DATA column for
        // mImageCaptureUri and that file is attached; otherwise a part with an empty body and file
        // name still keeps contact_image in the form.
        if(!"".equals(flagVariableImageEmpty)){
            String[] filePathColum = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(mImageCaptureUri, filePathColum, null, null, null);
            assert cursor != null;
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColum[0]);
            String mediaPath = cursor.getString(columnIndex);
            File file = new File(mediaPath);
            requestFile1 = RequestBody.create(MediaType.parse("*/*"), file);
            ImageCaptured1 = MultipartBody.Part.createFormData("contact_image", file.getName(), requestFile1);
        }else{
            requestFile1 = RequestBody.create(MediaType.parse("*/*"), "");
            ImageCaptured1 = MultipartBody.Part.createFormData("contact_image", "", requestFile1);
        }

        // Text fields go as text/plain parts; String.valueOf turns a null name into the text
        // "null".
        requestUserId = RequestBody.create(
                MediaType.parse("text/plain"), user_id);
        requestContactName = RequestBody.create(
                MediaType.parse("text/plain"), String.valueOf(contact_name));
        requestContactPhone = RequestBody.create(
                MediaType.parse("text/plain"), contact_number);

        // Both this request and the SMS below are asynchronous, so the SMS does not wait for this
        // result.
        inviteFriendApi(requestUserId,requestContactName, requestContactPhone, ImageCaptured1);
        // The invite's text goes to the contact through the SMS gateway.
        onAPIResponse(ApiClientSMS.getClients().create(ApiInterface.class).getSMS("MSGIND", 4, contact_number, "YOUR_AUTH_KEY", 0, "Hello!"));

    }

    /**
     * Shared by both invite paths: posts the multipart invite, reports the outcome as a toast and
     * hides the progress dialog in every callback path.
     */
    private void inviteFriendApi(RequestBody requestUserId, RequestBody requestContactName, RequestBody requestContactPhone, MultipartBody.Part imageCaptured1){

        mAlert.onShowProgressDialog(this, true);
        findFriendServiceProvider.inviteFriend(requestUserId, requestContactName, requestContactPhone, imageCaptured1, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try{
                    int Status = ((FindFriendModel) serviceResponse).getStatus();
                    String message = ((FindFriendModel) serviceResponse).getMessage();

                    // Status 200 gives a fixed success toast; any other status shows the server's
                    // message.
                    if(Status == 200){
                        Toast.makeText(InviteFriend.this, "Invite friend successfully", Toast.LENGTH_SHORT).show();
                    }else{
                        mAlert.onShowToastNotification(InviteFriend.this,message);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }finally{
                    mAlert.onShowProgressDialog(InviteFriend.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try{
                    if(apiErrorModel != null){
                        PrintUtil.showToast(InviteFriend.this, ((BaseServiceResponseModel)apiErrorModel).getMessage());
                    }else{
                        PrintUtil.showNetworkAvailableToast(InviteFriend.this);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(InviteFriend.this);
                }finally{
                    mAlert.onShowProgressDialog(InviteFriend.this, false);
                }
            }
        });
    }

    /**
     * Builds the same request as inviteFriend, but the image arrives as a String and no SMS is
     * sent for users from the accepted list.
     */
    @Override
    public void inviteUserAcceptedFriend(String user_id, String contact_name, String contact_number, String contact_image) {

        // Only the null check uses contact_image; its value is never sent.
        if(contact_image == null){
            mImageCaptureUri = Uri.parse("R.drawable.profileimage");
        }

        RequestBody requestUserId;
        RequestBody requestContactName;
        RequestBody requestContactPhone;
        RequestBody requestFile1;
        MultipartBody.Part ImageCaptured1 = null;

        if(!"".equals(flagVariableImageEmpty)){
            String[] filePathColum = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(mImageCaptureUri, filePathColum, null, null, null);
            assert cursor != null;
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColum[0]);
            String mediaPath = cursor.getString(columnIndex);
            File file = new File(mediaPath);
            requestFile1 = RequestBody.create(MediaType.parse("*/*"), file);
            ImageCaptured1 = MultipartBody.Part.createFormData("contact_image", file.getName(), requestFile1);
        }else{
            requestFile1 = RequestBody.create(MediaType.parse("*/*"), "");
            ImageCaptured1 = MultipartBody.Part.createFormData("contact_image", "", requestFile1);
        }

        requestUserId = RequestBody.create(
                MediaType.parse("text/plain"), user_id);
        requestContactName = RequestBody.create(
                MediaType.parse("text/plain"), String.valueOf(contact_name));
        requestContactPhone = RequestBody.create(
                MediaType.parse("text/plain"), contact_number);

        inviteFriendApi(requestUserId,requestContactName, requestContactPhone, ImageCaptured1);
    }

    /**
     * Reads every contact through ContactsContract, adding one ContactDetails per contact to
     * mStoreContacts and appending a readable dump to output. For contacts with a phone number it
     * walks each number and email, and only the last number and email read are stored. Contacts
     * without a number are still added, with mobile set to the text "null" and no email or photo.
     */
    public void getContacts() {
        String phoneNumber = null;
        try {
            String email = null;

            Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;
            String _ID = ContactsContract.Contacts._ID;
            String DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME;
            String HAS_PHONE_NUMBER = ContactsContract.Contacts.HAS_PHONE_NUMBER;
            Uri PhoneCONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String Phone_CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
            String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;
            Uri EmailCONTENT_URI = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
            String EmailCONTACT_ID = ContactsContract.CommonDataKinds.Email.CONTACT_ID;
            String DATA = ContactsContract.CommonDataKinds.Email.DATA;

            output = new StringBuffer();

            ContentResolver contentResolver = getContentResolver();

            // No projection, selection or sort order: all columns of all contacts, in the
            // provider's order.
            Cursor cursor = contentResolver.query(CONTENT_URI, null, null,
                    null, null);

            // Loop for every contact in the phone
            if (cursor.getCount() > 0) {


                while (cursor.moveToNext()) {

                    // Start every contact without the previous contact's details
                    phoneNumber = null;
                    email = null;
                    my_btmp = null;

                    String contact_id = cursor.getString(cursor.getColumnIndex(_ID));
                    String name = cursor.getString(cursor.getColumnIndex(DISPLAY_NAME));
                    // HAS_PHONE_NUMBER arrives as text. A non-numeric value throws
                    // NumberFormatException, caught below, which ends the whole read; contacts
                    // added so far stay in the list.
                    int hasPhoneNumber = Integer.parseInt(cursor.getString(cursor.getColumnIndex(HAS_PHONE_NUMBER)));


                    if (hasPhoneNumber > 0) {

                        output.append("\n First Name:" + name);

                        // Query and loop for every phone number of the contact
                        Cursor phoneCursor = contentResolver.query(PhoneCONTENT_URI, null, Phone_CONTACT_ID + " = ?", new String[]{contact_id}, null);

                        // Each number overwrites phoneNumber, so a contact with two numbers keeps
                        // only the one read second.
                        while (phoneCursor.moveToNext()) {
                            phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(NUMBER));
                            output.append("\n Phone number:" + phoneNumber);

                            Uri my_contact_Uri = Uri.withAppendedPath(
                                    ContactsContract.Contacts.CONTENT_URI,
                                    String.valueOf(contact_id));
                            // The photo is looked up by contact id, so each pass of this loop
                            // decodes the same contact's photo again.
                            InputStream photo_stream = ContactsContract.Contacts
                                    .openContactPhotoInputStream(
                                            getContentResolver(),
                                            my_contact_Uri);

                            BufferedInputStream buf = new BufferedInputStream(
                                    photo_stream);

                            my_btmp = BitmapFactory.decodeStream(buf);
                            // An IOException from close is caught by the outer catch and ends the
                            // read of all remaining contacts.
                            buf.close();

                        }

                        phoneCursor.close();

                        // Query and loop for every email of the contact
                        Cursor emailCursor = contentResolver.query(EmailCONTENT_URI, null, EmailCONTACT_ID + " = ?", new String[]{contact_id}, null);

                        while (emailCursor.moveToNext()) {

                            // As with numbers, each email overwrites the last, so only the final
                            // one is stored.
                            email = emailCursor.getString(emailCursor.getColumnIndex(DATA));

                            output.append("\nEmail:" + email);

                        }

                        emailCursor.close();
                    }


                    // Add the contact to the ArrayList

                    ContactDetails lPersonDetails = new ContactDetails();


                    lPersonDetails.personName = name;
                    lPersonDetails.mobile = String.valueOf(phoneNumber);
                    lPersonDetails.email = email;
                    lPersonDetails.photo = my_btmp;

                    mStoreContacts.add(lPersonDetails);

                    // Logs the whole list after every addition, so the log grows with each
                    // contact.
                    Log.e("All User list",  Arrays.toString(new ArrayList[]{mStoreContacts}));

                    output.append("\n");
                }


            }
            cursor.close();

        } catch (NumberFormatException | IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Requests READ_CONTACTS only when Android reports no rationale is due; otherwise nothing is
     * requested and the contact list stays empty.
     */
    protected void requestContactsPermission() {

        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READ_CONTACTS: {
                // An empty grantResults, as when the request is interrupted, counts as a denial
                // and leaves the list as it is.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getContacts();
                    // The list shown already holds mStoreContacts: it shows the contacts just read.
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                return;
            }
        }
    }


    /**
     * Enqueues any Retrofit call; here it sends the SMS. The body is cast to PojoClass and not
     * read further. Both outcomes hide the alertDialogs progress dialog, and a failure also shows
     * the network toast.
     */
    public <T> void onAPIResponse(Call<T> call) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                PojoClass pc = (PojoClass) response.body();
                alertDialogs.onShowProgressDialog(InviteFriend.this,false);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                alertDialogs.onShowProgressDialog(InviteFriend.this,false);
                PrintUtil.showNetworkAvailableToast(InviteFriend.this);

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes the screen; other items
        // go to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }




    /**
     * Reads contacts off the main thread between showing and hiding a progress dialog, then hands
     * mStoreContacts to a new InviteFriendAdapter.
     */
    class GetContactList extends AsyncTask<String,String,String>{

        @Override
        protected void onPreExecute() {
            alertDialogs.onShowProgressDialog(InviteFriend.this,true);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            try{
                // With the permission granted the contacts are read now; otherwise the request is
                // started and onRequestPermissionsResult reads them later.
                if (ActivityCompat.checkSelfPermission(InviteFriend.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    getContacts();
                } else {
                    requestContactsPermission();
                }
            }catch(Exception e){
                e.printStackTrace();
            }

            // No result is passed on; onPostExecute works from mStoreContacts.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the main thread after doInBackground, so the adapter is set even while the
            // list is empty, ready for onRequestPermissionsResult to refresh it.
            recyclerView.setLayoutManager(new LinearLayoutManager(InviteFriend.this));
            recyclerView.setAdapter(new InviteFriendAdapter(InviteFriend.this,mStoreContacts));
            alertDialogs.onShowProgressDialog(InviteFriend.this,false);
        }
    }

}
