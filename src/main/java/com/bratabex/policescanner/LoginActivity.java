/*
 * Logs a reporter in by name and phone number, or opens registration. onClick serves both buttons:
 * the register button starts RegistrasiActivity, and any other view counts as login. A login first
 * checks both trimmed fields, then calls the login service. When the answer's success is "1", the
 * answer is stored as a session and MainActivity opens on its account screen; otherwise the server
 * message is shown.
 */
package com.bratabex.policescanner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bratabex.policescanner.helper.SessionManager;
import com.bratabex.policescanner.model.LoginDataPelapor;
import com.bratabex.policescanner.service.JsonService;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    EditText etNama, etNoHP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().setTitle("Login Pelapor");
        etNama = findViewById(R.id.etNama);
        etNoHP = findViewById(R.id.etNoHP);
        findViewById(R.id.btnLogin).setOnClickListener(this);
        findViewById(R.id.btnDaftar).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only btnDaftar is tested; every other clicked view is taken as the login button.
        if (v.getId() == R.id.btnDaftar) {
            startActivity(new Intent(this, RegistrasiActivity.class));
            return;
        }
        String nama = etNama.getText().toString().trim();
        String nohp = etNoHP.getText().toString().trim();
        // Values are trimmed, so a field holding only spaces counts as empty and no request is
        // sent.
        if (nama.isEmpty() || nohp.isEmpty()) {
            Toast.makeText(getBaseContext(), "Nama dan No. HP harus diisi!", Toast.LENGTH_LONG).show();
            return;
        }
        new JsonService().LoginPelapor(nama, nohp, new retrofit2.Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                LoginDataPelapor data = (LoginDataPelapor) response.body();
                if (data.getSuccess().equals("1")) {
                    // The session gets ID, NIK, full name, email and phone number, all taken from
                    // the login answer.
                    new SessionManager(LoginActivity.this).createLoginSession(data.getID(), data.getNIK(),
                            data.getNamaLengkap(), data.getEmail(), data.getNoHP());
                    Intent in = new Intent(LoginActivity.this, MainActivity.class);
                    // Makes MainActivity open AkunUserFragment instead of HomeFragment.
                    in.putExtra("akun", true);
                    // CLEAR_TOP drops the activities above an existing MainActivity in the task,
                    // and finish removes this screen so Back does not return to it.
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
                    finish();
                } else {
                    Toast.makeText(getBaseContext(), data.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                DaftarCariActivity.gagal(LoginActivity.this, t);
            }
        });
    }
}
