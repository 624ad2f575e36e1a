/*
 * Checks MainActivity's start state and options menu: the home title, the info text loaded from
 * the stub, six menu rows, the album and account entries starting their screens, and the privacy
 * and about entries each showing a WebView filled from a string resource.
 */
package com.bratabex.policescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnHomeAndReachesTheOtherScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Quick Response", main.getSupportActionBar().getTitle());
        TextView info = main.findViewById(R.id.tvInformasi);
        // The info text comes from the server, so waiting ends once it is non-empty.
        await(() -> info.getText().length() > 0);
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.recycler_menu)).getAdapter().getItemCount());

        shadowOf(main).clickMenuItem(R.id.menu_album);
        assertEquals(AlbumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.menu_akun);
        // Idling first lets the work queued by the account entry start its activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsThePrivacyPolicyAndAboutTexts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_kebijakan);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Privacy Policy", main.getSupportActionBar().getTitle());
        assertShows(main.findViewById(R.id.llKebijakan), main.getString(R.string.des_privasi));

        shadowOf(main).clickMenuItem(R.id.menu_tentang);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("About Quick Response", main.getSupportActionBar().getTitle());
        assertShows(main.findViewById(R.id.llTentang), main.getString(R.string.des_tentang));
    }

    private static void assertShows(LinearLayout ll, String html) {
        // Makes sure the resource has real content before comparing, so the equality below can't
        // pass trivially.
        assertTrue(html.contains("Jambi"));
        // The first child of each layout is a WebView whose last loadData call must carry the
        // resource text unchanged.
        assertEquals(html, shadowOf((WebView) ll.getChildAt(0)).getLastLoadData().data);
    }
}
