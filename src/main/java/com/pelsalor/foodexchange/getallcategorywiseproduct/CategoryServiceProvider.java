/*
 * Loads the category-wise product list: a CategoryService proxy is built from the shared Retrofit
 * instance, and getAllCategory queues one request parsed as CategoryModel.
 */
package com.pelsalor.foodexchange.getallcategorywiseproduct;

import android.content.Context;

import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class CategoryServiceProvider {

    private final CategoryService mCategoryService;

    public CategoryServiceProvider(Context context) {
        mCategoryService = APIServiceFactory.retrofit.create(CategoryService.class);
    }

    /**
     * user_id and location go to the service unchanged and in this order.
     */
    public void getAllCategory(String user_id, String location, APICallback callback) {
        mCategoryService.getAllCategory(user_id, location).enqueue(new ServiceCallback<CategoryModel>(callback));
    }
}
