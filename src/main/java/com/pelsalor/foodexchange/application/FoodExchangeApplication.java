/*
 * Process-wide Application subclass that sets up shared services once in onCreate. It initialises
 * crash reporting, keeps the application context and opens a private SharedPreferences file. It
 * also loads a font asset and configures the global ImageLoader. The rest of the class is static
 * accessors that write and read named keys in that one preferences file. Every setter saves with
 * commit, which writes synchronously. Every getter returns a default when its key is absent: an
 * empty string for most keys, 0 for "count" and "300" for "money". All of these accessors rely on
 * onCreate having already run.
 */
package com.pelsalor.foodexchange.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.multidex.MultiDexApplication;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.pelsalor.foodexchange.R;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

/**
 * ACRA settings: the listed report fields are collected on a crash and sent by email, and TOAST
 * mode shows crash_toast_text to the user.
 */
@ReportsCrashes(
        mailTo = "developer.one@mail.example,developer.two@mail.example",
        mode = ReportingInteractionMode.TOAST,
        resToastText = R.string.crash_toast_text,
        customReportContent = { ReportField.APP_VERSION_CODE, ReportField.APP_VERSION_NAME,
                ReportField.ANDROID_VERSION, ReportField.PHONE_MODEL, ReportField.CUSTOM_DATA,
                ReportField.STACK_TRACE, ReportField.LOGCAT })
public class FoodExchangeApplication extends MultiDexApplication {

    // Holds the application context, which lives as long as the process, so keeping it in a static
    // field does not hold on to an activity.
    private static Context mContext;
    // The single preferences file behind every accessor below; it is null until onCreate assigns
    // it, so a call made before that throws NullPointerException.
    private static SharedPreferences mSharedPreferences;
    private static ImageLoader mImageLoader;

    // Loaded once in onCreate and shared through getRegular; it is null before then.
    private static Typeface regular;

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Runs before the rest of the setup so that a crash during the remaining initialisation is
        // reported too.
        ACRA.init(this);
        mContext = getApplicationContext();
        // The file name comes from the app_name string resource. Changing that string opens a
        // different file, and values saved under the old name are no longer read.
        mSharedPreferences= mContext.getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);

        // createFromAsset throws if the font file is missing from assets, which would stop the
        // application from starting.
        regular = Typeface.createFromAsset(getAssets(), "nunito-sans-regular.ttf");

        // Threads run at priority NORM_PRIORITY - 2, which is 3, and the queue is processed first
        // in first out. The disk cache is capped at 50 * 1024 * 1024 = 52,428,800 bytes and 100
        // files, with file names built from hash codes. Each memoryCache call overwrites the same
        // builder setting, so the WeakMemoryCache passed last is the memory cache that is actually
        // used.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(100)
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new BaseImageDownloader(this))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .writeDebugLogs()
                .memoryCache(new WeakMemoryCache())
                .build();

        // getInstance returns the process-wide loader, and init must run before any image display
        // call; getmImageLoader exposes this same instance.
        mImageLoader = ImageLoader.getInstance();
        mImageLoader.init(config);
    }
    // Returns null if called before onCreate has run.
    public static Context getContext()
    {
        return mContext;
    }

    // Writes all six login fields in one commit, so a getter called straight afterwards sees the
    // new values. Each key is read back by the matching onGet method below.
    public static void onSaveLoginDetail(String user_id, String firstname, String lastname,String user_name, String mobile_number,String email_id)
    {
        SharedPreferences.Editor edt= mSharedPreferences.edit();
        edt.putString("USERID",user_id);
        edt.putString("FIRSTNAME", firstname);
        edt.putString("LASTNAME", lastname);
        edt.putString("USERNAME", user_name);
        edt.putString("MOBILENO", mobile_number);
        edt.putString("EMAIL", email_id);
        edt.commit();
    }

    public static ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    // Returns an empty string when no login has been saved; the other login getters behave the
    // same way for their keys.
    public static String onGetUserId(){
        return mSharedPreferences.getString("USERID","");
    }
    public static String onGetFirstName(){
        return mSharedPreferences.getString("FIRSTNAME","");
    }
    public static String onGetLastName(){
        return mSharedPreferences.getString("LASTNAME","");
    }
    public static String onGetUserName(){
        return mSharedPreferences.getString("USERNAME","");
    }
    public static String onGetMobileNo(){
        return mSharedPreferences.getString("MOBILENO","");
    }
    public static String onGetEmail(){
        return mSharedPreferences.getString("EMAIL","");
    }

    public static Typeface getRegular()
    {
        return regular;
    }

    // Stores latitude and longitude as one string, in whatever format the caller builds;
    // getLatiLong returns it unchanged.
    public static void onSaveLatiLong(String latlong) {
        SharedPreferences.Editor lEditor = mSharedPreferences.edit();
        lEditor.putString("LATILONG", latlong);
        lEditor.commit();
    }

    public static String getLatiLong() {
        return mSharedPreferences.getString("LATILONG", "");
    }

    // The five location keys are uppercase and are read by getArea, getCity, getState, getCountry
    // and getPincode.
    public static void onSaveLocationDetail(String area, String city, String state, String country, String pincode) {
        SharedPreferences.Editor lEditor = mSharedPreferences.edit();
        lEditor.putString("AREA", area);
        lEditor.putString("CITY", city);
        lEditor.putString("STATE", state);
        lEditor.putString("COUNTRY", country);
        lEditor.putString("PINCODE", pincode);
        lEditor.commit();
    }

    public static String getArea() {
        return mSharedPreferences.getString("AREA", "");
    }

    public static String getCity() {
        return mSharedPreferences.getString("CITY", "");
    }

    public static String getCountry() {
        return mSharedPreferences.getString("COUNTRY", "");
    }

    public static String getState() {
        return mSharedPreferences.getString("STATE", "");
    }

    public static String getPincode() {
        return mSharedPreferences.getString("PINCODE", "");
    }

    // Kept under the key "Title", which getTitle reads back.
    public static void onSaveNotificationTitle(String title) {
        SharedPreferences.Editor lEditor = mSharedPreferences.edit();
        lEditor.putString("Title", title);
        lEditor.commit();
    }

    public static String getTitle() {
        return mSharedPreferences.getString("Title", "");
    }

    // Saved under the lowercase key "comment" and read back by getComment.
    public static void onSaveComment(String comment) {
        SharedPreferences.Editor lEditor = mSharedPreferences.edit();
        lEditor.putString("comment", comment);
        lEditor.commit();
    }

    public static String getComment() {
        return mSharedPreferences.getString("comment", "");
    }

    // Keys are case-sensitive, so "country" here and "COUNTRY" from onSaveLocationDetail are two
    // separate values. For example, saving a location and then saving by zip code leaves both
    // country values stored, and getCountry and getZipCodeCountry each return their own one.
    public static void onSaveDataUsingPinCode(String subArea, String country,String zipcode) {
        SharedPreferences.Editor lEditor = mSharedPreferences.edit();
        lEditor.putString("subArea", subArea);
        lEditor.putString("country", country);
        lEditor.putString("zipcode", zipcode);
        lEditor.commit();
    }

    // Returns the value saved as subArea by onSaveDataUsingPinCode.
    public static String getZipCodeAdminArea(){
        return mSharedPreferences.getString("subArea", "");
    }

    public static String getZipCodeCountry() {
        return mSharedPreferences.getString("country", "");
    }

    public static String getZipCode() {
        return mSharedPreferences.getString("zipcode", "");
    }

    // Saved under the key "token" and read back by getDeviceToken.
    public static void onSaveDeviceToken(String token) {
        SharedPreferences.Editor lEditor = mSharedPreferences.edit();
        lEditor.putString("token", token);
        lEditor.commit();
    }

    public static String getDeviceToken() {
        return mSharedPreferences.getString("token", "");
    }

    // Stored as an int under "count"; this is separate from the string stored by
    // onSetNotificationCount under "NOTIFICATIONCOUNT". Writing a string to "count" would make
    // getCount throw ClassCastException.
    public static void onSaveNotificationCount(int count) {
        SharedPreferences.Editor lEditor = mSharedPreferences.edit();
        lEditor.putInt("count", count);
        lEditor.commit();
    }

    public static int getCount() {
        return mSharedPreferences.getInt("count", 0);
    }

    // Saved address

    public static void onSaveAutoAddress(String address)
    {
        // Uses the same "autoAddress" key as onLoadAddress, so whichever of the two is called last
        // determines what both getters return.
        SharedPreferences.Editor lEditor = mSharedPreferences.edit();
        lEditor.putString("autoAddress", address);
        lEditor.commit();
    }

    public static String getAutoAddress()
    {
        return mSharedPreferences.getString("autoAddress", "");
    }

    public static void onLoadAddress(String address)
    {
        // Writes the same key as onSaveAutoAddress; getLoadAddress and getAutoAddress therefore
        // always return the same value.
        SharedPreferences.Editor lEditor = mSharedPreferences.edit();
        lEditor.putString("autoAddress", address);
        lEditor.commit();
    }

    public static String getLoadAddress()
    {
        return mSharedPreferences.getString("autoAddress", "");
    }

    public static void onSetSignInDetailsForAutoLogin(String Flag)
    {
        // Stored as a string under "Flag"; onGetFlag returns an empty string until this has been
        // called.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("Flag", Flag);
        editor.commit();
    }

    public static String onGetFlag()
    {
        return mSharedPreferences.getString("Flag", "");
    }

    //FullAddress
    public static void onSetFullAddress(String fulladdress){
        // Saved under its own "FULLADDRESS" key, separate from "autoAddress", so the two address
        // values are independent.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("FULLADDRESS", fulladdress);
        editor.commit();
    }

    public static String onGetFullAddress() {
        return mSharedPreferences.getString("FULLADDRESS", "");
    }

    // Stored as a string, not a boolean; onGetNewUserFlag returns an empty string when it has
    // never been set.
    public static void onSetNewUserFlag(String newuserflag){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("NEWUSERFLAG", newuserflag);
        editor.commit();
    }

    public static String onGetNewUserFlag(){
        return mSharedPreferences.getString("NEWUSERFLAG", "");
    }

    // Stores a string count under "NOTIFICATIONCOUNT", independent of the int under "count" used
    // by onSaveNotificationCount and getCount.
    public static void onSetNotificationCount(String menuMsgCount){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("NOTIFICATIONCOUNT", menuMsgCount);
        editor.commit();
    }

    public static String onGetNotificationCount(){
        return mSharedPreferences.getString("NOTIFICATIONCOUNT" , "");
    }

    // Stored under "loginType" and read back by onGetLoginType, with an empty string as the
    // default.
    public static void onSaveLoginType(String loginType){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("loginType", loginType);
        editor.commit();
    }

    public static String onGetLoginType(){
        return mSharedPreferences.getString("loginType" , "");
    }

    // Stored as a string under "MSGCOUNT"; onGetMsgCount returns an empty string when nothing has
    // been saved.
    public static void onSetMsgCount(String msgCount){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("MSGCOUNT", msgCount);
        editor.commit();
    }

    public static String onGetMsgCount(){
        return mSharedPreferences.getString("MSGCOUNT" , "");
    }

    //Chat Page Save Data
    public static void onChatPageDetails(String fromChatScreen,String getProductName,String getUserProfiilePic,
                                         String getProductImage,String receiverUserId)
    {
        // Writes all five chat values in one commit, and each has its own getter. The key names,
        // including "getUserProfiilePic", are part of what is already stored, so renaming one
        // stops existing saved values from being read.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("fromChatScreen", fromChatScreen);
        editor.putString("getProductName",getProductName);
        editor.putString("getUserProfiilePic",getUserProfiilePic);
        editor.putString("getProductImage",getProductImage);
        editor.putString("receiverUserId",receiverUserId);
        editor.commit();
    }

    // Returns only the fromChatScreen value, not the whole set of chat details.
    public static String getChatPageDetails()
    {
        return mSharedPreferences.getString("fromChatScreen", "");
    }

    public static String getChatGetProductName()
    {
        return mSharedPreferences.getString("getProductName", "");
    }

    public static String getChatGetProfilePic()
    {
        return mSharedPreferences.getString("getUserProfiilePic", "");
    }

    public static String getChatProductImage()
    {
        return mSharedPreferences.getString("getProductImage", "");
    }

    public static String getChatReceiverUserId()
    {
        return mSharedPreferences.getString("receiverUserId", "");
    }

    public static void onSaveProductId(String productId)
    {
        // Stored under "productId"; a later call overwrites the previous value.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("productId", productId);
        editor.commit();
    }

    public static String onGetSaveProductId()
    {
        return mSharedPreferences.getString("productId", "");
    }

    public static void onSaveMoney(String money)
    {
        // Stored as a string under "money".
        SharedPreferences.Editor value= mSharedPreferences.edit();
        value.putString("money",money);
        value.commit();
    }
    public static String onGetMoney()
    {
        // Falls back to "300" rather than an empty string when no value has been saved.
        return mSharedPreferences.getString("money", "300");
    }

}
