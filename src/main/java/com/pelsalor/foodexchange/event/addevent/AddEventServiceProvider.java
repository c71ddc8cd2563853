/*
 * Creates an event as a multipart request through the shared Retrofit: text fields as RequestBody
 * and one picture as a MultipartBody.Part. The reply goes to the callback as an AddEventModel on
 * success, otherwise as the error model, or null when no reply came.
 */
package com.pelsalor.foodexchange.event.addevent;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddEventServiceProvider {

    /**
     * The Retrofit implementation of AddEventService, created once for each provider.
     */
    private final AddEventService mAddEventService;

    public AddEventServiceProvider(Context context) {
        mAddEventService = APIServiceFactory.retrofit.create(AddEventService.class);
    }

    /**
     * The callers build the date, the time and the other parts; they are passed on unchanged, in
     * the order that AddEventService declares.
     */
    public void AddEventAPI(RequestBody user_id, RequestBody event_name, RequestBody event_location, RequestBody event_date, RequestBody event_time, RequestBody event_description, MultipartBody.Part event_image, APICallback callback) {
        mAddEventService.AddEventAPI(user_id, event_name, event_location, event_date, event_time, event_description, event_image).enqueue(new ServiceCallback<AddEventModel>(callback));
    }
}
