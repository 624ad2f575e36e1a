/*
 * Robolectric tests of TelpPentingActivity. The first checks that the list shows names from both
 * sources. It also checks that tapping the row whose number is 110 yields an ACTION_DIAL intent
 * for tel:110. The second types "POLRI" into the search field and expects only the 110 row to
 * remain.
 */
package com.bratabex.policescanner;

import static com.bratabex.policescanner.StatusPengaduanTest.daftar;
import static com.bratabex.policescanner.StatusPengaduanTest.kolom;
import static com.bratabex.policescanner.StatusPengaduanTest.ketuk;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TelpPentingTest extends AppTest {
    @Test
    public void keduaDaftarTampilDanKetukanMenelepon() throws Exception {
        // setup() takes the activity through create, start and resume, so its views are attached
        // before the list is read.
        Activity a = Robolectric.buildActivity(TelpPentingActivity.class).setup().get();
        RecyclerView rv = daftar(a, 5);
        // 3 dari telp_penting.php, 2 dari no_telp.php
        assertTrue(kolom(rv, R.id.tvNamaKet).containsAll(asList("SPKT Polda Jambi", "Call Center Polri")));
        // indexOf finds the 110 row by its number, so the tap does not depend on the order in
        // which the two sources fill the list.
        Intent in = ketuk(a, rv, kolom(rv, R.id.tvNoTelp).indexOf("110"));
        assertEquals(Intent.ACTION_DIAL, in.getAction());
        assertEquals("tel:110", in.getDataString());
    }

    @Test
    public void ketikanMenyaring() throws Exception {
        Activity a = Robolectric.buildActivity(TelpPentingActivity.class).setup().get();
        RecyclerView rv = daftar(a, 5);
        ((EditText) a.findViewById(R.id.etCari)).setText("POLRI");
        assertEquals(asList("110"), kolom(rv, R.id.tvNoTelp));
    }
}
