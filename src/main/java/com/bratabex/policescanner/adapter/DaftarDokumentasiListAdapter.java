/*
 * Shows documentation pictures with DaftarGalleryListAdapter's ViewHolder over a list the caller
 * owns, so addAll and clear also change the caller's list. RecyclerTouchListener turns a finger
 * lift over a row of an idle list into ClickListener.onClick with that row's adapter position. It
 * returns false so the list still scrolls and its rows still get the event.
 */
package com.bratabex.policescanner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bratabex.policescanner.model.ListDataDokumentasi;

import java.util.ArrayList;
import java.util.List;

public class DaftarDokumentasiListAdapter extends RecyclerView.Adapter<DaftarGalleryListAdapter.ViewHolder> {
    // the activity's own list, which it hands to the slideshow
    private ArrayList<ListDataDokumentasi> listDataDokumentasi;

    public DaftarDokumentasiListAdapter(Context context, ArrayList<ListDataDokumentasi> listDataDokumentasi) {
        this.listDataDokumentasi = listDataDokumentasi;
    }

    public void addAll(List<ListDataDokumentasi> data) {
        listDataDokumentasi.addAll(data);
        // The start index is the old size: adding 3 items to a list of 5 gives size 8 and notifies
        // positions 5 to 7.
        notifyItemRangeInserted(listDataDokumentasi.size() - data.size(), data.size());
    }

    public void clear() {
        listDataDokumentasi.clear();
        // Every row is gone, so the whole list is refreshed instead of a range.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listDataDokumentasi.size();
    }

    @Override
    public DaftarGalleryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DaftarGalleryListAdapter.ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(DaftarGalleryListAdapter.ViewHolder holder, int position) {
        ListDataDokumentasi pilihData = listDataDokumentasi.get(position);
        holder.tampil(pilihData.getJudul(), pilihData.getGambar());
    }

    /** A tap on a still list (not a drag, nor a touch stopping a fling) calls onClick. */
    public static class RecyclerTouchListener extends RecyclerView.SimpleOnItemTouchListener {
        private DaftarGalleryListAdapter.ClickListener clickListener;

        public RecyclerTouchListener(Context context, RecyclerView recyclerView, DaftarGalleryListAdapter.ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // A null child means the lift landed on empty space; a non-idle scroll state means the
            // lift ends a drag or fling.
            if (e.getAction() == MotionEvent.ACTION_UP && child != null && rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never intercepts, so the RecyclerView keeps handling the gesture
            // itself.
            return false;
        }
    }
}
