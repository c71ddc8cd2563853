/*
 * Turns the error body of a failed Retrofit response into a BaseServiceResponseModel. It uses the
 * converter of the shared APIServiceFactory.retrofit instance, so error JSON is parsed the same
 * way as successful bodies.
 */
package com.pelsalor.foodexchange.apiutils;

import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {

    public static BaseServiceResponseModel parseError(Response<?> response) {
        Converter<ResponseBody, BaseServiceResponseModel> converter = APIServiceFactory.retrofit.responseBodyConverter(
                BaseServiceResponseModel.class, new Annotation[0]);

        BaseServiceResponseModel error;

        // If reading or parsing the body throws IOException, an empty model is returned instead,
        // so the caller gets a blank model rather than an exception.
        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            return new BaseServiceResponseModel();
        }

        return error;
    }
}
