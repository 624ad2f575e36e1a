/*
 * Exercises the paged documentation list: a first page of five rows, two more after scrolling to
 * the end, tapping a row to open the slideshow, stopping after the last page, pull to refresh, and
 * the connection error toast. bukaDanGulir leaves a with seven rows loaded. serverMati is shared
 * with AlbumTest and StatusPengaduanTest, and points a given screen first at a dead server and
 * then at a 404 one.
 */
package com.bratabex.policescanner;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

public class DokumentasiTest extends AppTest {
    private DokumentasiActivity a;
    private RecyclerView rv;

    private void bukaDanGulir() throws Exception {
        a = Robolectric.buildActivity(DokumentasiActivity.class).setup().get();
        rv = a.findViewById(R.id.rv_dokumentasi);
        // Five rows make page 1; reaching the last row makes the scroll listener ask for page 2,
        // which adds two.
        await(() -> jumlah() == 5);
        gulirKeAkhir();
        await(() -> jumlah() == 7);
    }

    private int jumlah() {
        return rv.getAdapter().getItemCount();
    }

    private void gulirKeAkhir() {
        rv.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(400, EXACTLY));
        rv.layout(0, 0, 480, 400);
        // Stepping back one pixel first means the large scroll always moves, even when the list
        // already sits at its end, so onScrolled fires on each call.
        rv.scrollBy(0, -1);
        rv.scrollBy(0, 100000);
    }

    private static void sentuh(View v, int aksi, float y) {
        long t = SystemClock.uptimeMillis();
        // Equal down and event times make a tap with no duration; x is fixed at 100 and y picks
        // the row.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, aksi, 100, y, 0));
    }

    @Test
    public void memuatHalamanDanMembukaSlideshow() throws Exception {
        bukaDanGulir();
        // A second layout after page 2 arrived gives row 6, the seventh and last, a view holder.
        gulirKeAkhir();
        int y = rv.findViewHolderForAdapterPosition(6).itemView.getTop() + 10;
        sentuh(rv, MotionEvent.ACTION_DOWN, y);
        sentuh(rv, MotionEvent.ACTION_UP, y);
        shadowOf(Looper.getMainLooper()).idle();
        // The slideshow fragment's root view is the ViewPager itself; item 6 of 7 means it opened
        // on the tapped row and holds every loaded row.
        ViewPager slide = (ViewPager) a.getSupportFragmentManager().findFragmentByTag("slideshow").getView();
        assertEquals(6, slide.getCurrentItem());
        assertEquals(7, slide.getAdapter().getCount());
        serverMati(DokumentasiActivity.class);
    }

    static void serverMati(Class<? extends Activity> layar) throws Exception {
        // no server, then one that answers 404 with no body
        for (String url : new String[] {"http://127.0.0.1:1/android-qr/", api.baseUrl() + "hilang/"}) {
            // Set before setup so the screen's first request goes to this base.
            System.setProperty("policescanner.api", url);
            try {
                // Clearing earlier toasts ensures the awaited text came from this screen.
                ShadowToast.reset();
                Robolectric.buildActivity(layar).setup();
                await(() -> "Connection Error!".equals(ShadowToast.getTextOfLatestToast()));
            } finally {
                // Restored in finally so a failed wait does not leave later tests pointing at a
                // broken server.
                System.setProperty("policescanner.api", api.baseUrl());
            }
        }
    }

    @Test
    public void berhentiSetelahHalamanTerakhir() throws Exception {
        bukaDanGulir();
        gulirKeAkhir();
        // current_page has reached DokumentasiActivity.totalPages, so onScrolled asks for nothing
        // and no toast may appear even after waiting.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        // a server that still claims a third page answers success "0" for it
        DokumentasiActivity.totalPages = 3;
        // With totalPages at 3, page 2 is below the limit; previousTotal is 5, below the 7 rows,
        // and the last row is visible, so the listener asks for page 3.
        gulirKeAkhir();
        await(() -> "Belum ada dokumentasi lanjut...".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tarikUntukMuatUlangDariHalamanSatu() throws Exception {
        // onRefresh comes when the spinner's animation ends
        nyata(true);
        try {
            bukaDanGulir();
            View refresh = a.findViewById(R.id.refresh_dokumentasi);
            // Back to the top, since the refresh gesture starts only when the list cannot scroll
            // further up.
            rv.scrollBy(0, -100000);
            sentuh(refresh, MotionEvent.ACTION_DOWN, 10);
            // Ten moves in 50 pixel steps drag the spinner down before release.
            for (int y = 50; y <= 500; y += 50) sentuh(refresh, MotionEvent.ACTION_MOVE, y);
            sentuh(refresh, MotionEvent.ACTION_UP, 500);
            // Advances the looper clock so the release animation, running for real here, can end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            await(() -> jumlah() == 5); // cleared, then page 1 alone

            gulirKeAkhir();
            await(() -> jumlah() == 7); // the new listener counts from page 1 again
        } finally {
            nyata(false);
        }
    }

    private static void nyata(boolean b) {
        // Both are global Robolectric switches, so the refresh test turns them back off in
        // finally.
        ShadowView.setUseRealViewAnimations(b);
        ShadowView.setUseRealDrawTraversals(b);
    }
}
