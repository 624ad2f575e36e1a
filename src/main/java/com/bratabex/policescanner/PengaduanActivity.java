/*
 * Sends the device id and the last known location to the complaint service once both permissions
 * in IZIN are granted, then prints what the server echoes back. onCreate either sends at once or
 * asks for the permissions. onRequestPermissionsResult rechecks all of them instead of reading
 * grantResults, then sends or reports the refusal. kirimLokasi prefers the GPS fix, falls back to
 * the network provider, and stops with a message if neither has a fix.
 */
package com.bratabex.policescanner;

import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.bratabex.policescanner.model.KirimLokasiPelapor;
import com.bratabex.policescanner.service.JsonService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends the reporter's device id and location and shows the answer. */
public class PengaduanActivity extends AppCompatActivity {

    // android.Manifest: this package has its own Manifest class
    private static final String[] IZIN = {android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.ACCESS_FINE_LOCATION};

    TextView tvStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengaduan);
        getSupportActionBar().setTitle("Pengaduan");
        tvStatus = findViewById(R.id.tvStatus);
        if (izinAda()) {
            kirimLokasi();
        } else {
            // The request code is not read back; the result callback rechecks both permissions
            // itself.
            ActivityCompat.requestPermissions(this, IZIN, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (izinAda()) {
            kirimLokasi();
        } else {
            tvStatus.setText("Izin telepon dan lokasi ditolak, pengaduan tidak dikirim.");
        }
    }

    /**
     * True only when every permission in IZIN is granted; a single refusal makes it false.
     */
    private boolean izinAda() {
        for (String izin : IZIN) {
            if (ActivityCompat.checkSelfPermission(this, izin) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void kirimLokasi() {
        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only last known fixes are read and no new update is requested, so a device that has
        // never had a fix gets null from both providers.
        Location lokasi = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (lokasi == null) {
            lokasi = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (lokasi == null) {
            tvStatus.setText("Lokasi belum diketahui. Aktifkan GPS lalu coba lagi.");
            return;
        }
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Coordinates are sent as decimal strings from String.valueOf; a latitude of -6.2 becomes
        // "-6.2".
        new JsonService().LokasiPelapor(tm.getDeviceId(), String.valueOf(lokasi.getLatitude()),
                String.valueOf(lokasi.getLongitude()), new Callback<KirimLokasiPelapor>() {
            @Override
            public void onResponse(Call<KirimLokasiPelapor> call, Response<KirimLokasiPelapor> response) {
                KirimLokasiPelapor k = response.body();
                // Shows the message, IMEI and GL, GB values exactly as the server returns them.
                tvStatus.setText(k.getMessage() + "\nIMEI: " + k.getIMEI() + "\nLokasi: " + k.getGL() + ", " + k.getGB());
            }

            @Override
            public void onFailure(Call<KirimLokasiPelapor> call, Throwable t) {
                DaftarCariActivity.gagal(PengaduanActivity.this, t);
            }
        });
    }
}
