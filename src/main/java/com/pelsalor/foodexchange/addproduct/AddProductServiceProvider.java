/*
 * Sends a new product as a multipart request through the app's shared Retrofit instance. The text
 * fields arrive as RequestBody, the three pictures as MultipartBody.Part, and the reply goes to
 * the callback through ServiceCallback: the AddProductModel on success, otherwise the parsed error
 * model, or null when no reply came.
 */
package com.pelsalor.foodexchange.addproduct;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddProductServiceProvider {

    /**
     * The Retrofit implementation of AddProductService, created once for each provider.
     */
    private final AddProductService mAddProductService;

    public AddProductServiceProvider(Context context) {
        mAddProductService = APIServiceFactory.retrofit.create(AddProductService.class);
    }

    /**
     * The callers build each RequestBody and image part; this method only passes them on in the
     * order that AddProductService declares.
     */
    public void addProduct(RequestBody user_id, RequestBody product_name, RequestBody category_id, RequestBody product_description, RequestBody product_location, RequestBody product_note, RequestBody product_details, MultipartBody.Part image1, MultipartBody.Part image2, MultipartBody.Part image3, RequestBody currency, APICallback callback) {
        // enqueue returns at once, and the callback later runs on the main thread through the
        // shared Retrofit's executor.
        mAddProductService.addProduct(user_id, product_name, category_id, product_description, product_location, product_note, product_details, image1, image2, image3, currency).enqueue(new ServiceCallback<AddProductModel>(callback));
    }
}
