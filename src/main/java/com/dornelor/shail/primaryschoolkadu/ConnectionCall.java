/*
 * Checks for an active, connected network through ConnectivityManager and, when there is none,
 * shows a dismiss-only alert; the activities call isConnectingToInternet first and call
 * connectiondetect only when it returns false.
 */
package com.dornelor.shail.primaryschoolkadu;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;

/**
 * Tells whether the device has a connected network, and tells the user when it has none.
 */
public class ConnectionCall {
    private Context context;

    public ConnectionCall(Context context) {
        this.context = context;
    }

    /**
     * A null NetworkInfo means there is no default network, so it counts as offline, just like a
     * network that exists but is not connected.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void connectiondetect() {
        new AlertDialog.Builder(context, R.style.CustomDialogTheme)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton(android.R.string.ok, null)
                .create().show();
    }
}
