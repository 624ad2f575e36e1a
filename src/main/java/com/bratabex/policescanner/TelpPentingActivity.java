/*
 * Searchable list of phone numbers; tapping one opens the dialer with the number filled in.
 */
package com.bratabex.policescanner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bratabex.policescanner.adapter.DaftarTelpListAdapter;
import com.bratabex.policescanner.model.ListDataTelp;
import com.bratabex.policescanner.service.JsonService;

import java.util.List;

public class TelpPentingActivity extends DaftarCariActivity<ListDataTelp> {

    private DaftarTelpListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new DaftarTelpListAdapter(this);
        adapter.setRecyclerViewItemClickListener(this);
        siapkan("Telp. Penting", adapter);
        // kedua jawaban masuk ke satu daftar
        JsonService jsonService = new JsonService();
        jsonService.TelpPenting(this);
        // The two answers can arrive in either order, and each successful one is appended, so the
        // list order follows arrival order.
        jsonService.CallCenter(this);
    }

    @Override
    public void onItemClick(int position, View view) {
        // ACTION_DIAL only fills in the dialer; no call permission is needed, and the user still
        // presses call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + adapter.getItem(position).getNoTelp())));
    }

    @Override
    String teks(ListDataTelp data) {
        return data.getNoTelp() + "\n" + data.getKeterangan();
    }

    @Override
    void setFilter(List<ListDataTelp> hasil) {
        adapter.setFilter(hasil);
    }
}
