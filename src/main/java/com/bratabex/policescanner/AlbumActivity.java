/*
 * Shows the albums fetched from a JSON service and opens the gallery for a tapped one. onCreate
 * sets the layout and hands its RecyclerView to muat. GalleryActivity overrides muat to swap the
 * title, adapter and request. The activity is its own Retrofit callback, so onResponse fills
 * whichever adapter muat attached, and failures show the shared toast from
 * DaftarCariActivity.gagal.
 */
package com.bratabex.policescanner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratabex.policescanner.adapter.DaftarAlbumListAdapter;
import com.bratabex.policescanner.listener.RecyclerViewItemClickListener;
import com.bratabex.policescanner.model.DaftarDataAlbum;
import com.bratabex.policescanner.service.JsonService;

import retrofit2.Call;
import retrofit2.Response;

/** The albums; GalleryActivity reuses this screen for an album's pictures. */
public class AlbumActivity extends AppCompatActivity implements RecyclerViewItemClickListener, retrofit2.Callback {

    private DaftarAlbumListAdapter daftarAlbumListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        muat(findViewById(R.id.rv_album));
    }

    /**
     * Overridable hook that onCreate calls once, after setContentView. The adapter is attached
     * before the request starts because the response goes straight into it.
     */
    protected void muat(RecyclerView rvAlbum) {
        getSupportActionBar().setTitle("Album Kegiatan");
        daftarAlbumListAdapter = new DaftarAlbumListAdapter(this);
        daftarAlbumListAdapter.setRecyclerViewItemClickListener(this);
        rvAlbum.setAdapter(daftarAlbumListAdapter);
        new JsonService().Album(this);
    }

    @Override
    public void onResponse(Call call, Response response) {
        DaftarDataAlbum data = (DaftarDataAlbum) response.body();
        if (data.getList_data() != null) { // none on success "0"
            daftarAlbumListAdapter.addAll(data.getList_data());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        DaftarCariActivity.gagal(this, t);
    }

    @Override
    public void onItemClick(int position, View view) {
        // The album's ID travels as the "IDAlbum" extra, which GalleryActivity.muat reads to
        // request that album's pictures.
        startActivity(new Intent(this, GalleryActivity.class).putExtra("IDAlbum", daftarAlbumListAdapter.getItem(position).getID()));
    }
}
