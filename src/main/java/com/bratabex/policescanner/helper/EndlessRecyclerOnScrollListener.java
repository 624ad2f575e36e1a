package com.bratabex.policescanner.helper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bratabex.policescanner.DokumentasiActivity;

/** Asks for the next page when the last row shows, up to DokumentasiActivity.totalPages pages. */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private int previousTotal = 0; // rows when the last page was asked for
    private int current_page = 1;
    private LinearLayoutManager mLinearLayoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = mLinearLayoutManager.getItemCount();
        if (totalItemCount > previousTotal && current_page < DokumentasiActivity.totalPages
                && mLinearLayoutManager.findLastVisibleItemPosition() == totalItemCount - 1) {
            previousTotal = totalItemCount;
            onLoadMore(++current_page);
        }
    }

    public abstract void onLoadMore(int current_page);
}
