/*
 * Searchable list of complaints for the unit code given in the "KP" extra; tapping one opens
 * DetailPengaduanActivity with its report number.
 */
package com.bratabex.policescanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratabex.policescanner.adapter.DaftarPengaduanListAdapter;
import com.bratabex.policescanner.model.ListDataPengaduan;
import com.bratabex.policescanner.service.JsonService;

import java.util.List;

public class DaftarPengaduanActivity extends DaftarCariActivity<ListDataPengaduan> {

    private DaftarPengaduanListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new DaftarPengaduanListAdapter(this);
        adapter.setRecyclerViewItemClickListener(this);
        // The adapter and its click listener are ready before siapkan and the request, so the
        // first answer has somewhere to go.
        siapkan("Daftar Pengaduan", adapter);
        // The answer returns to DaftarCariActivity.onResponse, which adds the list and applies the
        // current filter.
        new JsonService().Pengaduan(getIntent().getStringExtra("KP"), null, this);
    }

    @Override
    public void onItemClick(int position, View view) {
        Intent in = new Intent(this, DetailPengaduanActivity.class);
        in.putExtra("NoLaporan", adapter.getItem(position).getNoLaporan());
        startActivity(in);
    }

    @Override
    String teks(ListDataPengaduan data) {
        // Joins report number, reporter name, status and date, so typing part of any one of them
        // finds the complaint.
        return data.getNoLaporan() + "\n" + data.getNamaPelapor() + "\n" + data.getStatus() + "\n" + data.getTgl();
    }

    @Override
    void setFilter(List<ListDataPengaduan> hasil) {
        adapter.setFilter(hasil);
    }
}
