/*
 * Adds a user's comment to a product through the shared Retrofit and hands the reply to the
 * callback: an AddCommentModel on success, otherwise the error model, or null when no reply came.
 */
package com.pelsalor.foodexchange.comment.addcomment;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class AddCommentServiceProvider {

    /**
     * The Retrofit implementation of AddCommentService, created once for each provider.
     */
    private final AddCommentService mAddCommentService;

    public AddCommentServiceProvider(Context context) {
        mAddCommentService = APIServiceFactory.retrofit.create(AddCommentService.class);
    }

    /**
     * Asynchronous; the callback runs later on the main thread.
     */
    public void addComment(String user_id, String product_id, String comment, APICallback callback) {
        mAddCommentService.addComment(user_id, product_id, comment).enqueue(new ServiceCallback<AddCommentModel>(callback));
    }
}
