package com.pelsalor.foodexchange.apiutils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What every service provider hands Retrofit: a reply model goes to onSuccess; a failed reply
 * goes to onFailure as the error model that ErrorUtils reads from its body, and a call that did
 * not reach the server as null.
 */
public class ServiceCallback<T> implements Callback<T> {

    private final APICallback callback;

    public ServiceCallback(APICallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            callback.onSuccess(response.body());
        } else {
            callback.onFailure(ErrorUtils.parseError(response), null);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        callback.onFailure(null, null);
    }
}
