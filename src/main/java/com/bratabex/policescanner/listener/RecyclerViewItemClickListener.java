/*
 * Callback contract that reports a clicked list row by its position and view.
 */
package com.bratabex.policescanner.listener;

import android.view.View;

public interface RecyclerViewItemClickListener {
    void onItemClick(int position, View view);
}
