/*
 * Builds one Retrofit client in its constructor, using Gson for JSON and an OkHttp client with
 * custom timeouts, then exposes one method per endpoint. Each method creates a fresh Call and
 * enqueues it, so the result arrives later through the supplied Callback instead of being
 * returned. Most methods take a raw Callback, leaving the response type unchecked at compile time;
 * only Daftar and LokasiPelapor take typed callbacks.
 */
package com.bratabex.policescanner.service;

import com.bratabex.policescanner.model.KirimLokasiPelapor;
import com.bratabex.policescanner.model.RegistrasiDataUser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JsonService {
    private JsonInterface jsonInterface;
    
    public JsonService() {
        // Retrofit requires the base URL to end in a slash, and relative paths such as
        // telp_penting.php resolve beneath it. The system property policescanner.api points the
        // app at another server.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("policescanner.api", "https://api.example/android-qr/"))
                .client(configureTimeouts())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        
        jsonInterface = retrofit.create(JsonInterface.class);
    }
    
    private OkHttpClient configureTimeouts() {
        // Connecting and writing give up after 20 seconds, but reading waits up to 90, which
        // leaves slow server responses far more time than opening the connection.
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .build();
    }
    
    /**
     * A failed HTTP status or an answer with no body reaches cb.onFailure, as a failed connection
     * does, so every onResponse gets a body.
     */
    private static Callback withBody(final Callback cb) {
        return new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.body() == null) {
                    cb.onFailure(call, new IOException("HTTP " + response.code()));
                } else {
                    cb.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                cb.onFailure(call, t);
            }
        };
    }
    
    /**
     * On Android, Retrofit delivers the callback on the main thread, so the callback can update
     * views directly.
     */
    public void TelpPenting(Callback cb) {
        jsonInterface.getTelpPenting().enqueue(withBody(cb));
    }
    
    public void CallCenter(Callback cb) {
        jsonInterface.getCallCenter().enqueue(withBody(cb));
    }
    
    public void Pengaduan(String kp, String Key, Callback cb) {
        jsonInterface.getPengaduan(kp, Key).enqueue(withBody(cb));
    }
    
    public void DetailPengaduan(String NoLaporan, String Key, Callback cb) {
        jsonInterface.getDetailPengaduan(NoLaporan, Key).enqueue(withBody(cb));
    }
    
    public void Album(Callback cb) {
        jsonInterface.getAlbum().enqueue(withBody(cb));
    }
    
    public void Gallery(String idalbum, Callback cb) {
        jsonInterface.getGallery(idalbum).enqueue(withBody(cb));
    }
    
    public void LoginPelapor(String Nama, String NoHP, Callback cb) {
        jsonInterface.getLogin(Nama, NoHP).enqueue(withBody(cb));
    }
    
    public void Daftar(String NIK, String NamaLengkap, String Email, String Password, String NoHP, Callback<RegistrasiDataUser> cb) {
        jsonInterface.registrasiUser(NIK, NamaLengkap, Email, Password, NoHP).enqueue(withBody(cb));
    }
    
    public void LokasiPelapor(String IMEI, String GL, String GB, Callback<KirimLokasiPelapor> cb) {
        jsonInterface.lokasiPelapor(IMEI, GL, GB).enqueue(withBody(cb));
    }
    
    public void Dokumentasi(String page, Callback cb) {
        jsonInterface.getDokumentasi(page).enqueue(withBody(cb));
    }
    
    public void Wilayah(Callback cb) {
        jsonInterface.getWilayah().enqueue(withBody(cb));
    }
}
