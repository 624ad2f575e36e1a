/*
 * Checks the complaint button on the home screen. With phone and location permissions, a device id
 * and a GPS fix, the opened PengaduanActivity sends both and reports them in its status. Without
 * permissions or without a fix it shows why nothing was sent. tekanTombol clicks the button,
 * builds the started activity and returns its status view.
 */
package com.bratabex.policescanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Test;

public class PengaduanTest extends AppTest {

    private static TextView tekanTombol() {
        MainActivity main = buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnPengaduan).performClick();
        return buildActivity(PengaduanActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get().findViewById(R.id.tvStatus);
    }

    private static void beriIzin() {
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void tombolPengaduanMengirimIdDanLokasi() throws Exception {
        beriIzin();
        // Device id and last known location are shadow values, and the status text must echo them
        // back.
        shadowOf(getApplication().getSystemService(TelephonyManager.class)).setDeviceId("3569380");
        Location lokasi = new Location(LocationManager.GPS_PROVIDER);
        lokasi.setLatitude(-1.6101);
        lokasi.setLongitude(103.6131);
        shadowOf(getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, lokasi);

        TextView status = tekanTombol();
        // The status is filled only after the server answers.
        await(() -> status.length() > 0);
        assertEquals("Lokasi berhasil dikirim\nIMEI: 3569380\nLokasi: -1.6101, 103.6131", "" + status.getText());
    }

    @Test
    public void tanpaIzinAtauLokasiTidakDikirim() {
        TextView status = tekanTombol();
        ((PengaduanActivity) status.getContext()).onRequestPermissionsResult(1, null, null);
        assertEquals("Izin telepon dan lokasi ditolak, pengaduan tidak dikirim.", "" + status.getText());

        beriIzin();
        // Permissions are granted but no last known location is set, and the message is there
        // right after setup, with no await.
        assertEquals("Lokasi belum diketahui. Aktifkan GPS lalu coba lagi.", "" + tekanTombol().getText());
    }
}
