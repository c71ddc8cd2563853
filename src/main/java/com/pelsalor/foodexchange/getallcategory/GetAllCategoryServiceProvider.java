/*
 * Loads the category list: the constructor builds a GetAllCategoryService proxy from the shared
 * Retrofit instance, and getAllCategory queues one request parsed as GetAllCategoryModel.
 */
package com.pelsalor.foodexchange.getallcategory;

import android.content.Context;

import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class GetAllCategoryServiceProvider {

    private final GetAllCategoryService mGetAllCategoryService;

    public GetAllCategoryServiceProvider(Context context) {
        mGetAllCategoryService = APIServiceFactory.retrofit.create(GetAllCategoryService.class);
    }

    /**
     * Sends no user id or filter; the caller's callback gets the reply later.
     */
    public void getAllCategory(APICallback callback) {
        mGetAllCategoryService.getAllCategory().enqueue(new ServiceCallback<GetAllCategoryModel>(callback));
    }
}
