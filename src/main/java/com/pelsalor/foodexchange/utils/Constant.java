/*
 * Base addresses: SERVER_URL for API calls and IMAGE_URL for uploaded images.
 */
package com.pelsalor.foodexchange.utils;

public class Constant {

    public static String SERVER_URL = "https://api.example/foodapp/";

    public static final String IMAGE_URL = "https://api.example/foodapp/assets/uploads/";
}
