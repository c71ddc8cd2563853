/*
 * Fetches the conversation between two users about one product through the shared Retrofit. The
 * reply goes to the callback as a ChatGetAllMessageModel on success, otherwise as the error model,
 * or null when no reply came.
 */
package com.pelsalor.foodexchange.chat;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class ChatGetAllMessageServiceProvider {

    /**
     * The Retrofit implementation of ChatGetAllMessageService, created once for each provider.
     */
    private final ChatGetAllMessageService mChatGetAllMessageService;

    public ChatGetAllMessageServiceProvider(Context context) {
        mChatGetAllMessageService = APIServiceFactory.retrofit.create(ChatGetAllMessageService.class);
    }

    /**
     * ChatActivity passes the current user as sender_id and the other user as receiver_id,
     * together with the stored product id.
     */
    public void GetResponseMsg(String sender_id, String receiver_id, String product_id, APICallback callback) {
        mChatGetAllMessageService.GetResponseMsg(sender_id, receiver_id, product_id).enqueue(new ServiceCallback<ChatGetAllMessageModel>(callback));
    }
}
