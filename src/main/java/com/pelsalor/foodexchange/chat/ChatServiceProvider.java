/*
 * Sends one chat message through the shared Retrofit and hands the reply to the callback: a
 * ChatModel on success, otherwise the error model, or null when no reply came.
 */
package com.pelsalor.foodexchange.chat;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class ChatServiceProvider {

    /**
     * The Retrofit implementation of ChatService, created once for each provider.
     */
    private final ChatService mChatService;

    public ChatServiceProvider(Context context) {
        mChatService = APIServiceFactory.retrofit.create(ChatService.class);
    }

    /**
     * ChatActivity sends text with is_media_type "0" and an empty image, and a listing offer with
     * "1" and the listing's picture.
     */
    public void SendMsg(String sender_id, String receiver_id, String message, String image, String is_media_type, String product_id, APICallback callback) {
        mChatService.SendMsg(sender_id, receiver_id, message, image, is_media_type, product_id).enqueue(new ServiceCallback<ChatModel>(callback));
    }
}
