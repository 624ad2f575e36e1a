/*
 * Checks the home screen of MainActivity: the header slider and welcome text from the API, what
 * menu positions 0 to 5 open, the dialog with two store links, and the eight hospital pages of
 * MenuRSActivity. klikMenu lays out a menu list before clicking a row. halaman builds the
 * FinestWebViewActivity from the last started intent. cari searches that activity's view tree
 * depth first.
 */
package com.bratabex.policescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.thefinestartist.finestwebview.FinestWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    private static MainActivity buka() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void klikMenu(Activity a, int posisi) {
        RecyclerView rv = a.findViewById(R.id.recycler_menu);
        // Exact specs and a layout pass create view holders for the visible rows; without them
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(posisi).itemView.performClick();
    }

    /** Opens the web page the activity just asked for and returns its first view of that class. */
    private static <T extends View> T halaman(Activity a, Class<T> kelas) {
        // Consumes the caller's last started intent and builds the web activity from it.
        return cari(Robolectric.buildActivity(FinestWebViewActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get().getWindow().getDecorView(), kelas);
    }

    private static <T extends View> T cari(View v, Class<T> kelas) {
        // The view is tested before its children, so the first match in pre-order wins; no match
        // anywhere gives null.
        if (kelas.isInstance(v)) return kelas.cast(v);
        // The instanceof test in the loop condition ends the loop at once for plain views.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = cari(((ViewGroup) v).getChildAt(i), kelas);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void headerShowsInfoAndSlides() throws Exception {
        MainActivity a = buka();
        // The slider wraps its adapter in an InfinitePagerAdapter; getRealAdapter gives the one
        // that counts only the real slides.
        SliderAdapter slides = ((InfinitePagerAdapter) ((ViewPagerEx) a.findViewById(R.id.daimajia_slider_viewpager))
                .getAdapter()).getRealAdapter();
        await(() -> slides.getCount() == 3);
        assertTrue(((TextView) a.findViewById(R.id.tvInformasi)).getText().toString().startsWith("Selamat datang"));
        // Clicking slide 1 toasts that slide's title.
        slides.getSliderView(1).getView().performClick();
        assertEquals("Operasi Ketupat Siginjai 2018", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuOpensScreensAndSamsatPage() {
        MainActivity a = buka();
        // Positions 0 to 4 in order; position 3 opens a web page rather than an app screen.
        Class<?>[] layar = {DokumentasiActivity.class, SatuanWilayahActivity.class, TelpPentingActivity.class,
                FinestWebViewActivity.class, MenuRSActivity.class};
        for (int i = 0; i < layar.length; i++) {
            klikMenu(a, i);
            // peek leaves the intent in place so halaman can consume it at position 3; the other
            // positions consume it on the next line so the next peek sees the next launch.
            assertEquals(layar[i].getName(), shadowOf(a).peekNextStartedActivity().getComponent().getClassName());
            if (i != 3) shadowOf(a).getNextStartedActivity();
            else assertEquals("http://jambisamsat.net", shadowOf(halaman(a, WebView.class)).getLastLoadedUrl());
        }
    }

    @Test
    public void polantasDialogLinksAndCloses() {
        MainActivity a = buka();
        // Position 5 opens a dialog instead of starting an activity.
        klikMenu(a, 5);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btnRCSiginjai).performClick();
        assertEquals("market://details?id=com.RCBrataBex.hdt", shadowOf(a).getNextStartedActivity().getDataString());
        d.findViewById(R.id.btnPolantas).performClick();
        assertEquals("market://details?id=com.jambispirit.polantassiaga", shadowOf(a).getNextStartedActivity().getDataString());
        d.findViewById(R.id.btnTutup).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void rsMenuOpensEightTitledPages() {
        MenuRSActivity a = Robolectric.buildActivity(MenuRSActivity.class).setup().get();
        // Labels in menu order; index i is both the clicked position and the expected title
        // prefix.
        String[] judul = {"BERANDA", "JADWAL DOKTER", "CEK KAMAR", "GALLERY", "LAYANAN", "KONTAK", "DAFTAR ONLINE", "CHAT ADMIN"};
        for (int i = 0; i < judul.length; i++) {
            klikMenu(a, i);
            Toolbar t = halaman(a, Toolbar.class);
            assertEquals(judul[i] + " - RS. BHAYANGKARA JAMBI", t.getTitle());
            assertNull(t.getSubtitle());
            assertEquals(a.getResources().getColor(R.color.bluePrimary), ((ColorDrawable) t.getBackground()).getColor());
        }
    }
}
