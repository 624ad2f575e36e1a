/*
 * Shows the privacy policy. The view inflates fragment_kebijakan and sets the action-bar title. It
 * then creates a WebView in code, appends it to the llKebijakan container and renders the HTML
 * held in the des_privasi string resource.
 */
package com.bratabex.policescanner.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.bratabex.policescanner.R;

public class KebijakanFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_kebijakan,container,false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Privacy Policy");

        WebView webView = new WebView(getActivity());
        webView.setVerticalScrollBarEnabled(false);
        LinearLayout ll = v.findViewById(R.id.llKebijakan);
        ll.addView(webView);

        String about_qr = getString(R.string.des_privasi);

        // loadData renders the resource string directly as UTF-8 HTML, with no base URL.
        webView.loadData(about_qr, "text/html; charset=utf-8", "utf-8");

        return v;
    }
}
