/*
 * Stand-in for the FinestWebView library (com.thefinestartist:finestwebview), written for this app
 * because no registry here serves it: only the Builder members the app calls. show(url) opens
 * FinestWebViewActivity on that URL.
 */
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public class FinestWebView {

    /** Holds the options; it travels to FinestWebViewActivity as the extra "builder". */
    public static class Builder implements Serializable {
        private final transient Context context;
        int theme, statusBarColorRes, toolbarColorRes, titleColorRes, urlColorRes, iconDefaultColorRes,
                progressBarColorRes, swipeRefreshColorRes, openEnter, openExit, closeEnter, closeExit;
        boolean showUrl = true, showSwipeRefreshLayout = true;
        String titleDefault, url;
        // Only kept: the small screen has no scrolling toolbar, menu or divider.
        int toolbarScrollFlags, menuSelector, menuTextGravity, menuTextPaddingRightRes, dividerHeight,
                stringResCopiedToClipboard;
        boolean gradientDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder theme(int res) { theme = res; return this; }
        public Builder titleDefault(String title) { titleDefault = title; return this; }
        public Builder showUrl(boolean show) { showUrl = show; return this; }
        public Builder showSwipeRefreshLayout(boolean show) { showSwipeRefreshLayout = show; return this; }
        public Builder statusBarColorRes(int res) { statusBarColorRes = res; return this; }
        public Builder toolbarColorRes(int res) { toolbarColorRes = res; return this; }
        public Builder titleColorRes(int res) { titleColorRes = res; return this; }
        public Builder urlColorRes(int res) { urlColorRes = res; return this; }
        public Builder iconDefaultColorRes(int res) { iconDefaultColorRes = res; return this; }
        public Builder progressBarColorRes(int res) { progressBarColorRes = res; return this; }
        public Builder swipeRefreshColorRes(int res) { swipeRefreshColorRes = res; return this; }
        public Builder toolbarScrollFlags(int flags) { toolbarScrollFlags = flags; return this; }
        public Builder menuSelector(int res) { menuSelector = res; return this; }
        public Builder menuTextGravity(int gravity) { menuTextGravity = gravity; return this; }
        public Builder menuTextPaddingRightRes(int res) { menuTextPaddingRightRes = res; return this; }
        public Builder dividerHeight(int height) { dividerHeight = height; return this; }
        public Builder gradientDivider(boolean gradient) { gradientDivider = gradient; return this; }
        public Builder stringResCopiedToClipboard(int res) { stringResCopiedToClipboard = res; return this; }

        public Builder setCustomAnimations(int openEnter, int openExit, int closeEnter, int closeExit) {
            this.openEnter = openEnter;
            this.openExit = openExit;
            this.closeEnter = closeEnter;
            this.closeExit = closeExit;
            return this;
        }

        public void show(String url) {
            this.url = url;
            context.startActivity(new Intent(context, FinestWebViewActivity.class).putExtra("builder", this));
            // Until setCustomAnimations is called, the four animation fields stay 0, so this stub
            // opens and closes the page with no transition, unlike the library, whose builder
            // starts out with its own modal open and close animations.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(openEnter, openExit);
            }
        }
    }
}
