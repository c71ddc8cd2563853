package com.pelsalor.foodexchange.apiutils;

import android.os.Handler;
import android.os.Looper;

import com.pelsalor.foodexchange.utils.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on Constant.SERVER_URL with Gson. It is built when this class is
 * first used, so SERVER_URL has to be set before that. Replies reach the screens on the main
 * thread, wherever the app runs.
 */
public class APIServiceFactory {

    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(Constant.SERVER_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
            .build();
}
