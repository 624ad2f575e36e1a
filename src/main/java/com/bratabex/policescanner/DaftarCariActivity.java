/*
 * Base for searchable list screens. It keeps every item from each successful API answer in
 * listData. On each change in etCari it passes the items whose teks text contains the typed text,
 * ignoring case, to setFilter. Subclasses must call siapkan in onCreate before starting a request
 * with the activity as callback, because onResponse reads etCari. Each successful answer is
 * appended, so the results of several requests merge into one list.
 */
package com.bratabex.policescanner;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.bratabex.policescanner.listener.RecyclerViewItemClickListener;
import com.bratabex.policescanner.model.DaftarData;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Layar daftar dengan kolom cari: menyimpan daftar lengkap dari jawaban API dan menampilkan
 * item yang teksnya memuat kata yang diketik.
 */
public abstract class DaftarCariActivity<T> extends AppCompatActivity implements RecyclerViewItemClickListener, TextWatcher, Callback {

    /**
     * Unfiltered items from all successful answers so far; it is only appended to, never cleared.
     */
    private List<T> listData = new ArrayList<>();
    private EditText etCari;

    // teks yang tampil untuk satu item
    abstract String teks(T data);

    /**
     * Receives the matching items in listData's order; subclasses hand them to their adapter.
     */
    abstract void setFilter(List<T> hasil);

    /**
     * Sets the layout and etCari, which onResponse reads, so it must run before any response can
     * arrive.
     */
    void siapkan(String judul, RecyclerView.Adapter adapter) {
        setContentView(R.layout.activity_daftar);
        getSupportActionBar().setTitle(judul);
        RecyclerView rView = findViewById(R.id.rvDaftar);
        rView.setLayoutManager(new LinearLayoutManager(this));
        rView.setAdapter(adapter);
        etCari = findViewById(R.id.etCari);
        etCari.addTextChangedListener(this);
    }

    static void gagal(AppCompatActivity activity, Throwable t) {
        // A SocketTimeoutException gets the timeout message; any other throwable gets the generic
        // connection message.
        Toast.makeText(activity, t instanceof SocketTimeoutException ? "Request Timeout. Please try again!" : "Connection Error!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call call, Response response) {
        DaftarData<T> data = (DaftarData<T>) response.body();
        if (data.getSuccess().equals("1")) {
            listData.addAll(data.getList_data());
            // Re-runs the current filter so new items respect whatever is already typed. With an
            // empty field every item matches, because contains("") is true.
            afterTextChanged(etCari.getText());
        } else {
            Toast.makeText(this, data.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        gagal(this, t);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both sides are lower-cased: typing "ab" keeps an item whose text is "xAB".
        String cari = s.toString().toLowerCase();
        List<T> hasil = new ArrayList<>();
        for (T data : listData) {
            if (teks(data).toLowerCase().contains(cari)) {
                hasil.add(data);
            }
        }
        setFilter(hasil);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
