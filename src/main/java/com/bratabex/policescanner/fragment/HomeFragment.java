/*
 * Builds the home screen from four parts: a slider of header images, a scrolling info line loaded
 * from a JSON endpoint, a blinking complaint button, and a three-column grid of six menu tiles.
 * get_header queues a Volley request whose callback fills the info text and adds one slide per
 * header entry. The slider's auto-cycle starts in onResume and stops in onStop. Tile clicks return
 * through onItemClick, whose positions follow the order of getAllItemList, and open activities, an
 * in-app web view or a dialog of store links.
 */
package com.bratabex.policescanner.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.bratabex.policescanner.DokumentasiActivity;
import com.bratabex.policescanner.MenuRSActivity;
import com.bratabex.policescanner.PengaduanActivity;
import com.bratabex.policescanner.R;
import com.bratabex.policescanner.SatuanWilayahActivity;
import com.bratabex.policescanner.TelpPentingActivity;
import com.bratabex.policescanner.adapter.ItemObjectMenu;
import com.bratabex.policescanner.adapter.MenuViewAdapter;
import com.bratabex.policescanner.helper.NetworkController;
import com.bratabex.policescanner.listener.RecyclerViewItemClickListener;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements RecyclerViewItemClickListener,
        BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener{

    RequestQueue queue;
    private SliderLayout mSlider;
    TextView tv_info;
    Button btnPengaduan;
    /**
     * url_json is the endpoint path that get_header appends to the base URL.
     */
    String url_json = "header_android.php",get_info ;
    private GridLayoutManager lLayout;
    private LayoutInflater inflater;
    RecyclerView rView;
    private MenuViewAdapter menuViewAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_home, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.app_name));

        btnPengaduan    = v.findViewById(R.id.btnPengaduan);
        mSlider         = v.findViewById(R.id.slider);
        tv_info         = v.findViewById(R.id.tvInformasi);

        // Selecting the TextView is what lets a marquee-ellipsized line scroll, so long info text
        // moves across the screen.
        tv_info.setSelected(true);

        // The request is only queued here. The info text and slides arrive later in the Volley
        // callback, after onCreateView has returned, and the slider settings below also apply to
        // those later slides.
        get_header();

        mSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mSlider.setCustomAnimation(new DescriptionAnimation());
        mSlider.setDuration(4000);
        mSlider.addOnPageChangeListener(this);

        // An animation failure is only printed, so the rest of the screen still builds.
        try {
            Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.blink);
            btnPengaduan.startAnimation(myAnim);
        }catch (Exception e){
            e.printStackTrace();
        }

        ButterKnife.bind(getActivity());

        List<ItemObjectMenu> rowListItem = getAllItemList();

        // Three columns, so the six menu items fill two rows.
        lLayout = new GridLayoutManager(getActivity(), 3);

        rView = v.findViewById(R.id.recycler_menu);

        rView.setLayoutManager(lLayout);

        menuViewAdapter = new MenuViewAdapter(getActivity(), rowListItem);
        menuViewAdapter.setRecyclerViewItemClickListener(this);

        rView.setAdapter(menuViewAdapter);

        btnPengaduan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(getActivity(),PengaduanActivity.class);
                startActivity(in);
            }
        });

        return v;
    }

    /**
     * Fetches the header data. The base URL comes from the system property policescanner.api,
     * falling back to the fixed default, and url_json is appended to it. The response is read as
     * an object with an "info" string and a "list_header" array whose entries hold "deskripsi" and
     * "image_url".
     */
    private void get_header() {

        queue = NetworkController.getInstance(getActivity()).getRequestQueue();

        JsonObjectRequest newsReq = new JsonObjectRequest(System.getProperty("policescanner.api", "http://api.example/android-qr/") + url_json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A missing key or wrong type throws JSONException and stops the loop. Slides
                // already added for earlier entries stay, and the message is only printed.
                try {

                    String str_info = response.getString("info");
                    tv_info.setText(str_info);

                    JSONArray list_header = response.getJSONArray("list_header");

                    for (int i = 0; i < list_header.length(); i++) {

                        JSONObject jsonObject = list_header.getJSONObject(i);

                        String des = jsonObject.getString("deskripsi");
                        String gambar = jsonObject.getString("image_url");

                        // A fresh one-entry map is made for each item, so the inner loop runs
                        // once, and two entries with the same description still give two slides.
                        HashMap<String,String> file_maps = new HashMap<>();

                        file_maps.put(des, gambar);

                        for(String name : file_maps.keySet()){
                            TextSliderView textSliderView = new TextSliderView(getActivity());
                            textSliderView
                                    .description(name)
                                    .image(file_maps.get(name))
                                    .setScaleType(BaseSliderView.ScaleType.Fit)
                                    .setOnSliderClickListener(HomeFragment.this);

                            //add your extra information
                            textSliderView.bundle(new Bundle());
                            // The description is stored under "extra" so onSliderClick can show it
                            // in a toast.
                            textSliderView.getBundle()
                                    .putString("extra",name);

                            mSlider.addSlider(textSliderView);
                        }

                        // Logs the whole response once per header entry, at error level.
                        Log.e("JSON", response.toString());

                    }

                } catch (JSONException e) {
                    System.out.println(e.getMessage());
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure is only logged, so no info text or slides are filled
                // in.
                Log.e("Connection Error : ",error.toString());
            }
        });

        queue.add(newsReq);
    }

    /**
     * The order matters, because onItemClick maps positions 0 to 5 to these entries by index.
     * Reordering or inserting here requires changing the branches there too.
     */
    private List<ItemObjectMenu> getAllItemList(){

        List<ItemObjectMenu> allItems = new ArrayList<ItemObjectMenu>();
        allItems.add(new ItemObjectMenu("DOK. PENANGANAN", R.drawable.ic_dokpenanganan));
        allItems.add(new ItemObjectMenu("STATUS PENGADUAN", R.drawable.ic_status_pengaduan));
        allItems.add(new ItemObjectMenu("TELP. PENTING", R.drawable.ic_telp_penting));
        allItems.add(new ItemObjectMenu("SAMSAT JAMBI", R.drawable.ic_samsat));
        allItems.add(new ItemObjectMenu("RS. BHAYANGKARA", R.drawable.ic_rsbhayangkara));
        allItems.add(new ItemObjectMenu("LAYANAN POLANTAS", R.drawable.ic_polantas));

        return allItems;
    }

    @Override
    public void onItemClick(int position, View view) {
        // A position outside 0 to 5 falls through every branch and does nothing.
        if(position == 0){

            Intent dok = new Intent(getActivity(),DokumentasiActivity.class);
            startActivity(dok);

        }else if(position == 1){

            Intent sw = new Intent(getActivity(),SatuanWilayahActivity.class);
            startActivity(sw);

        }else if(position == 2){

            Intent in = new Intent(getActivity(),TelpPentingActivity.class);
            startActivity(in);

        }else if(position == 3){

            // Position 3 opens the SAMSAT site in an in-app web view styled by these builder
            // settings, not in one of this app's activities.
            new FinestWebView.Builder(this.getActivity())
                    .theme(R.style.FinestWebViewTheme)
                    .titleDefault("SAMSAT JAMBI")
                    .toolbarScrollFlags(0)
                    .statusBarColorRes(R.color.blackPrimaryDark)
                    .toolbarColorRes(R.color.blackPrimary)
                    .titleColorRes(R.color.finestWhite)
                    .urlColorRes(R.color.blackPrimaryLight)
                    .iconDefaultColorRes(R.color.finestWhite)
                    .progressBarColorRes(R.color.finestWhite)
                    .swipeRefreshColorRes(R.color.blackPrimaryDark)
                    .menuSelector(R.drawable.selector_light_theme)
                    .menuTextGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT)
                    .menuTextPaddingRightRes(R.dimen.defaultMenuTextPaddingLeft)
                    .dividerHeight(0)
                    .gradientDivider(false)
                    .setCustomAnimations(R.anim.slide_left_in, R.anim.hold, R.anim.hold, R.anim.slide_right_out)
                    .show("http://jambisamsat.net");

        }else if(position == 4){

            Intent in = new Intent(getActivity(),MenuRSActivity.class);
            startActivity(in);

        }else if(position == 5){

            dialogLayanan();

        }
    }

    /**
     * Shows the service dialog from dialog_berita. Two buttons open store pages for other apps,
     * and btnTutup closes the dialog.
     */
    private void dialogLayanan() {

        inflater = (LayoutInflater)getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);

        View content= inflater.inflate( R.layout.dialog_berita, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(content);

        // The dialog is created before the listeners are set so that the close button's listener
        // can capture it as a final reference.
        final AlertDialog dialog = builder.create();

        Button btnRCSiginjai = content.findViewById(R.id.btnRCSiginjai);
        Button btnPolantas = content.findViewById(R.id.btnPolantas);
        Button btnTutup = content.findViewById(R.id.btnTutup);

        btnRCSiginjai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A market: URI opens the store listing; with no app to handle it, a toast says
                // so.
                String rating = "market://details?id=com.RCBrataBex.hdt";
                Intent rate =new Intent(Intent.ACTION_VIEW);
                rate.setData(Uri.parse(rating));
                try {
                    startActivity(rate);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), "Toko aplikasi tidak tersedia", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnPolantas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the button above, for a second store listing.
                String rating = "market://details?id=com.jambispirit.polantassiaga";
                Intent rate =new Intent(Intent.ACTION_VIEW);
                rate.setData(Uri.parse(rating));
                try {
                    startActivity(rate);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), "Toko aplikasi tidak tersedia", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnTutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    @Override
    public void onStop() {
        // Stops the slider's auto-advance while the fragment is not visible; onResume restarts
        // it.
        mSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Shows the description saved under "extra". Appending "" turns the value into a string,
        // so a missing key would show "null".
        Toast.makeText(getActivity(), slider.getBundle().get("extra") + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only logs the new page index; the other two page-change callbacks do nothing.
        Log.d("Slider", "Page Changed: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts auto-advance each time the fragment returns to the foreground, pairing with the
        // stop in onStop.
        mSlider.startAutoCycle();
    }
}
