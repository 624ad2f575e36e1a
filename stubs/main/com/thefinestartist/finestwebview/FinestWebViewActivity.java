/*
 * Stand-in for the FinestWebView library's screen, written for this app: a toolbar (title, URL,
 * close icon), a progress bar and a WebView, inside a SwipeRefreshLayout when asked for.
 */
package com.thefinestartist.finestwebview;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class FinestWebViewActivity extends AppCompatActivity {
    private FinestWebView.Builder b;
    private WebView webView;
    private SwipeRefreshLayout swipe;
    private ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        b = (FinestWebView.Builder) getIntent().getSerializableExtra("builder");
        if (b.theme != 0) {
            setTheme(b.theme);
        }
        super.onCreate(savedInstanceState);

        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle(b.titleDefault);
        if (b.showUrl) {
            toolbar.setSubtitle(b.url);
        }
        toolbar.setBackgroundColor(warna(b.toolbarColorRes, Color.WHITE));
        toolbar.setTitleTextColor(warna(b.titleColorRes, Color.BLACK));
        toolbar.setSubtitleTextColor(warna(b.urlColorRes, Color.GRAY));
        toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.getNavigationIcon().mutate()
                .setColorFilter(warna(b.iconDefaultColorRes, Color.BLACK), PorterDuff.Mode.SRC_IN);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (b.statusBarColorRes != 0 && Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(warna(b.statusBarColorRes, 0));
        }

        progress = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progress.getProgressDrawable()
                .setColorFilter(warna(b.progressBarColorRes, Color.BLUE), PorterDuff.Mode.SRC_IN);

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int p) {
                progress.setProgress(p);
                progress.setVisibility(p < 100 ? View.VISIBLE : View.GONE);
                if (p == 100 && swipe != null) {
                    swipe.setRefreshing(false);
                }
            }
        });

        // Unlike the library's screen, which offers menu items such as refresh, share, copy link
        // and open with, this stub builds only a toolbar, a progress bar and the WebView, with no
        // options menu.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(toolbar);
        root.addView(progress);
        View isi = webView;
        if (b.showSwipeRefreshLayout) {
            swipe = new SwipeRefreshLayout(this);
            swipe.addView(webView);
            if (b.swipeRefreshColorRes != 0) {
                swipe.setColorSchemeResources(b.swipeRefreshColorRes);
            }
            swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    webView.reload();
                }
            });
            isi = swipe;
        }
        root.addView(isi, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.loadUrl(b.url);
    }

    private int warna(int res, int standar) {
        return res == 0 ? standar : ContextCompat.getColor(this, res);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(b.closeEnter, b.closeExit);
    }
}
