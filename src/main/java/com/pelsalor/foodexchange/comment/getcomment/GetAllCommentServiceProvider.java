/*
 * Fetches every comment on one product through the shared Retrofit and hands the reply to the
 * callback: a GetAllCommentModel on success, otherwise the error model, or null when no reply
 * came.
 */
package com.pelsalor.foodexchange.comment.getcomment;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class GetAllCommentServiceProvider {

    /**
     * The Retrofit implementation of GetAllCommentService, created once for each provider.
     */
    private final GetAllCommentService mGetAllCommentService;

    public GetAllCommentServiceProvider(Context context) {
        mGetAllCommentService = APIServiceFactory.retrofit.create(GetAllCommentService.class);
    }

    /**
     * Asynchronous; the callback runs later on the main thread.
     */
    public void getAllComment(String product_id, APICallback callback) {
        mGetAllCommentService.getAllComment(product_id).enqueue(new ServiceCallback<GetAllCommentModel>(callback));
    }
}
