package com.pelsalor.foodexchange.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.pelsalor.foodexchange.apiutils.PrintUtil;

/**
 * The one progress dialog that the screens show while a call runs, and their message toasts.
 */
public class AlertDialogs {

    private static final AlertDialogs instance = new AlertDialogs();

    private ProgressDialog mProgressDialog;

    public static AlertDialogs getInstance() {
        return instance;
    }

    /**
     * Shows the progress dialog on the given screen, or with show false hides the one showing.
     */
    public void onShowProgressDialog(Context context, boolean show) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
        if (show) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage("Please wait...");
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }
    }

    /** Tells that the wallet holds less than the price. */
    public void NoMoneyAlert(Context context) {
        new AlertDialog.Builder(context).setTitle("Not enough money")
                .setMessage("Your wallet holds less than the price. Add money to your wallet first.")
                .setPositiveButton("OK", null).show();
    }

    /** Tells that there is no product of this user's to offer in exchange. */
    public void NoProductAlert(Context context) {
        new AlertDialog.Builder(context).setTitle("No product")
                .setMessage("Add a product of your own to offer it in exchange.")
                .setPositiveButton("OK", null).show();
    }

    public void onShowToastNotification(Context context, String message) {
        PrintUtil.showToast(context, message);
    }
}
