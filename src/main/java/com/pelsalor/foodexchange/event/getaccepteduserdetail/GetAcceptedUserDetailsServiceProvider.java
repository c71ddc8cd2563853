/*
 * Fetches the users accepted by one owner through the shared Retrofit and hands the reply to the
 * callback: a GetAcceptedUserDetailModel on success, otherwise the error model, or null when no
 * reply came.
 */
package com.pelsalor.foodexchange.event.getaccepteduserdetail;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class GetAcceptedUserDetailsServiceProvider {

    /**
     * The Retrofit implementation of GetAcceptedUserDetailEventService, created once for each
     * provider.
     */
    private final GetAcceptedUserDetailEventService mGetAcceptedUserDetailEventService;

    public GetAcceptedUserDetailsServiceProvider(Context context) {
        mGetAcceptedUserDetailEventService = APIServiceFactory.retrofit.create(GetAcceptedUserDetailEventService.class);
    }

    /**
     * user_id is the owner whose accepted users are asked for; the callback runs later on the main
     * thread.
     */
    public void GetAcceptedUserAPI(String user_id, APICallback callback) {
        mGetAcceptedUserDetailEventService.GetAcceptedUserAPI(user_id).enqueue(new ServiceCallback<GetAcceptedUserDetailModel>(callback));
    }
}
