/*
 * Drives the account flow against the API stub: registering, logging in, viewing the account
 * details, logging out, and the rejected inputs. kirim fills form fields by position and clicks
 * the last id. mulai pops the next started activity's short class name. Each server step is
 * followed by await, so the main looper runs until the answer has its effect.
 */
package com.bratabex.policescanner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.bratabex.policescanner.helper.SessionManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AkunTest extends AppTest {

    /**
     * The button must be the last id, because kirim fills one field per text and then clicks
     * ids[ids.length - 1].
     */
    int[] LOGIN = {R.id.etNama, R.id.etNoHP, R.id.btnLogin};
    int[] DAFTAR = {R.id.etNIK, R.id.etNamaLengkap, R.id.etEmail, R.id.etPassword, R.id.etNoHP, R.id.btnDaftar};

    private static void kirim(Activity a, int[] ids, String... teks) {
        for (int i = 0; i < teks.length; i++) ((TextView) a.findViewById(ids[i])).setText(teks[i]);
        a.findViewById(ids[ids.length - 1]).performClick();
    }

    private static String mulai(Activity a) {
        // getNextStartedActivity removes the intent it returns, so two calls check two separate
        // launches.
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void daftarLoginLaluKeluar() throws Exception {
        // With extra "akun" and no saved session, MainActivity sends the user straight to
        // LoginActivity.
        assertEquals(".LoginActivity", mulai(buildActivity(MainActivity.class, new Intent().putExtra("akun", true)).setup().get()));
        LoginActivity login = buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnDaftar).performClick();
        assertEquals(".RegistrasiActivity", mulai(login));
        RegistrasiActivity reg = buildActivity(RegistrasiActivity.class).setup().get();
        kirim(reg, DAFTAR, "1571020202900002", "Rina", "r@mail.id", "rahasia2", "0813");
        // Registration closes its screen once the server accepts the data, so isFinishing serves
        // as the signal to stop waiting.
        await(reg::isFinishing);
        assertEquals("Registrasi berhasil, silakan login", getTextOfLatestToast());

        kirim(login, LOGIN, "Rina", "0813");
        await(login::isFinishing);
        Intent in = shadowOf(login).getNextStartedActivity();
        // Exact equality also checks that no other flag, such as NEW_TASK, is added.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, in.getFlags()); // extra "akun": account screen
        MainActivity main = buildActivity(MainActivity.class, in).setup().get();
        assertEquals("Halo, Rina", main.getSupportActionBar().getTitle());
        String akun = "";
        for (int id : new int[] {R.id.tvIDUser, R.id.tvNIKUser, R.id.tvNamaUser, R.id.tvEmailUser, R.id.tvNoHPUser})
            akun += ((TextView) main.findViewById(id)).getText() + " ";
        // ID "2" comes from the server's login answer, not from the form; each value is followed
        // by a space, hence the trailing one.
        assertEquals("2 1571020202900002 Rina r@mail.id 0813 ", akun);

        SessionManager sesi = new SessionManager(main);
        // The first pass answers No, so the name must still be stored on the second pass; the
        // second answers Yes, which starts the delayed logout.
        for (int tombol : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertEquals("Rina", sesi.getUserDetail().get("nama"));
            main.findViewById(R.id.btnKeluar).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(tombol).performClick();
        }
        // "Ya": the logout timer fires after 3 s on its own thread
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // logOutUser clears the preferences, and getUserDetail maps each missing key to null.
        assertEquals(null, sesi.getUserDetail().get("nama"));
        assertEquals(".LoginActivity", mulai(main));
    }

    @Test
    public void keluarLaluLayarDiputar() throws Exception {
        // Seeds the session directly in KEYS order, so the account screen opens without a login
        // round trip.
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("2", "1571020202900002", "Rina", "r@mail.id", "0813");
        ActivityController<MainActivity> c = buildActivity(MainActivity.class, new Intent().putExtra("akun", true)).setup();
        c.get().findViewById(R.id.btnKeluar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the dialog's click work so the logout timer is already pending when the activity is
        // rebuilt.
        shadowOf(getMainLooper()).idle();
        c.recreate(); // before the 3 s timer fires
        await(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        assertEquals(".LoginActivity", mulai(c.get()));
    }

    @Test
    public void penolakan() throws Exception {
        LoginActivity login = buildActivity(LoginActivity.class).setup().get();
        // A phone of one space counts as empty; the toast is checked at once, with no await.
        kirim(login, LOGIN, "Budi", " ");
        assertEquals("Nama dan No. HP harus diisi!", getTextOfLatestToast());
        kirim(login, LOGIN, "Budi", "0800");
        // An unknown name and phone pair is refused by the server, so this needs await; the login
        // screen stays open.
        await(() -> "Nama atau No. HP tidak terdaftar".equals(getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        RegistrasiActivity reg = buildActivity(RegistrasiActivity.class).setup().get();
        kirim(reg, DAFTAR, "1571020202900003", "Ani", "", "rahasia3", "0814");
        assertEquals("Semua data harus diisi!", getTextOfLatestToast());
        // The stub already holds this NIK, so registration is refused and the form stays open.
        kirim(reg, DAFTAR, "1571010101800001", "Ani", "a@mail.id", "rahasia3", "0814");
        await(() -> "NIK sudah terdaftar".equals(getTextOfLatestToast()));
        assertFalse(reg.isFinishing());
    }
}
