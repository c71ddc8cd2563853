/*
 * Receives the result of an asynchronous service call: onSuccess gets the parsed response, and
 * onFailure gets an error model plus extras.
 */
package com.pelsalor.foodexchange.apiutils;

public interface APICallback {

    <T> void onSuccess(T serviceResponse);
    <T> void onFailure(T apiErrorModel, T extras);
}
