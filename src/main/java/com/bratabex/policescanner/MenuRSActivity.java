/*
 * Shows a three-column grid of eight hospital menu entries over a tiled background. Tapping an
 * entry opens its web page in a themed in-app browser. getAllItemList fixes the order of the
 * entries, and onItemClick maps adapter positions 0 to 7 to URLs in that same order. Reordering
 * one therefore requires reordering the other. The activity registers itself as the adapter's
 * click listener.
 */
package com.bratabex.policescanner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bratabex.policescanner.adapter.ItemObjectMenu;
import com.bratabex.policescanner.adapter.MenuViewAdapter;
import com.bratabex.policescanner.listener.RecyclerViewItemClickListener;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;
import java.util.List;

public class MenuRSActivity extends AppCompatActivity implements RecyclerViewItemClickListener {
    private MenuViewAdapter menuViewAdapter;
    private GridLayoutManager lLayout;
    private LayoutInflater inflater;
    RecyclerView rView;

    TextView tv_info;
    Button btnPengaduan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_rs);
        // The decoded drawable is repeated on both axes and set as the background of the content
        // frame's first child, which is the root of activity_menu_rs.
        Bitmap bmp= BitmapFactory.decodeResource(getResources(), R.drawable.ic_background);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bmp);
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setBackgroundDrawable(bitmapDrawable);
        getSupportActionBar().setTitle("RS. BHAYANGKARA POLDA JAMBI");
        tv_info = findViewById(R.id.tvInformasiRS);
        // Selecting the TextView is what lets marquee ellipsizing scroll its text, if the layout
        // enables it.
        tv_info.setSelected(true);
        List<ItemObjectMenu> rowListItem = getAllItemList();
        // With three columns, the eight entries fill rows of 3, 3 and 2.
        lLayout = new GridLayoutManager(MenuRSActivity.this, 3);
        rView = findViewById(R.id.recycler_menu);
        rView.setLayoutManager(lLayout);
        menuViewAdapter = new MenuViewAdapter(MenuRSActivity.this, rowListItem);

        menuViewAdapter.setRecyclerViewItemClickListener(this);
        rView.setAdapter(menuViewAdapter);
    }

    /**
     * The list index of each entry is the position onItemClick receives, e.g. "CEK KAMAR" at index
     * 2 opens room.php.
     */
    private List<ItemObjectMenu> getAllItemList(){
        List<ItemObjectMenu> allItems = new ArrayList<ItemObjectMenu>();
        allItems.add(new ItemObjectMenu("BERANDA", R.drawable.ic_rs_home));
        allItems.add(new ItemObjectMenu("JADWAL DOKTER", R.drawable.ic_rs_dokter));
        allItems.add(new ItemObjectMenu("CEK KAMAR", R.drawable.ic_rs_cekkamar));
        allItems.add(new ItemObjectMenu("GALLERY", R.drawable.ic_rs_pasien));
        allItems.add(new ItemObjectMenu("LAYANAN", R.drawable.ic_rs_layanan));
        allItems.add(new ItemObjectMenu("KONTAK", R.drawable.ic_rs_kontak));
        allItems.add(new ItemObjectMenu("DAFTAR ONLINE", R.drawable.ic_rs_registrasi));
        allItems.add(new ItemObjectMenu("CHAT ADMIN", R.drawable.ic_rs_chat));

        return allItems;
    }

    @Override
    public void onItemClick(int position, View v) {
        // Positions outside 0 to 7 match no branch and do nothing.
        if (position == 0){
            webviewrs("BERANDA", "http://www.hospital-portal.example/portal/");

        }else if (position == 1){
            webviewrs("JADWAL DOKTER", "http://www.hospital-portal.example/portal/jadwaldokter.php");

        }else if (position == 2){
            webviewrs("CEK KAMAR", "http://www.hospital-portal.example/portal/room.php");

        }else if (position == 3){
            webviewrs("GALLERY", "http://www.hospital-portal.example/portal/gallery.php");

        }else if (position == 4){
            webviewrs("LAYANAN", "http://www.hospital-portal.example/portal/layanan.php");

        }else if (position == 5){
            webviewrs("KONTAK", "http://hospital-portal.example/portal/kontak.php");

        }else if (position == 6){
            webviewrs("DAFTAR ONLINE", "http://regonline.hospital-portal.example/");

        }else if (position == 7){
            webviewrs("CHAT ADMIN", "http://hospital-portal.example/portal/chat.php");

        }

    }


    /**
     * The title is the entry label plus a fixed suffix, e.g. "KONTAK" becomes "KONTAK - RS.
     * BHAYANGKARA JAMBI". The URL is hidden from the toolbar, and dividerHeight 0 with
     * gradientDivider off leaves the menu without visible dividers. The four animations give a
     * slide-up open and a slide-down close.
     */
    private void webviewrs(String judul, String url){
        new FinestWebView.Builder(this).theme(R.style.FinestWebViewTheme)
                .titleDefault(judul+" - RS. BHAYANGKARA JAMBI")
                .showUrl(false)
                .statusBarColorRes(R.color.bluePrimaryDark)
                .toolbarColorRes(R.color.bluePrimary)
                .titleColorRes(R.color.finestWhite)
                .urlColorRes(R.color.bluePrimaryLight)
                .iconDefaultColorRes(R.color.finestWhite)
                .progressBarColorRes(R.color.finestWhite)
                .stringResCopiedToClipboard(R.string.copied_to_clipboard)
                .showSwipeRefreshLayout(true)
                .swipeRefreshColorRes(R.color.bluePrimaryDark)
                .menuSelector(R.drawable.selector_light_theme)
                .menuTextGravity(Gravity.CENTER)
                .menuTextPaddingRightRes(R.dimen.defaultMenuTextPaddingLeft)
                .dividerHeight(0)
                .gradientDivider(false)
                .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                .show(url);
    }
}
