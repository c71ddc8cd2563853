/*
 * Retrofit definition of a GET on sendhttp.php in which every SMS parameter, including the key and
 * the text, travels as a URL query string. The reply is parsed as PojoClass.
 */
package com.pelsalor.foodexchange.findfriends.smsgetway;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

    @GET("sendhttp.php")
    Call<PojoClass> getSMS(@Query("sender") String sender,
                                          @Query("route") int route,
                                          @Query("mobiles") String mobile,
                                          @Query("authkey") String authkey,
                                          @Query("country") int country,
                                          @Query("message") String message);
}
