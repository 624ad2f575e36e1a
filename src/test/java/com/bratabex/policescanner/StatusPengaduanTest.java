/*
 * Walks the complaint screens: region list, the complaints of one region, one complaint's detail,
 * the search filter on the complaint list, then the failure toasts and a refresh. daftar waits for
 * a list of n rows. kolom lays the list out and reads one TextView from every row. ketuk clicks a
 * row and returns the intent it started.
 */
package com.bratabex.policescanner;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StatusPengaduanTest extends AppTest {

    static RecyclerView daftar(Activity a, int n) throws Exception {
        RecyclerView rv = a.findViewById(R.id.rvDaftar);
        await(() -> rv.getAdapter().getItemCount() == n);
        return rv;
    }

    static List<String> kolom(RecyclerView rv, int id) {
        int m = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        // A fixed 1080 square layout gives the short lists' rows view holders; without it the
        // lookup returns null.
        rv.measure(m, m);
        rv.layout(0, 0, 1080, 1080);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            l.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return l;
    }

    static Intent ketuk(Activity a, RecyclerView rv, int posisi) {
        rv.findViewHolderForAdapterPosition(posisi).itemView.performClick();
        // Consumes the launch so each tap yields its own intent.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String teks(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void satuanPengaduanLaluDetail() throws Exception {
        Activity sw = Robolectric.buildActivity(SatuanWilayahActivity.class).setup().get();
        RecyclerView rv = daftar(sw, 2);
        assertEquals(asList("POLRESTA JAMBI", "POLRES MUARO JAMBI"), kolom(rv, R.id.tvSatuanWilayah));

        // The intent from region row 1 opens the complaint list, and the stub answers with two
        // reports for it.
        Activity dp = Robolectric.buildActivity(DaftarPengaduanActivity.class, ketuk(sw, rv, 1)).setup().get();
        rv = daftar(dp, 2);
        assertEquals(asList("PGD-02-001", "PGD-02-002"), kolom(rv, R.id.tvNoLaporan));

        Activity d = Robolectric.buildActivity(DetailPengaduanActivity.class, ketuk(dp, rv, 1)).setup().get();
        // The name being set marks that the detail answer arrived.
        await(() -> teks(d, R.id.tvDetailNama).length() > 0);
        assertEquals(asList("Rina Marlina", "1505026609920005", "081274002002", "PGD-02-002", "2018-03-04 10:50", "Penipuan jual beli daring", "2 hari", "Proses"),
                asList(teks(d, R.id.tvDetailNama), teks(d, R.id.tvDetailNoKTP), teks(d, R.id.tvDetailNoTelp), teks(d, R.id.tvDetailNoLaporan),
                        teks(d, R.id.tvDetailTgl), teks(d, R.id.tvDetailIsiLaporan), teks(d, R.id.tvDurasiWaktu), teks(d, R.id.tvDetailStatus)));
    }

    @Test
    public void ketikanMenyaringDanKetukanMembukaItemYangTampil() throws Exception {
        Activity dp = Robolectric.buildActivity(DaftarPengaduanActivity.class, new Intent().putExtra("KP", "02")).setup().get();
        RecyclerView rv = daftar(dp, 2);
        EditText cari = dp.findViewById(R.id.etCari);
        // Typing PROSES leaves one row, Rina Marlina's report.
        cari.setText("PROSES");
        assertEquals(asList("Rina Marlina"), kolom(rv, R.id.tvNamaPelapor));
        // Position 0 of the filtered list opens PGD-02-002, not the full list's first report, so
        // taps follow the visible rows.
        assertEquals("PGD-02-002", ketuk(dp, rv, 0).getStringExtra("NoLaporan"));
        cari.setText("");
        assertEquals(2, kolom(rv, R.id.tvNamaPelapor).size());
    }

    @Test
    public void kegagalanDiberitahukan() throws Exception {
        Activity d = Robolectric.buildActivity(DetailPengaduanActivity.class, new Intent().putExtra("NoLaporan", "PGD-09-999")).setup().get();
        // An unknown report number brings the server's not-found message as a toast.
        await(() -> "Data tidak ditemukan".equals(ShadowToast.getTextOfLatestToast()));

        DokumentasiTest.serverMati(SatuanWilayahActivity.class);
        // With no server reachable, a refresh must still stop the spinner once the request fails.
        System.setProperty("policescanner.api", "http://127.0.0.1:1/android-qr/");
        try {
            SwipeRefreshLayout srl = d.findViewById(R.id.refresh_detail);
            srl.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) d).onRefresh();
            await(() -> !srl.isRefreshing());
        } finally {
            System.setProperty("policescanner.api", api.baseUrl());
        }
    }
}
