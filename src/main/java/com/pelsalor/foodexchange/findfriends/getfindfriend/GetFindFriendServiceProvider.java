/*
 * Loads the contacts a user has invited: a GetFindFriendService proxy is built from the shared
 * Retrofit instance and GetInviteFriend queues one request, parsed as GetFindFriendModel.
 */
package com.pelsalor.foodexchange.findfriends.getfindfriend;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class GetFindFriendServiceProvider {

    private final GetFindFriendService mGetFindFriendService;

    public GetFindFriendServiceProvider(Context context) {
        mGetFindFriendService = APIServiceFactory.retrofit.create(GetFindFriendService.class);
    }

    /**
     * Takes the user id as an int, unlike the event calls, which take it as a String.
     */
    public void GetInviteFriend(int user_id, APICallback callback) {
        mGetFindFriendService.GetInviteFriend(user_id).enqueue(new ServiceCallback<GetFindFriendModel>(callback));
    }
}
