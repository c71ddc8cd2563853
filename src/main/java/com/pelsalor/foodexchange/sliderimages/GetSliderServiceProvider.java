/*
 * Fetches the home screen's slider image names through a Retrofit-built GetSliderService, passing
 * the GetSliderModel reply to the caller's APICallback through ServiceCallback.
 */
package com.pelsalor.foodexchange.sliderimages;

import android.content.Context;

import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class GetSliderServiceProvider {

    private final GetSliderService mGetSliderService;

    public GetSliderServiceProvider(Context context) {
        mGetSliderService = APIServiceFactory.retrofit.create(GetSliderService.class);
    }

    public void getSliderImages(APICallback callback) {
        // Takes no arguments; the call is queued and answered later.
        mGetSliderService.getSliderImages().enqueue(new ServiceCallback<GetSliderModel>(callback));
    }
}
