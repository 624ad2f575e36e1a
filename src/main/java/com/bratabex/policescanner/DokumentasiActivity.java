/*
 * Shows a paged list of documentation items fetched through JsonService, and opens a slideshow
 * dialog when an item is tapped. onCreate builds the shared list and adapter and requests page 1.
 * It then installs an endless-scroll listener that requests further pages by number. Each
 * successful response appends its items through the adapter and records the total page count.
 * Pull-to-refresh clears the adapter, requests page 1 again and installs a new scroll listener.
 * Every request turns the refresh spinner on, and both callbacks turn it off.
 */
package com.bratabex.policescanner;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratabex.policescanner.adapter.DaftarDokumentasiListAdapter;
import com.bratabex.policescanner.adapter.DaftarGalleryListAdapter;
import com.bratabex.policescanner.fragment.SlideshowDokumentasiFragment;
import com.bratabex.policescanner.helper.EndlessRecyclerOnScrollListener;
import com.bratabex.policescanner.model.DaftarDataDokumentasi;
import com.bratabex.policescanner.model.ListDataDokumentasi;
import com.bratabex.policescanner.service.JsonService;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class DokumentasiActivity extends AppCompatActivity {

    @BindView(R.id.rv_dokumentasi) RecyclerView rvDokumentasi;
    @BindView(R.id.refresh_dokumentasi) SwipeRefreshLayout swipeRefreshLayout;

    private DaftarDokumentasiListAdapter daftarDokumentasiListAdapter;
    /**
     * Overwritten from every successful page response; being static, the value is shared by all
     * instances and outlives this activity.
     */
    public static int totalPages = 0;
    /**
     * Used only for the first request and reset to 1 on refresh; later page numbers come from the
     * scroll listener's onLoadMore argument.
     */
    private  int PAGE_START = 1;
    /**
     * The same list instance is handed to the adapter and is also put into the slideshow bundle
     * when an item is tapped.
     */
    private ArrayList<ListDataDokumentasi> listDataDokumentasi;
    private LinearLayoutManager linearLayoutManager;

    private JsonService jsonService;
    private DaftarDataDokumentasi daftarDataDokumentasi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dokumentasi);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Dokumentasi Penanganan");

        linearLayoutManager = new LinearLayoutManager(this);
        //Adapter
        listDataDokumentasi = new ArrayList<>();
        daftarDokumentasiListAdapter = new DaftarDokumentasiListAdapter(getBaseContext(), listDataDokumentasi);
        // Requests page "1" before the adapter and scroll listener are attached to the
        // RecyclerView.
        loadData(String.valueOf(PAGE_START));

        rvDokumentasi.setLayoutManager(linearLayoutManager);
        rvDokumentasi.setAdapter(daftarDokumentasiListAdapter);
        load_page();

        // A tap opens the slideshow with the whole list and the tapped index; a long press is
        // ignored.
        rvDokumentasi.addOnItemTouchListener(new DaftarDokumentasiListAdapter.RecyclerTouchListener(getApplicationContext(), rvDokumentasi, new DaftarGalleryListAdapter.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Bundle bundle = new Bundle();
                // putSerializable accepts the ArrayList here, so ListDataDokumentasi items must be
                // serializable for the bundle to be saved.
                bundle.putSerializable("images", listDataDokumentasi);
                bundle.putInt("position", position);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

                // Create and show the dialog.
                SlideshowDokumentasiFragment newFragment = SlideshowDokumentasiFragment.newInstance();
                newFragment.setArguments(bundle);
                newFragment.show(ft, "slideshow");

            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

    }


    private void load_page() {
        // setOnScrollListener replaces any earlier listener, so calling this method again from
        // refreshData discards the old listener and its state for a fresh instance.
        rvDokumentasi.setOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                loadData(String.valueOf(current_page));
            }
        });
    }

    private void loadData(String page) {
        if (swipeRefreshLayout != null) {
            // Posting defers setRefreshing until the view's message queue runs, so the spinner can
            // still show when this is called during onCreate.
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                }
            });
        }
        jsonService = new JsonService();
        jsonService.Dokumentasi(page, new retrofit2.Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The success field picks the branch: "0" means no further items and only shows a
                // toast, "1" appends items and stores the page total, and any other value only
                // logs the message.
                daftarDataDokumentasi = (DaftarDataDokumentasi) response.body();
                if (daftarDataDokumentasi.getSuccess().equals("0")) {
                    // jika tidak ada dokumentasi lagi
                    Toast.makeText(getBaseContext(), "Belum ada dokumentasi lanjut...", Toast.LENGTH_LONG).show();
                } else if (daftarDataDokumentasi.getSuccess().equals("1")) {
                    // tambahkan data jika ada
                    daftarDokumentasiListAdapter.addAll(daftarDataDokumentasi.getList_data());
                    // parseInt throws NumberFormatException if total_pages is not plain integer
                    // text.
                    totalPages = Integer.parseInt(daftarDataDokumentasi.getTotal_pages());
                    Log.d("STATUS", daftarDataDokumentasi.getMessage());
                } else {
                    Log.d("STATUS", daftarDataDokumentasi.getMessage());
                }
                // Reached after every branch, so the spinner stops whether or not data was added.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A socket timeout gets its own message; every other failure is reported as a
                // connection error.
                if (t instanceof SocketTimeoutException) {
                    Toast.makeText(getBaseContext(), "Request Timeout. Please try again!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getBaseContext(), "Connection Error!", Toast.LENGTH_LONG).show();
                }
                Log.i("FAILURE", t.toString());
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void refreshData() {
        // The Handler binds to the main thread's looper, so the clear and the reload run after
        // onRefresh returns, while load_page below runs right away, before them.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                daftarDokumentasiListAdapter.clear();
                PAGE_START = 1;
                loadData(String.valueOf(PAGE_START));
            }
        });
        load_page();
    }

}
