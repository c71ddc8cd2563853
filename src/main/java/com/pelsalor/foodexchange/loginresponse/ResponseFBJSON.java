/*
 * Gson target for a profile JSON object. Each field takes the value of the key named in its
 * SerializedName, and picture.data nests into Picture and Data. Keys missing from the JSON leave
 * the fields null, or false for is_silhouette.
 */
package com.pelsalor.foodexchange.loginresponse;

import com.google.gson.annotations.SerializedName;

public class ResponseFBJSON {

    @SerializedName("id")  public String id;
    @SerializedName("email")  public String email;
    @SerializedName("first_name")  public String first_name;
    @SerializedName("last_name")  public String last_name;
    @SerializedName("picture")  public Picture picture;


    public static class Picture {

        @SerializedName("data")  public Data data;

    }

    public static class Data {

        @SerializedName("is_silhouette")  public boolean is_silhouette;
        @SerializedName("url")  public String url;

    }

}
