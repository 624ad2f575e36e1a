/*
 * Shows phone-number rows in a RecyclerView, binding each ListDataTelp's number and description
 * into an item_list_telp layout. The backing list is grown by addAll, shrunk by remove or clear,
 * or replaced by setFilter, and every change is reported with the matching notify call. Clicks
 * pass the row's current position to the registered listener.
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
import com.bratabex.policescanner.model.ListDataTelp;

import java.util.ArrayList;
import java.util.List;

public class DaftarTelpListAdapter extends RecyclerView.Adapter<DaftarTelpListAdapter.ViewHolder>{
    private List<ListDataTelp> listDataTelps;
    private Context context;

    private RecyclerViewItemClickListener recyclerViewItemClickListener;

    public DaftarTelpListAdapter(Context context) {
        this.context = context;
        listDataTelps = new ArrayList<>();
    }

    private void add(ListDataTelp item){
        listDataTelps.add(item);
        notifyItemInserted(listDataTelps.size() - 1);
    }

    /**
     * The parameter shares the field's name, so the loop walks the caller's list while add appends
     * to the field.
     */
    public void addAll(List<ListDataTelp> listDataTelps){
        for (ListDataTelp data: listDataTelps) {
            add(data);
        }
    }

    /**
     * Removes the first element equal to item; nothing happens when it is absent.
     */
    public void remove(ListDataTelp item){
        int position = listDataTelps.indexOf(item);
        if (position > -1){
            listDataTelps.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Copies the given list into a new ArrayList and refreshes everything, since any row may have
     * moved; the caller's own list is left untouched.
     */
    public void setFilter(List<ListDataTelp> listDataTelp){
        listDataTelps = new ArrayList<>();
        listDataTelps.addAll(listDataTelp);
        notifyDataSetChanged();
    }

    public void clear(){
        // Repeatedly removes the head, producing one removal notification at position 0 per row.
        while (getItemCount() > 0){
            remove(getItem(0));
        }
    }

    public ListDataTelp getItem(int position){
        return listDataTelps.get(position);
    }

    @Override
    public int getItemCount() {
        return listDataTelps.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_telp, parent, false);
        final ViewHolder beritaview = new DaftarTelpListAdapter.ViewHolder(view);

        beritaview.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up when clicked, because the holder may now show another row; clicks are
                // dropped when the position is NO_POSITION or no listener is set.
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
        final ListDataTelp pilihData = listDataTelps.get(position);


        holder.telp.setText(pilihData.getNoTelp());
        holder.ket.setText(pilihData.getKeterangan());
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView telp;
        TextView ket;

        public ViewHolder(View itemView) {
            super(itemView);
            telp = itemView.findViewById(R.id.tvNoTelp);
            ket = itemView.findViewById(R.id.tvNamaKet);
        }
    }

    public void setRecyclerViewItemClickListener(RecyclerViewItemClickListener recyclerViewItemClickListener){
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }
}
