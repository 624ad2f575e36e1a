/*
 * Registers a reporter from five text fields. onClick reads the fields in ISIAN order and stops
 * with a toast at the first blank one. It passes the untrimmed values by position to Daftar. The
 * server message is shown for every answer, and the screen closes when success is "1".
 */
package com.bratabex.policescanner;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bratabex.policescanner.model.RegistrasiDataUser;
import com.bratabex.policescanner.service.JsonService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrasiActivity extends AppCompatActivity implements View.OnClickListener {

    // in the order Daftar takes them: NIK, NamaLengkap, Email, Password, NoHP
    private static final int[] ISIAN = {R.id.etNIK, R.id.etNamaLengkap, R.id.etEmail, R.id.etPassword, R.id.etNoHP};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registrasi);
        getSupportActionBar().setTitle("Registrasi Pelapor");
        findViewById(R.id.btnDaftar).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String[] v = new String[ISIAN.length];
        for (int i = 0; i < v.length; i++) {
            // Values are kept untrimmed; trim is used only for the blank check, so " a " is sent
            // with its spaces.
            v[i] = ((EditText) findViewById(ISIAN[i])).getText().toString();
            // Stops at the first blank field, so the fields after it are not read.
            if (v[i].trim().isEmpty()) {
                Toast.makeText(getBaseContext(), "Semua data harus diisi!", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Arguments go by position, so reordering ISIAN changes which value lands in which
        // parameter.
        new JsonService().Daftar(v[0], v[1], v[2], v[3], v[4], new Callback<RegistrasiDataUser>() {
            @Override
            public void onResponse(Call<RegistrasiDataUser> call, Response<RegistrasiDataUser> response) {
                Toast.makeText(getBaseContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                if (response.body().getSuccess().equals("1")) {
                    finish(); // back to the login screen
                }
            }

            @Override
            public void onFailure(Call<RegistrasiDataUser> call, Throwable t) {
                DaftarCariActivity.gagal(RegistrasiActivity.this, t);
            }
        });
    }
}
