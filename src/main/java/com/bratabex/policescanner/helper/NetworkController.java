/*
 * Keeps one Volley request queue for the app: getInstance builds a single NetworkController from
 * the first caller's application context, and getRequestQueue creates the queue on its first call
 * and returns that same queue afterwards.
 */
package com.bratabex.policescanner.helper;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley RequestQueue for the whole app.
 */
public class NetworkController {
    private static NetworkController mInstance;
    private RequestQueue mRequestQueue;
    private Context context;

    private NetworkController(Context context) {
        this.context = context;
    }

    public static synchronized NetworkController getInstance(Context context) {
        if (mInstance == null) {
            // The application context is kept rather than the caller's, so an Activity passed in
            // is not held.
            mInstance = new NetworkController(context.getApplicationContext());
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(context);
        }
        return mRequestQueue;
    }
}
