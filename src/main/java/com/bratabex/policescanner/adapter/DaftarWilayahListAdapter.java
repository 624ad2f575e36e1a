/*
 * Lists area units in a RecyclerView, binding each ListDataWilayah's code and description into a
 * card_wilayah_polres card. Rows come in through addAll, leave through remove or clear, or are
 * replaced at once by setFilter. Clicks report the row's current adapter position to the
 * registered listener.
 */
package com.bratabex.policescanner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratabex.policescanner.R;
import com.bratabex.policescanner.listener.RecyclerViewItemClickListener;
import com.bratabex.policescanner.model.ListDataWilayah;

import java.util.ArrayList;
import java.util.List;

public class DaftarWilayahListAdapter extends RecyclerView.Adapter<DaftarWilayahListAdapter.ViewHolder>{
    private List<ListDataWilayah> listDataWilayah;
    private Context context;

    private RecyclerViewItemClickListener recyclerViewItemClickListener;

    public DaftarWilayahListAdapter(Context context) {
        this.context = context;
        listDataWilayah = new ArrayList<>();
    }

    /**
     * Notifies only the appended index, so when a list of 2 gains a row, index 2 is reported as
     * inserted.
     */
    private void add(ListDataWilayah item){
        listDataWilayah.add(item);
        notifyItemInserted(listDataWilayah.size() - 1);
    }

    public void addAll(List<ListDataWilayah> listDataWilayahs){
        for (ListDataWilayah data: listDataWilayahs) {
            add(data);
        }
    }

    /**
     * Matches by equals and removes only the first equal element; an absent item is ignored.
     */
    public void remove(ListDataWilayah item){
        int position = listDataWilayah.indexOf(item);
        if (position > -1){
            listDataWilayah.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * The parameter hides the field, hence the this prefix. The field gets a new list holding the
     * caller's references, and the whole view is refreshed.
     */
    public void setFilter(List<ListDataWilayah> listDataWilayah){
        this.listDataWilayah = new ArrayList<>();
        this.listDataWilayah.addAll(listDataWilayah);
        notifyDataSetChanged();
    }

    /**
     * Deletes index 0 until the list is empty, notifying one removal at position 0 for each row.
     */
    public void clear(){
        while (getItemCount() > 0){
            remove(getItem(0));
        }
    }

    public ListDataWilayah getItem(int position){
        return listDataWilayah.get(position);
    }

    @Override
    public int getItemCount() {
        return listDataWilayah.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_wilayah_polres, parent, false);
        final ViewHolder beritaview = new DaftarWilayahListAdapter.ViewHolder(view);

        beritaview.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resolved on click because the holder is recycled across rows; no callback fires
                // for NO_POSITION or before a listener is set.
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
        final ListDataWilayah pilihData = listDataWilayah.get(position);

        holder.IDWil.setText(pilihData.getKd_polres());
        holder.Satuan.setText(pilihData.getKeterangan());
    }

    /**
     * Looks up the card's views once, so each bind only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView IDWil;
        TextView Satuan;
        ImageView imgWilayah;

        public ViewHolder(View itemView) {
            super(itemView);
            IDWil = itemView.findViewById(R.id.tvIDWilayah);
            Satuan = itemView.findViewById(R.id.tvSatuanWilayah);
            imgWilayah = itemView.findViewById(R.id.imgWilayah);
        }
    }

    public void setRecyclerViewItemClickListener(RecyclerViewItemClickListener recyclerViewItemClickListener){
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }
}
