/*
 * Builds a single Retrofit client for the SMS gateway base URL. It uses one shared OkHttpClient
 * and a lenient Gson, and ApiInterface calls are created from it.
 */
package com.pelsalor.foodexchange.findfriends.smsgetway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientSMS {
    public static final String SMS_URL="https://api.msg91.com/api/";
    /**
     * Lenient parsing lets Gson accept replies that are not strictly well-formed JSON.
     */
    static Gson gson = new GsonBuilder()
            .setLenient()
            .create();
    static OkHttpClient client = new OkHttpClient();
    private static Retrofit retrofit=null;
    String smsRequestUrl="https://api.msg91.com/api/sendhttp.php?sender=MSGIND&route=4&mobiles=5550100000&authkey=YOUR_AUTH_KEY&country=0&message=Hello!";



    /**
     * The first call builds the client and later calls return that same instance; there is no
     * locking, so two threads on the first call could each build one.
     */
    public static Retrofit getClients(){
        if(retrofit==null){
            retrofit = new Retrofit.Builder()
                    .baseUrl(SMS_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }

        return retrofit;
    }
}
