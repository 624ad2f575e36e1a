/*
 * Dialog fragment that pages full-screen through a list of pictures. It reads the "images" list
 * and "position" from its arguments, so the caller must supply them before showing it, and a
 * missing arguments bundle makes onCreateView fail. The pager builds one plain ImageView per page
 * through the shared Picasso instance and removes it when the pager drops that page.
 */
package com.bratabex.policescanner.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bratabex.policescanner.R;
import com.bratabex.policescanner.adapter.PicassoTrustAll;
import com.bratabex.policescanner.model.ListDataDokumentasi;

import java.util.ArrayList;

/** Full-screen pager over the "images" it is given, opened at "position". */
public class SlideshowDokumentasiFragment extends DialogFragment {

    public static SlideshowDokumentasiFragment newInstance() {
        return new SlideshowDokumentasiFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The black full-screen theme without a title bar is set in onCreate, before the dialog is
        // created.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast is unchecked; the serialized value must be an ArrayList of ListDataDokumentasi.
        final ArrayList<ListDataDokumentasi> images = (ArrayList<ListDataDokumentasi>) getArguments().getSerializable("images");
        ViewPager viewPager = new ViewPager(getContext());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, so an identity check matches view
                // and page.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                PicassoTrustAll.getInstance(container.getContext())
                        .load(images.get(position).getGambar())
                        .error(R.drawable.ic_no_images)
                        .into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // false skips the scroll animation. A missing "position" reads as 0, and ViewPager clamps
        // a value past the end to the last page.
        viewPager.setCurrentItem(getArguments().getInt("position"), false);
        return viewPager;
    }
}
