/*
 * Uploads an edited product as one multipart request through a Retrofit-built
 * UpdateProductService. Text fields go as RequestBody parts and three pictures as MultipartBody
 * parts, and the UpdateProductModel reply reaches the caller's APICallback through
 * ServiceCallback.
 */
package com.pelsalor.foodexchange.updateproduct;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateProductServiceProvider {

    private final UpdateProductService mUpdateProductService;

    public UpdateProductServiceProvider(Context context) {
        mUpdateProductService = APIServiceFactory.retrofit.create(UpdateProductService.class);
    }

    public void updateProduct(RequestBody user_id, RequestBody product_id, RequestBody product_name, RequestBody category_id, RequestBody product_description, RequestBody product_location, RequestBody product_note, RequestBody product_details, MultipartBody.Part image1, MultipartBody.Part image2, MultipartBody.Part image3, RequestBody currency, APICallback callback) {
        // Twelve parts pass straight through in the same order; nine of them share the RequestBody
        // type, so a swap compiles unnoticed.
        mUpdateProductService.updateProduct(user_id, product_id, product_name, category_id, product_description, product_location, product_note, product_details, image1, image2, image3, currency).enqueue(new ServiceCallback<UpdateProductModel>(callback));
    }
}
