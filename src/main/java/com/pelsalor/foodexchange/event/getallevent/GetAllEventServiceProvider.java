/*
 * Loads one user's events: the constructor builds a GetAllEventService proxy from the shared
 * APIServiceFactory.retrofit instance, and each getAllEvent call queues one request.
 */
package com.pelsalor.foodexchange.event.getallevent;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class GetAllEventServiceProvider {

    private final GetAllEventService mGetAllEventService;

    public GetAllEventServiceProvider(Context context) {
        mGetAllEventService = APIServiceFactory.retrofit.create(GetAllEventService.class);
    }

    public void getAllEvent(String user_id, APICallback callback) {
        // Returns at once; the reply arrives later, parsed as GetAllEventModel, through the
        // caller's callback.
        mGetAllEventService.getAllEvent(user_id).enqueue(new ServiceCallback<GetAllEventModel>(callback));
    }
}
