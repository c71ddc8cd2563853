/*
 * Deletes one comment by its id through the shared Retrofit and hands the reply to the callback: a
 * DeleteCommentModel on success, otherwise the error model, or null when no reply came.
 */
package com.pelsalor.foodexchange.comment.deletecomment;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class DeleteCommentServiceProvider {

    /**
     * The Retrofit implementation of DeleteCommentService, created once for each provider.
     */
    private final DeleteCommentService mDeleteCommentService;

    public DeleteCommentServiceProvider(Context context) {
        mDeleteCommentService = APIServiceFactory.retrofit.create(DeleteCommentService.class);
    }

    /**
     * comment_id is the value read by GetAllCommentModel.Data.getComment_id.
     */
    public void deleteComment(String comment_id, APICallback callback) {
        mDeleteCommentService.deleteComment(comment_id).enqueue(new ServiceCallback<DeleteCommentModel>(callback));
    }
}
