/*
 * Sends an edited event as a multipart request: the constructor builds an UpdateEventService proxy
 * from the shared Retrofit instance, and UpdateEventAPI queues one call whose reply is parsed as
 * UpdateEventModel.
 */
package com.pelsalor.foodexchange.event.updatevent;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateEventServiceProvider {

    private final UpdateEventService mUpdateEventService;

    public UpdateEventServiceProvider(Context context) {
        mUpdateEventService = APIServiceFactory.retrofit.create(UpdateEventService.class);
    }

    /**
     * Each text field arrives already wrapped as a RequestBody and the image as a ready
     * MultipartBody.Part; all are passed on positionally, so their order must match
     * UpdateEventService.
     */
    public void UpdateEventAPI(RequestBody event_id, RequestBody user_id, RequestBody event_name, RequestBody event_location, RequestBody event_date, RequestBody event_time, RequestBody event_description, MultipartBody.Part event_image, APICallback callback) {
        mUpdateEventService.UpdateEventAPI(event_id, user_id, event_name, event_location, event_date, event_time, event_description, event_image).enqueue(new ServiceCallback<UpdateEventModel>(callback));
    }
}
