/*
 * Loads a single event by id: a GetSingleEventService proxy is built once from the shared Retrofit
 * instance, and each GetSingleEventAPI call queues one request.
 */
package com.pelsalor.foodexchange.event.getsinglevent;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class GetSingleEventServiceProvider {

    private final GetSingleEventService mGetSingleEventService;

    public GetSingleEventServiceProvider(Context context) {
        mGetSingleEventService = APIServiceFactory.retrofit.create(GetSingleEventService.class);
    }

    public void GetSingleEventAPI(String event_id, APICallback callback) {
        // Asynchronous; the reply, parsed as GetSingleEventModel, reaches the caller only through
        // callback.
        mGetSingleEventService.GetSingleEventAPI(event_id).enqueue(new ServiceCallback<GetSingleEventModel>(callback));
    }
}
