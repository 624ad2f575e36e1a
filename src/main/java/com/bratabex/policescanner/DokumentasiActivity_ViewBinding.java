/*
 * Binds DokumentasiActivity's RecyclerView and SwipeRefreshLayout fields to views found by id, and
 * nulls them on unbind. A binding can be unbound once; a second call throws.
 */
package com.bratabex.policescanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DokumentasiActivity_ViewBinding implements Unbinder {
  private DokumentasiActivity target;

  @UiThread
  public DokumentasiActivity_ViewBinding(DokumentasiActivity target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DokumentasiActivity_ViewBinding(DokumentasiActivity target, View source) {
    this.target = target;

    target.rvDokumentasi = Utils.findRequiredViewAsType(source, R.id.rv_dokumentasi, "field 'rvDokumentasi'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_dokumentasi, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DokumentasiActivity target = this.target;
    // Guards against a repeated unbind, since the reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDokumentasi = null;
    target.swipeRefreshLayout = null;
  }
}
