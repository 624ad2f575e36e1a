/*
 * Adapter for a growing list of album pictures. Each row shows a title and an image loaded through
 * the shared PicassoTrustAll instance, with ic_no_images shown if the load fails.
 * DaftarDokumentasiListAdapter also uses its ViewHolder and ClickListener.
 */
package com.bratabex.policescanner.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratabex.policescanner.R;
import com.bratabex.policescanner.model.ListDataGallery;

import java.util.ArrayList;
import java.util.List;

public class DaftarGalleryListAdapter extends RecyclerView.Adapter<DaftarGalleryListAdapter.ViewHolder> {
    private List<ListDataGallery> listDataGalleries = new ArrayList<>();

    public void addAll(List<ListDataGallery> data) {
        listDataGalleries.addAll(data);
        // The start index is the size before the append, worked out as the new size minus the
        // count added.
        notifyItemRangeInserted(listDataGalleries.size() - data.size(), data.size());
    }

    @Override
    public int getItemCount() {
        return listDataGalleries.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListDataGallery pilihData = listDataGalleries.get(position);
        holder.tampil(pilihData.getJudul(), pilihData.getGambar());
    }

    /** A picture row (item_foto), shared with DaftarDokumentasiListAdapter. */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView Judul;
        ImageView Gambar;

        ViewHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is still
            // passed so item_foto's layout params apply.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foto, parent, false));
            Judul = itemView.findViewById(R.id.tvJudulFoto);
            Gambar = itemView.findViewById(R.id.imgFoto);
        }

        void tampil(String judul, String gambar) {
            Judul.setText(judul);
            // Each bind starts a new load into the same ImageView. Picasso cancels the earlier
            // request for that target, so a recycled row does not end up with the old picture.
            PicassoTrustAll.getInstance(itemView.getContext())
                    .load(gambar)
                    .error(R.drawable.ic_no_images)
                    .into(Gambar);
        }
    }

    /**
     * Callback for RecyclerTouchListener, which only ever calls onClick.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
