/*
 * Searchable list of regional units; tapping one opens DaftarPengaduanActivity for that unit's
 * code.
 */
package com.bratabex.policescanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratabex.policescanner.adapter.DaftarWilayahListAdapter;
import com.bratabex.policescanner.model.ListDataWilayah;
import com.bratabex.policescanner.service.JsonService;

import java.util.List;

public class SatuanWilayahActivity extends DaftarCariActivity<ListDataWilayah> {

    private DaftarWilayahListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new DaftarWilayahListAdapter(this);
        adapter.setRecyclerViewItemClickListener(this);
        siapkan("Satuan Wilayah", adapter);
        new JsonService().Wilayah(this);
    }

    @Override
    public void onItemClick(int position, View view) {
        Intent in = new Intent(this, DaftarPengaduanActivity.class);
        // The unit code becomes the "KP" extra, which DaftarPengaduanActivity passes to its
        // complaint request.
        in.putExtra("KP", adapter.getItem(position).getKd_polres());
        startActivity(in);
    }

    @Override
    String teks(ListDataWilayah data) {
        // Search matches on either the unit code or its description.
        return data.getKd_polres() + "\n" + data.getKeterangan();
    }

    @Override
    void setFilter(List<ListDataWilayah> hasil) {
        adapter.setFilter(hasil);
    }
}
