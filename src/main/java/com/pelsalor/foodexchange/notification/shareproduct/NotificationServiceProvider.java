/*
 * Sends a product request to its owner: a NotificationService proxy is built from the shared
 * Retrofit instance, and addNotification queues one form post parsed as NotificationModel.
 */
package com.pelsalor.foodexchange.notification.shareproduct;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class NotificationServiceProvider {

    private final NotificationService mNotificationService;

    public NotificationServiceProvider(Context context) {
        mNotificationService = APIServiceFactory.retrofit.create(NotificationService.class);
    }

    /**
     * Both ids go out as strings, in this order.
     */
    public void addNotification(String user_id, String product_id, APICallback callback) {
        mNotificationService.addNotification(user_id, product_id).enqueue(new ServiceCallback<NotificationModel>(callback));
    }
}
