/*
 * Shows a fixed list of menu items, each a label and an image resource, and reports taps to a
 * RecyclerViewItemClickListener set after construction. The click handler is attached once per
 * created ViewHolder, not on each bind. It reads the holder's current adapter position at click
 * time, so a recycled row reports the item it shows now.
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

import java.util.List;

public class MenuViewAdapter extends RecyclerView.Adapter<MenuViewAdapter.ViewHolder>{
    /**
     * The caller's list, used as given; the adapter never changes it.
     */
    private List<ItemObjectMenu> itemList;
    private RecyclerViewItemClickListener recyclerViewItemClickListener;

    public MenuViewAdapter(Context context, List<ItemObjectMenu> itemList) {
        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false);
        final ViewHolder menuview = new MenuViewAdapter.ViewHolder(view);

        menuview.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPos = menuview.getAdapterPosition();
                // NO_POSITION occurs while a row is being removed or before the layout catches up
                // with a data change. Such taps are dropped, as are taps made before a listener is
                // set.
                if (adapterPos != RecyclerView.NO_POSITION && recyclerViewItemClickListener != null){
                    recyclerViewItemClickListener.onItemClick(adapterPos,menuview.itemView);
                }
            }
        });
        return menuview;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemObjectMenu item = itemList.get(position);
        holder.nama.setText(item.getName());
        // The photo is a drawable resource id, so setImageResource loads it directly, without a
        // network request.
        holder.gambar.setImageResource(item.getPhoto());
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView nama;
        ImageView gambar;

        public ViewHolder(View itemView) {
            super(itemView);
            nama = itemView.findViewById(R.id.tvNamaMenu);
            gambar = itemView.findViewById(R.id.ivMenu);
        }
    }

    public void setRecyclerViewItemClickListener(RecyclerViewItemClickListener recyclerViewItemClickListener){
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }
}
