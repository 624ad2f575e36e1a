/*
 * Stores the logged-in reporter's five fields and an is_login flag in the private "sesi_pelapor"
 * preferences. createLoginSession writes them and getUserDetail reads them back by the same KEYS
 * order. CheckLogin sends the user to LoginActivity when no session exists, and logOutUser does so
 * after clearing everything.
 */
package com.bratabex.policescanner.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bratabex.policescanner.LoginActivity;

import java.util.HashMap;

/** Keeps the logged-in reporter in SharedPreferences. */
public class SessionManager {

    /**
     * Writes and reads share this order, so createLoginSession needs at least five values or
     * nilai[i] throws.
     */
    private static final String[] KEYS = {"id", "nik", "nama", "email", "nohp"};

    private SharedPreferences pref;
    private Context _context;

    public SessionManager(Context context) {
        _context = context;
        pref = context.getSharedPreferences("sesi_pelapor", Context.MODE_PRIVATE);
    }

    /** Values in the order of KEYS. */
    public void createLoginSession(String... nilai) {
        SharedPreferences.Editor editor = pref.edit().putBoolean("is_login", true);
        for (int i = 0; i < KEYS.length; i++) {
            editor.putString(KEYS[i], nilai[i]);
        }
        editor.commit();
    }

    public void CheckLogin() {
        if (!pref.getBoolean("is_login", false)) {
            keLogin();
        }
    }

    public HashMap<String, String> getUserDetail() {
        HashMap<String, String> user = new HashMap<>();
        for (String key : KEYS) {
            // A missing key, as after logOutUser, maps to null.
            user.put(key, pref.getString(key, null));
        }
        return user;
    }

    public void logOutUser() {
        pref.edit().clear().commit();
        keLogin();
    }

    private void keLogin() {
        Intent in = new Intent(_context, LoginActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        _context.startActivity(in);
    }
}
