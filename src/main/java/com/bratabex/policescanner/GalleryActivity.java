/*
 * Reuses AlbumActivity's layout and lifecycle but overrides muat and onResponse, so the same
 * RecyclerView shows the pictures of one album.
 */
package com.bratabex.policescanner;

import android.support.v7.widget.RecyclerView;

import com.bratabex.policescanner.adapter.DaftarGalleryListAdapter;
import com.bratabex.policescanner.model.DaftarDataGallery;
import com.bratabex.policescanner.service.JsonService;

import retrofit2.Call;
import retrofit2.Response;

/** The pictures of the album whose ID comes in the extra "IDAlbum". */
public class GalleryActivity extends AlbumActivity {

    /**
     * Built at field initialisation, before onCreate calls muat, so it already exists when muat
     * attaches it.
     */
    private DaftarGalleryListAdapter daftarGalleryListAdapter = new DaftarGalleryListAdapter();

    @Override
    protected void muat(RecyclerView rvAlbum) {
        getSupportActionBar().setTitle("Galeri Kegiatan");
        rvAlbum.setAdapter(daftarGalleryListAdapter);
        // Uses the activity as callback, so the answer lands in the overriding onResponse below.
        new JsonService().Gallery(getIntent().getStringExtra("IDAlbum"), this);
    }

    @Override
    public void onResponse(Call call, Response response) {
        DaftarDataGallery data = (DaftarDataGallery) response.body();
        if (data.getList_data() != null) { // none on success "0"
            daftarGalleryListAdapter.addAll(data.getList_data());
        }
    }
}
