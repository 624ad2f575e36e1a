/*
 * Feeds a RecyclerView with complaint rows, binding four text fields of each ListDataPengaduan
 * into an item_list_pengaduan layout. Rows are added one by one through addAll, removed by
 * equality through remove or clear, or replaced wholesale by setFilter. Clicks are forwarded with
 * the row's current adapter position to the registered RecyclerViewItemClickListener.
 */
package com.bratabex.policescanner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratabex.policescanner.R;
import com.bratabex.policescanner.listener.RecyclerViewItemClickListener;
import com.bratabex.policescanner.model.ListDataPengaduan;

import java.util.ArrayList;
import java.util.List;

public class DaftarPengaduanListAdapter extends RecyclerView.Adapter<DaftarPengaduanListAdapter.ViewHolder>{
    private List<ListDataPengaduan> listDataPengaduan;
    private Context context;

    private RecyclerViewItemClickListener recyclerViewItemClickListener;

    public DaftarPengaduanListAdapter(Context context) {
        this.context = context;
        listDataPengaduan = new ArrayList<>();
    }

    private void add(ListDataPengaduan item) {
        listDataPengaduan.add(item);
        // Announces only the new last index, e.g. index 5 when the sixth row is appended.
        notifyItemInserted(listDataPengaduan.size() - 1);
    }

    public void addAll(List<ListDataPengaduan> listDataPengaduans){
        for (ListDataPengaduan data: listDataPengaduans) {
            add(data);
        }
    }

    /**
     * Uses equals through indexOf, so with duplicates only the first match is removed; a missing
     * item changes nothing and sends no notification.
     */
    public void remove(ListDataPengaduan item) {
        int position = listDataPengaduan.indexOf(item);
        if (position > -1) {
            listDataPengaduan.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Swaps in a fresh copy of the given list, so later changes to the caller's list don't reach
     * the adapter. It then redraws every row, because positions no longer line up with the old
     * list.
     */
    public void setFilter(List<ListDataPengaduan> listDataPengaduans){
        listDataPengaduan = new ArrayList<>();
        listDataPengaduan.addAll(listDataPengaduans);
        notifyDataSetChanged();
    }

    public void clear(){
        // Each pass deletes index 0 and notifies that position, so a three-row list sends three
        // removals at 0.
        while (getItemCount() > 0){
            remove(getItem(0));
        }
    }

    public ListDataPengaduan getItem(int position){
        return listDataPengaduan.get(position);
    }

    @Override
    public int getItemCount() {
        return listDataPengaduan.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_pengaduan, parent, false);
        final ViewHolder beritaview = new ViewHolder(view);

        beritaview.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken when the row is clicked, since recycling moves this holder between rows;
                // the click is ignored for NO_POSITION or when no listener was ever set.
                int adapterPos = beritaview.getAdapterPosition();
                if (adapterPos != RecyclerView.NO_POSITION && recyclerViewItemClickListener != null){
                    recyclerViewItemClickListener.onItemClick(adapterPos,beritaview.itemView);
                }
            }
        });
        return beritaview;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ListDataPengaduan pilihData = listDataPengaduan.get(position);

        holder.Nomor.setText(pilihData.getNoLaporan());
        holder.Nama.setText(pilihData.getNamaPelapor());
        holder.Status.setText(pilihData.getStatus());
        holder.Tgl.setText(pilihData.getTgl());
    }

    /**
     * Holds the four TextViews, looked up once when the layout is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView Nomor;
        TextView Nama;
        TextView Status;
        TextView Tgl;

        public ViewHolder(View itemView) {
            super(itemView);
            Nomor = itemView.findViewById(R.id.tvNoLaporan);
            Nama = itemView.findViewById(R.id.tvNamaPelapor);
            Status = itemView.findViewById(R.id.tvStatus);
            Tgl = itemView.findViewById(R.id.tvTanggalLapor);
        }
    }

    public void setRecyclerViewItemClickListener(RecyclerViewItemClickListener recyclerViewItemClickListener){
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }
}
