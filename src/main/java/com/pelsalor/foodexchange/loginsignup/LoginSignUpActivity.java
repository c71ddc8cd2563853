/*
 * Runs the sign-in screen: tabs switch between a login panel and a sign-up panel, and Facebook,
 * Twitter and Google buttons start social logins. Each path ends in one backend call that carries
 * the Firebase token read in init. That call shows a progress dialog, saves the returned user
 * through FoodExchangeApplication.onSaveLoginDetail, opens MainActivity and finishes, or else
 * shows a toast. onCreate also requests permissions and either prompts to turn location on or
 * starts network updates. Those fixes are reverse-geocoded into the stored address while no area
 * is saved. onActivityResult routes Google, location-settings, Twitter and Facebook results by
 * request code and the Twitter flag.
 */
package com.pelsalor.foodexchange.loginsignup;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.activity.MainActivity;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.PrintUtil;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.loginresponse.LoginModel;
import com.pelsalor.foodexchange.loginresponse.LoginServiceProvider;
import com.pelsalor.foodexchange.loginresponse.ResponseFBJSON;
import com.pelsalor.foodexchange.loginwithsocial.SocialLoginModel;
import com.pelsalor.foodexchange.loginwithsocial.SocialLoginServiceProvider;
import com.pelsalor.foodexchange.setting.TermAndConditionActivity;
import com.pelsalor.foodexchange.user_registration.RegistrationModel;
import com.pelsalor.foodexchange.user_registration.RegistrationServiceProvider;
import com.pelsalor.foodexchange.utils.AlertDialogs;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;
import com.pelsalor.foodexchange.verifyemail.VerifyEmailActivity;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for Google connection failures, for clicks on the Google layout and for
 * network location updates.
 */
public class LoginSignUpActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener, View.OnClickListener, LocationListener {

    /**
     * Request code for the Google sign-in intent; onActivityResult matches it to pass the result
     * to handleSignInResult.
     */
    private static final int RC_SIGN_IN = 1;
    /**
     * Request code for the location-settings dialog started in enableLoc. Its result makes
     * onActivityResult call getLocation.
     */
    static final int REQUEST_LOCATION = 199;
    private static final String TAG = MainActivity.class.getSimpleName();

    @InjectView(R.id.llLogIn)
    LinearLayout llLogIn;
    @InjectView(R.id.llSignUp)
    LinearLayout llSignUp;
    /**
     * Not injected; init looks it up by id along with the other social layouts.
     */
    TwitterLoginButton twitterloginButton;
    @InjectView(R.id.Login)
    Button txtLogin;
    @InjectView(R.id.SignUp)
    Button txtSignUp;
    @InjectView(R.id.txt_SignUp)
    TextView txt_SignUp;
    private Context mContext = this;

    @InjectView(R.id.editextEmailid)
    EditText editextEmailid;
    @InjectView(R.id.editextPassword)
    EditText editextPassword;
    @InjectView(R.id.textViewSignUp)
    Button textViewSignUp;
    @InjectView(R.id.edtSignUpUsername)
    EditText edtSignUpUsername;
    @InjectView(R.id.edt_mobile_no)
    EditText edt_mobile_no;
    @InjectView(R.id.edtSignUpEmail)
    EditText edtSignUpEmail;
    @InjectView(R.id.edtSignUpPassword)
    EditText edtSignUpPassword;
    @InjectView(R.id.edtSignUpRepeatPass)
    EditText edtSignUpRepeatPass;
    @InjectView(R.id.textViewLogin)
    Button textViewLogin;

    private String mEmail_id;
    private String mPassword;
    private LoginServiceProvider mloginServiceProvider;
    private RegistrationServiceProvider mRegistrationServiceProvider;

    private String mSignUpUserName;
    private String mSignUpMobileNo;
    private String mSignUpEmail;
    private String mSignUpPassword;
    private String mSignUpRepeatPassword;
    private GoogleApiClient googleApiClient;
    private ProfileTracker profileTracker;
    LinearLayout llayout_twitter, goglayout;
    private AccessTokenTracker accessTokenTracker;
    private CallbackManager callbackManager;
    @InjectView(R.id.txtPrivacyPolicy)
    TextView txtPrivacyPolicy;
    /**
     * Firebase token read once in init. It is sent as the device id with the login, registration
     * and every social login call, and it can be null, which init logs.
     */
    private String getFirebaseToken;
    LoginButton btnfblogin;
    private String mfacebookusername;
    LinearLayout fb_login_layout;
    private String mfacebookUserLastname;
    Uri facebookProfile_url;
    private String twitterProfileImageUrl;
    private String gmailProfileUrl;
    private String mgoogleusername;
    /**
     * Registration type sent by the Google path of callSocialMedia; mfacebookFlag plays the same
     * part for Facebook, and the Twitter path passes the literal "twitter".
     */
    private String mgmailFlag = "gmail";

    SocialLoginServiceProvider mSocialLoginServiceProvider;
    private String lLoginwithGooglegmailId;

    private String getTwitterUsername, twitterProfileImage, getTwitterEmail, googleUsername, googleLastname;
    private int getTwitterUserId;
    GoogleApiClient mGoogleApiClient;
    private String mfacebookFlag = "facebook";
    /**
     * Set only by the Twitter layout's click. While it is true, onActivityResult passes unmatched
     * request codes to the Twitter button instead of the Facebook callback manager.
     */
    private boolean mtwitterflag = false;
    AlertDialogs mAlert;
    /**
     * Whether the GPS provider was enabled when CheckGpsStatus last ran; onCreate uses it to
     * choose between enableLoc and getLocation.
     */
    boolean GpsStatus;
    LocationManager locationManager;
    /**
     * Request code for the single bulk permission request; onRequestPermissionsResult does not
     * check it.
     */
    private static final int REQUEST_PERMISSIONS = 20;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Twitter and Facebook SDKs are initialised before setContentView, because the layout
        // inflated there holds their login buttons.
        Twitter.initialize(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        setContentView(R.layout.activity_login_sign_up);
        // Fills the @InjectView fields and attaches the @OnClick handlers. Everything after this
        // line, init included, relies on those fields.
        ButterKnife.inject(this);
        // Runtime permission requests apply only from API 23, so older devices skip the check.
        if (isAboveLollipop()) {
            if (!checkAppPermission()) {
                requestPermission();
            }
        }


        // With GPS off, enableLoc asks the user to turn location on, and getLocation follows from
        // onActivityResult. With GPS on, network updates start at once. This runs before init,
        // because getLocation needs only the LocationManager.
        CheckGpsStatus();
        if (!GpsStatus) {
            enableLoc();
        } else {
            getLocation();
        }
        init();

    }

    /**
     * Sets up the Firebase token, fonts, backend service providers and the three social sign-in
     * flows. It must run after ButterKnife.inject because it uses the injected views.
     */
    private void init() {

        FirebaseApp.initializeApp(this);
        // Firebase is initialised on the line above before the token is read. The log records only
        // whether a token came back, never its value.
        getFirebaseToken = FirebaseInstanceId.getInstance().getToken();
        Log.e("new firebase token", getFirebaseToken != null ? "received" : "null");

        twitterloginButton = (TwitterLoginButton) findViewById(R.id.twitterloginButton);
        llayout_twitter = (LinearLayout) findViewById(R.id.llayout_twitter);
        goglayout = (LinearLayout) findViewById(R.id.goglayout);
        fb_login_layout = (LinearLayout) findViewById(R.id.fb_login_layout);
        btnfblogin = (LoginButton) findViewById(R.id.btnfblogin);
        goglayout.setOnClickListener(this);

        // The login panel starts visible; the sign-up panel keeps whatever visibility the layout
        // gives it.
        llLogIn.setVisibility(View.VISIBLE);
        txt_SignUp.setPaintFlags(txt_SignUp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mAlert = AlertDialogs.getInstance();
        // These providers carry out the backend calls made in AttemptLoginDetails,
        // AttemptRegistration and callSocialMedia, using the activity as context.
        mloginServiceProvider = new LoginServiceProvider(mContext);
        mRegistrationServiceProvider = new RegistrationServiceProvider(mContext);
        mSocialLoginServiceProvider = new SocialLoginServiceProvider(mContext);

        //set Font
        txtLogin.setTypeface(FoodExchangeApplication.getRegular());
        // Every text widget, including the Facebook button, gets the application's regular
        // typeface.
        txtSignUp.setTypeface(FoodExchangeApplication.getRegular());
        txt_SignUp.setTypeface(FoodExchangeApplication.getRegular());
        textViewLogin.setTypeface(FoodExchangeApplication.getRegular());
        editextEmailid.setTypeface(FoodExchangeApplication.getRegular());
        editextPassword.setTypeface(FoodExchangeApplication.getRegular());
        textViewSignUp.setTypeface(FoodExchangeApplication.getRegular());
        edtSignUpUsername.setTypeface(FoodExchangeApplication.getRegular());
        edt_mobile_no.setTypeface(FoodExchangeApplication.getRegular());
        edtSignUpEmail.setTypeface(FoodExchangeApplication.getRegular());
        edtSignUpPassword.setTypeface(FoodExchangeApplication.getRegular());
        edtSignUpRepeatPass.setTypeface(FoodExchangeApplication.getRegular());
        txtPrivacyPolicy.setTypeface(FoodExchangeApplication.getRegular());
        btnfblogin.setTypeface(FoodExchangeApplication.getRegular());


        // Google sign-in asks for the email on top of the default profile, because updateUI sends
        // the email to the backend.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // enableAutoManage ties this client's connect and disconnect to the activity's lifecycle.
        // It reports unresolved connection failures to this activity's onConnectionFailed, which
        // ignores them.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();


        fb_login_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visible Facebook layout only forwards its click to btnfblogin. The callback
                // registered on that button below does the actual login.
                if (view == fb_login_layout) {
                    btnfblogin.performClick();
                }

            }
        });


        //start facebook login
        callbackManager = CallbackManager.Factory.create();
        // Both trackers are started below and stopped in onDestroy; their change callbacks do
        // nothing.
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken accessToken, AccessToken accessToken1) {

            }
        };
        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile profile, Profile profile1) {
            }
        };

        accessTokenTracker.startTracking();
        profileTracker.startTracking();
        // Email is among the read permissions because graphRequest needs it for the backend call.
        btnfblogin.setReadPermissions(Arrays.asList("public_profile", "email", "user_friends"));
        btnfblogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Only success continues. Cancel and error leave the user on this screen with no
                // message.
                graphRequest(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException e) {

            }
        });
        //end facebook login

        //start twitter login
        llayout_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == llayout_twitter) {
                    // The flag must be set before performClick starts the Twitter login, so that
                    // onActivityResult passes the returned result to the Twitter button.
                    mtwitterflag = true;
                    twitterloginButton.performClick();
                }

            }
        });
        twitterloginButton.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // The active session supplies the auth token and is passed to requestEmail below.
                TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
                TwitterAuthToken authToken = session.getAuthToken();
                String token = authToken.token;
                String secret = authToken.secret;

                try {
                    getTwitterUserId = (int) result.data.getUserId();
                    getTwitterUsername = result.data.getUserName();
                    // The profile image link is built from the user name, asking for the original
                    // size.
                    twitterProfileImageUrl = "https://twitter.com/" + getTwitterUsername + "/profile_image?size=original";
                    if (twitterProfileImageUrl != null) {
                        twitterProfileImage = twitterProfileImageUrl;
                    } else {
                        twitterProfileImage = String.valueOf(Uri.parse(("R.drawable.profileimage")));
                    }
                    Log.e("UserId", "" + getTwitterUserId);
                    Log.e("Username", "" + getTwitterUsername);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TwitterAuthClient authClient = new TwitterAuthClient();
                // The email needs a second request. Only when it succeeds does the social login
                // run, with empty first and last names and registration type "twitter".
                authClient.requestEmail(session, new Callback<String>() {
                    @Override
                    public void success(Result<String> result) {
                        getTwitterEmail = result.data;
                        callSocialMedia(getTwitterEmail, "social_media", getFirebaseToken, getTwitterUsername, "", "", twitterProfileImage, "twitter");
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        // Without an email, no backend call is made and the user stays on this
                        // screen.
                        Toast.makeText(mContext, "You can't have Email-id to access Twitter", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void failure(TwitterException exception) {
                Toast.makeText(mContext, "failure", Toast.LENGTH_SHORT).show();
            }
        });
        //end twitter login
        customTextView(txtPrivacyPolicy);

    }

    /**
     * Starts network-provider updates to this activity, with a 1000 ms minimum time and a 5 m
     * minimum distance. Without location permission the SecurityException is caught and printed.
     * It is called again from onRequestPermissionsResult, onProviderEnabled and the
     * location-settings result.
     */
    public void getLocation() {
        try {
            locationManager = (LocationManager) this
                    .getSystemService(LOCATION_SERVICE);
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    1000,
                    5.0f, this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends one social login to the backend with the provider's email, the Firebase token, names,
     * picture link and registration type. The progress dialog opened here is closed in the finally
     * block of whichever callback runs.
     */
    private void callSocialMedia(final String getTwitterEmail, String social_media, final String token,
                                 final String mUsername, final String mFirstname, final String mLastname, final String user_profile_url,
                                 final String registration_type) {

        mAlert.onShowProgressDialog(this, true);
        mSocialLoginServiceProvider.callSocialMediaApi(getTwitterEmail, social_media, token, mUsername, mFirstname, mLastname, user_profile_url, registration_type, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                int Status = ((SocialLoginModel) serviceResponse).getStatus();
                ArrayList<SocialLoginModel.Data> mLoginDetailArray = ((SocialLoginModel) serviceResponse).data;

                try {

                    String message = ((SocialLoginModel) serviceResponse).getMessage();

                    // Status 200 (HttpURLConnection.HTTP_OK) counts as success. Any other status
                    // shows the server's message and keeps the user here.
                    if (Status == HttpURLConnection.HTTP_OK) {
                        // Saves the first data entry's user id with mFirstname as first name,
                        // mUsername as user name, and empty last name and mobile. An empty data
                        // list throws here, and the catch leaves the screen as it is.
                        FoodExchangeApplication.onSaveLoginDetail(mLoginDetailArray.get(0).getUser_id(), mFirstname, "", mUsername, "", getTwitterEmail);
                        Intent intent = new Intent(LoginSignUpActivity.this, MainActivity.class);
                        // Marks the MainActivity launch as a social login; the email login path
                        // passes "application" = "2" instead.
                        intent.putExtra("Social_media", "1");
                        startActivity(intent);
                        finish();

                    } else {

                        mAlert.onShowToastNotification(LoginSignUpActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(LoginSignUpActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {

                    // A null error model is treated as no network. A non-null one is cast to
                    // BaseServiceResponseModel for its message, and if that cast fails the catch
                    // also falls back to the network toast.
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(LoginSignUpActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(LoginSignUpActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(LoginSignUpActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(LoginSignUpActivity.this, false);
                }
            }
        });

    }

    /**
     * Makes the trailing "Conditions of Use" words open TermAndConditionActivity. The span starts
     * at the builder's length minus 17, the length of that phrase, and ends at the builder's end,
     * so it covers exactly the appended words. LinkMovementMethod is what lets the span receive
     * taps.
     */
    private void customTextView(TextView view) {
        SpannableStringBuilder spanTxt = new SpannableStringBuilder(
                "By creating an account, you agree to Food Exchange");
        spanTxt.append("Conditions of Use");

        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(LoginSignUpActivity.this, TermAndConditionActivity.class));
            }
        }, spanTxt.length() - "Conditions of Use".length(), spanTxt.length(), 0);

        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spanTxt, TextView.BufferType.SPANNABLE);

    }

    /**
     * Asks the Graph API for the user's "me" record with the listed fields and parses the reply
     * with Gson into ResponseFBJSON. It reads the profile picture and names, then either rejects
     * the user or runs callSocialMedia. executeAsync makes this method return at once, and the
     * callback runs later.
     */
    public void graphRequest(AccessToken currentAccessToken) {
        GraphRequest request = GraphRequest.newMeRequest(currentAccessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(final JSONObject object, GraphResponse response) {
                Log.e("JsonFbREsponse:", "" + object.toString());

                ResponseFBJSON lResponse = new ResponseFBJSON();

                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(object.toString());

                    lResponse = new Gson().fromJson(jsonObject.toString(), lResponse.getClass());
                    try {
                        // The SDK's large preset dimension is used for both the width and the
                        // height of the picture.
                        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.com_facebook_profilepictureview_preset_size_large);
                        Uri profilePictureUri = Profile.getCurrentProfile().getProfilePictureUri(dimensionPixelSize, dimensionPixelSize);
                        if (profilePictureUri != null) {
                            facebookProfile_url = profilePictureUri;

                        } else {
                            facebookProfile_url = Uri.parse(("R.drawable.profileimage"));
                        }

                        String lfirst_name = lResponse.first_name;
                        String llast_name = lResponse.last_name;
                        // first_name fills both the user name and the first name that
                        // callSocialMedia sends.
                        mfacebookusername = lfirst_name;
                        mfacebookUserLastname = llast_name;
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    // Six fields are requested below. A reply with exactly five keys takes the
                    // no-email branch: the user is logged out of Facebook, shown the message and
                    // sent to a new instance of this screen.
                    if (object.length() == 5) {
                        LoginManager.getInstance().logOut();
                        mAlert.onShowToastNotification(LoginSignUpActivity.this, "You can't have Email-id to access facebook");
                        Intent intent = new Intent(getApplicationContext(), LoginSignUpActivity.class);
                        startActivity(intent);
                    } else {
                        String lEmail = lResponse.email;
                        callSocialMedia(lEmail, "social_media", getFirebaseToken, mfacebookusername, mfacebookusername, mfacebookUserLastname, String.valueOf(facebookProfile_url), mfacebookFlag);
                        // Facebook is logged out right after the backend call starts, so the next
                        // tap begins a new Facebook login.
                        LoginManager.getInstance().logOut();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,first_name,last_name,link,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * For each signing certificate of the package, logs the Base64 form of its SHA digest. Any
     * failure is only logged. onResume calls this every time the screen resumes.
     */
    public void printhashkey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.pelsalor.foodexchange", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String something = new String(Base64.encode(md.digest(), 0));
                Log.e("hash key", something);
            }

        } catch (PackageManager.NameNotFoundException e) {
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    @OnClick(R.id.Login)
    public void Login() {
        // Shows the login panel, hides the sign-up panel, and gives the login tab the colorblue
        // background and the sign-up tab the header colour. SignUp does the reverse.
        llSignUp.setVisibility(View.GONE);
        llLogIn.setVisibility(View.VISIBLE);
        txtSignUp.setBackgroundResource(R.color.header);
        txtLogin.setBackgroundResource(R.color.colorblue);
    }

    @OnClick(R.id.SignUp)
    public void SignUp() {

        llSignUp.setVisibility(View.VISIBLE);
        llLogIn.setVisibility(View.GONE);
        txtSignUp.setBackgroundResource(R.color.colorblue);
        txtLogin.setBackgroundResource(R.color.header);
    }

    @OnClick(R.id.textViewLogin)
    public void getLogin() {
        mEmail_id = editextEmailid.getText().toString();
        if (!mEmail_id.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
            editextEmailid.setError("Invalid email address");
        } else if (editextPassword.getText().length() == 0) {
            editextPassword.setError("Please enter password");
        } else {
            mPassword = editextPassword.getText().toString();
            // Both login_type and the last argument are "application", and the Firebase token goes
            // as the device id.
            AttemptLoginDetails(mEmail_id, mPassword, getFirebaseToken, "application", "application");
        }
    }


    @OnClick(R.id.textViewSignUp)
    public void onClickSignup() {
        // Reads all five fields, then checks them in a fixed order and stops at the first failure,
        // so only one error shows at a time. The empty checks come first, then the password match,
        // mobile length, password length, email format and user name length. Example: name "ab",
        // mobile "9876543210", a valid email and both passwords "abcd" pass every check until the
        // last and get the user-name error. Passwords "abc" stop earlier, at the length check,
        // since 3 <= 3.
        mSignUpUserName = edtSignUpUsername.getText().toString();
        mSignUpMobileNo = edt_mobile_no.getText().toString();
        mSignUpEmail = edtSignUpEmail.getText().toString();
        mSignUpPassword = edtSignUpPassword.getText().toString();
        mSignUpRepeatPassword = edtSignUpRepeatPass.getText().toString();
        // Only when all five fields are empty does a single toast replace the per-field errors.
        if (mSignUpUserName.length() == 0 && mSignUpMobileNo.length() == 0 && mSignUpEmail.length() == 0 && mSignUpPassword.length() == 0 && mSignUpRepeatPassword.length() == 0) {
            Toast.makeText(mContext, "All data required", Toast.LENGTH_SHORT).show();
        } else if (mSignUpUserName.length() == 0) {
            edtSignUpUsername.setError("Please enter user name");
        } else if (mSignUpMobileNo.length() == 0) {
            edt_mobile_no.setError("Enter mobile number");
        } else if (mSignUpEmail.length() == 0) {
            edtSignUpEmail.setError("Enter email id");
        } else if (mSignUpPassword.length() == 0) {
            edtSignUpPassword.setError("Enter Password");
        } else if (mSignUpRepeatPassword.length() == 0) {
            edtSignUpRepeatPass.setError("Enter repeat password");
        } else if (!mSignUpPassword.equals(mSignUpRepeatPassword)) {
            Toast.makeText(mContext, "Repeat password mismatched", Toast.LENGTH_SHORT).show();
        } else if (mSignUpMobileNo.length() < 10) {
            edt_mobile_no.setError("Enter 10 digit phone number");
        } else if (mSignUpPassword.length() <= 3) {
            edtSignUpPassword.setError("Password length must be more 3 digit");
        } else if (!mSignUpEmail.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
            edtSignUpEmail.setError("Invalid email address");
        } else if (mSignUpUserName.length() < 3) {
            edtSignUpUsername.setError("User name must be more than 3 character");
        } else {
            AttemptRegistration(mSignUpUserName, mSignUpMobileNo, mSignUpEmail, mSignUpPassword);
        }
    }

    /**
     * Sends the email, password, device id and two type strings to the login service. The progress
     * dialog opened here is closed in the finally block of both callbacks.
     */
    private void AttemptLoginDetails(String user_email_id, String mPassword, String device_id, String login_type,
                                     String normal) {

        mAlert.onShowProgressDialog(this, true);
        mloginServiceProvider.callLoginDetail(user_email_id, mPassword, device_id, login_type, normal, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                int Status = ((LoginModel) serviceResponse).getStatus();
                ArrayList<LoginModel.Data> mLoginDetailArray = ((LoginModel) serviceResponse).data;
                String token = ((LoginModel) serviceResponse).getToken();

                try {

                    String message = ((LoginModel) serviceResponse).getMessage();

                    if (Status == HttpURLConnection.HTTP_OK) {
                        // The first data entry is saved as the logged-in user. An empty list
                        // throws, the catch below handles it, and the user stays here.
                        FoodExchangeApplication.onSaveLoginDetail(mLoginDetailArray.get(0).getUser_id(),
                                mLoginDetailArray.get(0).getUser_first_name(),
                                mLoginDetailArray.get(0).getUser_last_name(), mLoginDetailArray.get(0).getUser_name(),
                                mLoginDetailArray.get(0).getUser_mobile_number(),
                                mLoginDetailArray.get(0).getUser_email_id());
                        Log.e("DeviceToken", token != null ? "received" : "null");
                        // MainActivity receives "application" = "2", which marks an email login.
                        // This activity then finishes.
                        startActivity(new Intent(mContext, MainActivity.class).putExtra("application", "2"));
                        finish();

                    } else {

                        mAlert.onShowToastNotification(LoginSignUpActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(LoginSignUpActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {

                    if (apiErrorModel != null) {
                        PrintUtil.showToast(LoginSignUpActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(LoginSignUpActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(LoginSignUpActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(LoginSignUpActivity.this, false);
                }
            }
        });

    }

    /**
     * Registers with the four form values and the Firebase token. On status 200 the new user is
     * saved the same way as after a login.
     */
    private void AttemptRegistration(String user_name, String mobile_no, String email_id, String password) {

        mAlert.onShowProgressDialog(this, true);
        mRegistrationServiceProvider.callRegistration(user_name, mobile_no, email_id, password, getFirebaseToken, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                int Status = ((RegistrationModel) serviceResponse).getStatus();
                ArrayList<RegistrationModel.Data> mLoginDetailArray = ((RegistrationModel) serviceResponse).data;

                try {

                    String message = ((RegistrationModel) serviceResponse).getMessage();

                    if (Status == HttpURLConnection.HTTP_OK) {
                        FoodExchangeApplication.onSaveLoginDetail(mLoginDetailArray.get(0).getUser_id(),
                                mLoginDetailArray.get(0).getUser_first_name(),
                                mLoginDetailArray.get(0).getUser_last_name(), mLoginDetailArray.get(0).getUser_name(),
                                mLoginDetailArray.get(0).getUser_mobile_number(),
                                mLoginDetailArray.get(0).getUser_email_id());
                        Intent intent = new Intent(LoginSignUpActivity.this, MainActivity.class);
                        // These flags clear the whole task, so going back from MainActivity cannot
                        // return to this screen. The login path relies on finish alone.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("application", "2");
                        startActivity(intent);
                        finish();

                    } else {

                        mAlert.onShowToastNotification(LoginSignUpActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(LoginSignUpActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {

                    if (apiErrorModel != null) {
                        PrintUtil.showToast(LoginSignUpActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(LoginSignUpActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(LoginSignUpActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(LoginSignUpActivity.this, false);
                }
            }
        });

    }

    /**
     * Google connection failures reported through enableAutoManage end here and are ignored.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }


    @Override
    protected void onResume() {
        // printhashkey runs before super.onResume, on every resume.
        printhashkey();
        super.onResume();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There are three routes: the Google sign-in result by RC_SIGN_IN, the location-settings
        // dialog by REQUEST_LOCATION, and any other code to Twitter or Facebook depending on
        // mtwitterflag.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else if (REQUEST_LOCATION == requestCode) {
            // Location may just have been turned on in the settings dialog: ask for updates now
            getLocation();
        } else {
            if (mtwitterflag) {
                twitterloginButton.onActivityResult(requestCode, resultCode, data);
            } else {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * On success, reads the display, given and family names, the email and the photo link into
     * fields, then updateUI(true) sends them to callSocialMedia. On failure the user sees nothing.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            Log.e(TAG, "display name: " + acct.getDisplayName());
            try {
                mgoogleusername = acct.getDisplayName();
                googleUsername = acct.getGivenName();
                googleLastname = acct.getFamilyName();
                lLoginwithGooglegmailId = acct.getEmail();
                if (acct.getPhotoUrl() != null) {
                    gmailProfileUrl = acct.getPhotoUrl().toString();
                } else {
                    // When the account has no photo, the fixed string "R.drawable.profileimage" is
                    // sent as the picture link.
                    gmailProfileUrl = String.valueOf(Uri.parse(("R.drawable.profileimage")));
                }
            } catch (Exception E) {
                E.printStackTrace();
            }
            updateUI(true);
        } else {
            updateUI(false);
        }
    }


    /**
     * Only the true case does anything. It passes the given name as both user name and first name,
     * with registration type "gmail".
     */
    private void updateUI(boolean isLogin) {
        if (isLogin) {
            callSocialMedia(lLoginwithGooglegmailId, "social_media", getFirebaseToken, googleUsername, googleUsername, googleLastname, gmailProfileUrl, mgmailFlag);
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.goglayout) {
            // A client that is already connected is disconnected and connected again before the
            // sign-in intent is built from it.
            if (mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
                mGoogleApiClient.connect();
            }
            googleSignIn();

        }
    }

    private void googleSignIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onStop() {
        // Disconnects the sign-in client whenever the screen stops.
        super.onStop();
        mGoogleApiClient.disconnect();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location updates and the Facebook trackers end with this screen
        locationManager.removeUpdates(this);
        accessTokenTracker.stopTracking();
        profileTracker.stopTracking();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs for any request code and any grant outcome.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Updates asked for before the location permission was granted were refused: ask again
        getLocation();
    }


    @OnClick(R.id.layoutForgotPassword)
    public void ForgotPass() {
        // Opens VerifyEmailActivity and keeps this screen on the back stack.
        startActivity(new Intent(this, VerifyEmailActivity.class));
    }

    /**
     * Also assigns locationManager, which getLocation assigns again and onDestroy uses.
     */
    public void CheckGpsStatus() {

        locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);

        GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            if (FoodExchangeApplication.getArea().isEmpty()) {
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    String address = addresses.get(0).getAddressLine(0);
                    String area = addresses.get(0).getSubLocality();
                    String city = addresses.get(0).getLocality();
                    String state = addresses.get(0).getAdminArea();
                    String country = addresses.get(0).getCountryName();
                    String postalCode = addresses.get(0).getPostalCode();
                    String knownName = addresses.get(0).getFeatureName();
                    String fullAddress = area + "," + city + "," + state + "," + country + "," + postalCode;
                    FoodExchangeApplication.onSaveLocationDetail(area, city, state, country, postalCode);
                    FoodExchangeApplication.onSaveAutoAddress(area);
                    FoodExchangeApplication.onSetFullAddress(fullAddress);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onProviderDisabled(String provider) {
        // Turning a provider off calls enableLoc, which does nothing once googleApiClient exists.
        enableLoc();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {
        // Location updates are requested again when a provider comes back on.
        getLocation();
    }

    /**
     * Builds a location-services client only once, connects it and checks the settings against a
     * high-accuracy request with a 30 s interval and a 5 s fastest interval. Only
     * RESOLUTION_REQUIRED is handled: the system dialog opens with REQUEST_LOCATION, and
     * onActivityResult then calls getLocation. Other status codes, and a dialog that fails to
     * launch, do nothing.
     */
    private void enableLoc() {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {

                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            // When the connection is suspended, the client connects again.
                            googleApiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {

                        @Override
                        public void onConnectionFailed(ConnectionResult result) {
                            Log.d("Location error", "Location error " + result.getErrorCode());
                        }
                    }).build();
            googleApiClient.connect();

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);

            builder.setAlwaysShow(true);

            com.google.android.gms.common.api.PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(LoginSignUpActivity.this, REQUEST_LOCATION);
                            } catch (IntentSender.SendIntentException e) {

                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Returns true only when all seven permissions are granted. If any one is missing, onCreate
     * requests all seven again.
     */
    private boolean checkAppPermission() {
        int ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);

        int ACCESS_COARSE_LOCATION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);

        int WRITE_EXTERNAL_STORAGE_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int READ_EXTERNAL_STORAGE_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);

        int CAMERA_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);

        int INTERNET_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);

        int CONTACT_PERMISSION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS);


        return ACCESS_FINE_LOCATION == PackageManager.PERMISSION_GRANTED
                && ACCESS_COARSE_LOCATION == PackageManager.PERMISSION_GRANTED
                && WRITE_EXTERNAL_STORAGE_PERMISSION == PackageManager.PERMISSION_GRANTED
                && READ_EXTERNAL_STORAGE_PERMISSION == PackageManager.PERMISSION_GRANTED
                && CAMERA_PERMISSION == PackageManager.PERMISSION_GRANTED
                && INTERNET_PERMISSION == PackageManager.PERMISSION_GRANTED
                && CONTACT_PERMISSION == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {

        // All seven permissions go in one request with code REQUEST_PERMISSIONS. The answer
        // arrives in onRequestPermissionsResult, which then calls getLocation.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.INTERNET, Manifest.permission.READ_CONTACTS}, REQUEST_PERMISSIONS);
    }

    private boolean isAboveLollipop() {
//check api level 23 or above mean api level 6.0
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }
}
