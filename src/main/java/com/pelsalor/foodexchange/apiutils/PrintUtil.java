package com.pelsalor.foodexchange.apiutils;

import android.content.Context;
import android.widget.Toast;

import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

/**
 * The toasts that the screens show for a reply's message and for a call that did not reach the
 * server.
 */
public class PrintUtil {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showNetworkAvailableToast(Context context) {
        showToast(context, "Please check your internet connection");
    }

    /** A failed call's toast: the server's message, or the network one when no reply came. */
    public static void showError(Context context, Object apiErrorModel) {
        if (apiErrorModel != null) {
            showToast(context, ((BaseServiceResponseModel) apiErrorModel).getMessage());
        } else {
            showNetworkAvailableToast(context);
        }
    }
}
