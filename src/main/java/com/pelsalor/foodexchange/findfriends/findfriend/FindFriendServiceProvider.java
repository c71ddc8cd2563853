/*
 * Invites a phone contact: the constructor builds a FindFriendService proxy from the shared
 * Retrofit instance, and inviteFriend queues one multipart request whose reply is parsed as
 * FindFriendModel.
 */
package com.pelsalor.foodexchange.findfriends.findfriend;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FindFriendServiceProvider {

    private final FindFriendService mFindFriendService;

    public FindFriendServiceProvider(Context context) {
        mFindFriendService = APIServiceFactory.retrofit.create(FindFriendService.class);
    }

    /**
     * The caller wraps user id, name and number as RequestBody parts and the contact image as a
     * MultipartBody.Part before calling.
     */
    public void inviteFriend(RequestBody user_id, RequestBody contact_name, RequestBody contact_number, MultipartBody.Part image, APICallback callback) {
        mFindFriendService.inviteFriend(user_id, contact_name, contact_number, image).enqueue(new ServiceCallback<FindFriendModel>(callback));
    }
}
