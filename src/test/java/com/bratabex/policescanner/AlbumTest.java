/*
 * Checks the album list and the gallery opened from it against the API stub, then that a load
 * failure raises the connection toast. baris lays out the RecyclerView so view holders exist, and
 * joins the chosen TextViews of one row with semicolons.
 */
package com.bratabex.policescanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AlbumTest extends AppTest {

    private static String baris(RecyclerView rv, int posisi, int... ids) {
        // Without a measure and layout pass, findViewHolderForAdapterPosition returns null; 480 by
        // 800 is room enough for the two rows read here.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        String s = "";
        for (int id : ids) {
            s += ((TextView) rv.findViewHolderForAdapterPosition(posisi).itemView.findViewById(id)).getText() + ";";
        }
        return s;
    }

    @Test
    public void albumMenampilkanFotoAlbumYangDipilih() throws Exception {
        AlbumActivity a = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_album);
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("Operasi Ketupat 2018;", baris(rv, 0, R.id.tvJudulAlbum));
        assertEquals("Bakti Sosial;2018-04-21;2;75;", baris(rv, 1,
                R.id.tvJudulAlbum, R.id.tvTanggalAlbum, R.id.tvJumlahFotoAlbum, R.id.tvAlbumDilihat));

        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The intent started by the row click builds GalleryActivity, whose list reuses the
        // rv_album id.
        GalleryActivity g = Robolectric.buildActivity(GalleryActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView foto = g.findViewById(R.id.rv_album);
        await(() -> foto.getAdapter().getItemCount() == 2);
        assertEquals("Donor darah;", baris(foto, 0, R.id.tvJudulFoto));
        assertEquals("Bagi sembako;", baris(foto, 1, R.id.tvJudulFoto));

        DokumentasiTest.serverMati(AlbumActivity.class);
    }
}
