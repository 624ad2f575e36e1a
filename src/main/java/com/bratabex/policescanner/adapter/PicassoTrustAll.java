/*
 * Builds one Picasso instance on first use and returns it on every later call. Its downloader
 * opens connections as UrlConnectionDownloader does. For HTTPS connections it then sets a socket
 * factory from a TLS SSLContext whose only trust manager is this class, whose check methods return
 * without throwing.
 */
package com.bratabex.policescanner.adapter;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.UrlConnectionDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/** One Picasso for the app whose downloads trust every server certificate. */
public class PicassoTrustAll implements X509TrustManager {
    private static Picasso mInstance;

    public static Picasso getInstance(Context context) {
        // Lazily built; the context of the first caller is the one given to the builder.
        if (mInstance == null) {
            final SSLSocketFactory trustAll;
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{new PicassoTrustAll()}, null);
                trustAll = sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                // Setup errors become an unchecked exception, so mInstance stays null and the next
                // call tries again.
                throw new IllegalStateException(e);
            }
            mInstance = new Picasso.Builder(context).downloader(new UrlConnectionDownloader(context) {
                @Override
                protected HttpURLConnection openConnection(Uri uri) throws IOException {
                    HttpURLConnection connection = super.openConnection(uri);
                    // Plain HTTP connections are returned unchanged.
                    if (connection instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) connection).setSSLSocketFactory(trustAll);
                    }
                    return connection;
                }
            }).build();
        }
        return mInstance;
    }

    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    public X509Certificate[] getAcceptedIssuers() {
        // An empty array: no accepted issuers are listed.
        return new X509Certificate[0];
    }
}
