/*
 * Handles incoming Firebase push messages by branching on the notification title. Two titles open
 * ProductDetailsActivity with ids cut out of the data payload. A third raises a stored unread
 * count, sets the launcher badge and posts a notification that opens NotificationTabActivity. The
 * ids come from the string form of the data map split with StringTokenizer, whose delimiter
 * argument is a set of single characters, not a phrase. The fields only carry values within one
 * call, and each branch rewrites the ones it uses.
 */
package com.pelsalor.foodexchange.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.notificationtab.NotificationTabActivity;
import com.pelsalor.foodexchange.productdetails.ProductDetailsActivity;

import java.util.StringTokenizer;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private String getmain;
    private String getTitle;
    private int value;
    public int badgeCount;
    private String getData;
    private String getForProductIdForUser;
    private String getForRequestIdForUser;
    private String getProductStatusForUser;
    private String getRequestIdWithColonForUser;
    private String getForProductIdForOwner;
    private String getForRequestIdForOwner;
    private String getProductIdForOwner;
    private String getProductIdForOwners;
    private String getRequestIdForOwner;
    private String getRequestIdForOwners;
    private String getRequestIdWithColonForOwner;
    private String getPid;
    private String getReqId;
    private String getPart1;
    private String getPart2;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.e("Msg From :", remoteMessage.getFrom());

        // String.valueOf turns a null title into the text null, which matches none of the titles
        // below.
        getTitle = String.valueOf(remoteMessage.getNotification().getTitle());

        // Status update for the requesting user: open the product details screen
         try{
        if (getTitle.equals("Request Status")) {
            // The data map's string form is split on spaces, and its first four tokens are taken
            // in order as a leading piece, the status, the product-id token and the request-id
            // token; too few tokens throws and is caught below, so nothing opens.
            String getMessage = String.valueOf(remoteMessage.getData());
            StringTokenizer part = new StringTokenizer(getMessage, " ");
            getData = part.nextToken();
            getProductStatusForUser = part.nextToken();
            getForProductIdForUser = part.nextToken();
            getForRequestIdForUser = part.nextToken();
            // Every character of productID is a delimiter, so a token such as productID42 leaves
            // 42.
            StringTokenizer productIdPart = new StringTokenizer(getForProductIdForUser, "productID");
            getPid = productIdPart.nextToken();
            // The characters of requestID and the closing brace are delimiters, so requestID7}
            // leaves 7.
            StringTokenizer requestIdPart = new StringTokenizer(getForRequestIdForUser, "requestID}");
            getRequestIdWithColonForUser = requestIdPart.nextToken();
            Intent intent = new Intent(this, ProductDetailsActivity.class);
            intent.putExtra("requestIdForUser", getRequestIdWithColonForUser);
            intent.putExtra("productIdForUser", getPid);
            intent.putExtra("statusForUser", getProductStatusForUser);
            intent.putExtra("added_user_id_for_user", FoodExchangeApplication.onGetUserId());
            // NEW_TASK is needed to start an activity from a service; CLEAR_TOP closes activities
            // above an existing ProductDetailsActivity in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        }catch (Exception e){
        e.printStackTrace();
    }
        // Share request for the product owner: open the product details screen
        try{
        if (getTitle.equals("Request to share product")) {
            String getMessage = String.valueOf(remoteMessage.getData());
            // The split is on the letter m, so the second token runs from just after the first m
            // to the next m; for a string beginning {message= it starts essage=.
            StringTokenizer part = new StringTokenizer(getMessage, "m");
            getPart1 = part.nextToken();
            getPart2 = part.nextToken();
            // The first two space-separated pieces of that token are taken as the product part and
            // then the request part.
            StringTokenizer idParts = new StringTokenizer(getPart2, " ");
            getProductIdForOwner =idParts.nextToken();
            getRequestIdForOwner = idParts.nextToken();
            // The delimiter set is the letters of essage=productID, so essage=productID42 reduces
            // to 42.
            StringTokenizer productIdPart = new StringTokenizer(getProductIdForOwner, "essage=productID");
            getProductIdForOwners = productIdPart.nextToken();
            StringTokenizer requestIdPart = new StringTokenizer(getRequestIdForOwner, "requestID}");
            getRequestIdForOwners = requestIdPart.nextToken();
            Intent intent = new Intent(this, ProductDetailsActivity.class);
            // These extra keys differ from the Request Status branch, so ProductDetailsActivity
            // receives the owner's case under separate names.
            intent.putExtra("productId", getProductIdForOwners);
            intent.putExtra("getRequestId", getRequestIdForOwners);
            intent.putExtra("added_user_id", FoodExchangeApplication.onGetUserId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }catch (Exception e)
    {
        e.printStackTrace();
    }

        // Tokenizing here sits outside any try, so a payload with fewer than two space-separated
        // tokens throws out of this method.
        if (getTitle.equals("New Message")) {
            String getMessage = String.valueOf(remoteMessage.getData());
            StringTokenizer part = new StringTokenizer(getMessage, " ");
            String getMessagePart = part.nextToken();
            String getReceiverPart = part.nextToken();
            // The characters of receiverID are delimiters, so receiverID15 yields 15, which is
            // then compared as text with the stored user id.
            StringTokenizer receiverIdPart = new StringTokenizer(getReceiverPart, "receiverID");
            String getReceiverId = receiverIdPart.nextToken();

        try {
            // Only notify when the current user is the receiver
            if (getReceiverId.equals(FoodExchangeApplication.onGetUserId())) {
                // Only this user's messages raise the stored count.
                value = FoodExchangeApplication.getCount();
                // Example: a stored count of 3 becomes 4, which is saved back and shown on the
                // badge.
                badgeCount = value + 1;
                FoodExchangeApplication.onSaveNotificationCount(badgeCount);
                Log.e("count value", ""+badgeCount);

                Intent intent = new Intent(this, NotificationTabActivity.class);
                // With FLAG_ONE_SHOT the pending intent can open the notifications tab only once.
                PendingIntent pendingintent = PendingIntent.getActivity(this, 1410, intent, PendingIntent.FLAG_ONE_SHOT);

                NotificationManager notificationmanager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(remoteMessage.getNotification().getTitle())
                        .setContentText(remoteMessage.getNotification().getBody())
                        .setAutoCancel(true)
                        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                        .setContentIntent(pendingintent);

                // The ringtone plays in its own try, so a failure here does not stop the
                // notification from being posted.
                try {
                    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
                    r.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Notification notificationhandler = notificationBuilder.build();
                // Assigning defaults first replaces the prior value with lights, then the OR adds
                // vibration.
                notificationhandler.defaults = Notification.DEFAULT_LIGHTS;
                notificationhandler.defaults |= Notification.DEFAULT_VIBRATE;
                // Sets the launcher badge to the stored count of this user's messages.
                ShortcutBadger.applyCount(getApplicationContext(), badgeCount);
                // Posting under the fixed id 1410 replaces any earlier notification from this
                // branch instead of stacking them.
                notificationmanager.notify(1410, notificationhandler);
                Log.e("Data", "badgeValue :" + badgeCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
       }
    }
