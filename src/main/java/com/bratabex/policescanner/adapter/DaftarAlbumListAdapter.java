/*
 * Backs a RecyclerView list of album cards. Each ListDataAlbum is bound into an inflated
 * card_album view with five text fields and a cover image. Callers fill the list through addAll,
 * empty it through remove or clear, and register a RecyclerViewItemClickListener that receives the
 * clicked row's current position and view. The cover is first requested from the cache only and,
 * if that fails, is requested again normally with a fallback drawable.
 */
package com.bratabex.policescanner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratabex.policescanner.R;
import com.bratabex.policescanner.listener.RecyclerViewItemClickListener;
import com.bratabex.policescanner.model.ListDataAlbum;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;

import java.util.ArrayList;
import java.util.List;

public class DaftarAlbumListAdapter extends RecyclerView.Adapter<DaftarAlbumListAdapter.ViewHolder>{
    /**
     * Passed to PicassoTrustAll.getInstance each time a cover image is loaded.
     */
    private Context context;
    /**
     * Backing rows in display order: position n in the RecyclerView is index n here, so every
     * change must be followed by the matching notify call.
     */
    private List<ListDataAlbum> listDataAlbum;

    private RecyclerViewItemClickListener recyclerViewItemClickListener;

    public DaftarAlbumListAdapter(Context context) {
        this.context = context;
        listDataAlbum = new ArrayList<>();
    }

    /**
     * Appends at the end and reports only that index, e.g. a list of 3 grows to 4 and index 3 is
     * announced as inserted.
     */
    private void add(ListDataAlbum item){
        listDataAlbum.add(item);
        notifyItemInserted(listDataAlbum.size() - 1);
    }

    /**
     * Adds one item at a time so each row gets its own insert notification instead of one full
     * refresh.
     */
    public void addAll(List<ListDataAlbum> listDataAlbums){
        for (ListDataAlbum data: listDataAlbums) {
            add(data);
        }
    }

    /**
     * indexOf matches by equals, so with duplicates only the earliest is removed; an item that is
     * not present is ignored and sends no notification.
     */
    public void remove(ListDataAlbum item){
        int position = listDataAlbum.indexOf(item);
        if (position > -1){
            listDataAlbum.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Always removes index 0, so each pass notifies a removal at position 0 until the list is
     * empty; an empty list does nothing.
     */
    public void clear(){
        while (getItemCount() > 0){
            remove(getItem(0));
        }
    }

    public ListDataAlbum getItem(int position){
        return listDataAlbum.get(position);
    }

    @Override
    public int getItemCount() {
        return listDataAlbum.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_album, parent, false);
        final ViewHolder beritaview = new ViewHolder(view);

        beritaview.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than when the holder was built, because the same
                // holder is rebound to other rows while scrolling; NO_POSITION means the row was
                // removed or is pending layout.
                int adapterPos = beritaview.getAdapterPosition();
                // The listener stays null until setRecyclerViewItemClickListener is called, so
                // clicks before then are dropped.
                if (adapterPos != RecyclerView.NO_POSITION && recyclerViewItemClickListener != null){
                    recyclerViewItemClickListener.onItemClick(adapterPos,beritaview.itemView);
                }
            }
        });
        return beritaview;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ListDataAlbum pilihData = listDataAlbum.get(position);

        holder.IDAlbum.setText(pilihData.getID());
        holder.Judul.setText(pilihData.getJudul());
        holder.Tanggal.setText(pilihData.getTgl());
        holder.Jumlah.setText(pilihData.getFoto());
        holder.Dilihat.setText(pilihData.getDilihat());
        // NetworkPolicy.OFFLINE makes this first attempt read only from Picasso's cache, so a
        // cached cover appears without a network request.
        PicassoTrustAll.getInstance(context)
                .load(pilihData.getGambar())
                .networkPolicy(NetworkPolicy.OFFLINE)
                .into(holder.ImgAlbum, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        PicassoTrustAll.getInstance(context)
                                .load(pilihData.getGambar())
                                .error(R.drawable.ic_no_images)
                                .into(holder.ImgAlbum, new Callback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onError() {
                                        Log.v("Picasso", "Could not fetch image");
                                    }
                                });
                    }
                });
    }

    /**
     * Caches the card's child views once per inflated layout, so binding does not repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView IDAlbum;
        TextView Judul;
        TextView Tanggal;
        TextView Jumlah;
        TextView Dilihat;
        ImageView ImgAlbum;

        public ViewHolder(View itemView) {
            super(itemView);
            IDAlbum = itemView.findViewById(R.id.tvIDAlbum);
            Judul = itemView.findViewById(R.id.tvJudulAlbum);
            Tanggal = itemView.findViewById(R.id.tvTanggalAlbum);
            Jumlah = itemView.findViewById(R.id.tvJumlahFotoAlbum);
            Dilihat = itemView.findViewById(R.id.tvAlbumDilihat);
            ImgAlbum = itemView.findViewById(R.id.imgAlbum);
        }
    }

    public void setRecyclerViewItemClickListener(RecyclerViewItemClickListener recyclerViewItemClickListener){
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }
}
