/*
 * Shows one complaint's details for the report number in the "NoLaporan" extra. It loads once on
 * open and again on each pull-to-refresh. onRefresh starts the request with the activity as
 * callback. onResponse copies the first list entry into the text views or shows the server
 * message. Both onResponse and onFailure stop the refresh spinner.
 */
package com.bratabex.policescanner;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bratabex.policescanner.model.DetailDataPengaduan;
import com.bratabex.policescanner.model.ListDetailPengaduan;
import com.bratabex.policescanner.service.JsonService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailPengaduanActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, Callback {

    // diisi oleh DetailPengaduanActivity_ViewBinding lewat ButterKnife.bind
    TextView Nama, NoKTP, NoHP, NoLaporan, Tanggal, IsiLaporan, Durasi, Status;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_pengaduan);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Detail Pengaduan");
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Called directly for the first load; the swipe layout only calls it when the user pulls.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        new JsonService().DetailPengaduan(getIntent().getStringExtra("NoLaporan"), null, this);
    }

    @Override
    public void onResponse(Call call, Response response) {
        DetailDataPengaduan data = (DetailDataPengaduan) response.body();
        if (data.getSuccess().equals("1")) {
            // Only the first entry is shown; any further entries are ignored.
            ListDetailPengaduan detail = data.getList_data().get(0);
            Nama.setText(detail.getNamaPelapor());
            NoKTP.setText(detail.getNoKTP());
            NoHP.setText(detail.getNoTelp());
            NoLaporan.setText(detail.getId());
            Tanggal.setText(detail.getTglPengaduan());
            IsiLaporan.setText(detail.getIsi());
            Durasi.setText(detail.getDurasi());
            Status.setText(detail.getStatus());
        } else {
            Toast.makeText(this, data.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Runs after both branches, so the spinner stops whether or not details came back.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        DaftarCariActivity.gagal(this, t);
        // The failure path also stops the spinner, or it would keep turning after an error.
        swipeRefreshLayout.setRefreshing(false);
    }
}
