/*
 * Binds the nine view fields of DetailPengaduanActivity to views looked up by id under a source
 * view, and clears them again on unbind. The constructor fills each field from the layout. unbind
 * drops its own reference first and then nulls every field, so the target keeps no views after it.
 * A binding can be unbound only once.
 */
package com.bratabex.policescanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailPengaduanActivity_ViewBinding implements Unbinder {
  private DetailPengaduanActivity target;

  @UiThread
  public DetailPengaduanActivity_ViewBinding(DetailPengaduanActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailPengaduanActivity_ViewBinding(DetailPengaduanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name is only used in that error message.
    target.Nama = Utils.findRequiredViewAsType(source, R.id.tvDetailNama, "field 'Nama'", TextView.class);
    target.NoKTP = Utils.findRequiredViewAsType(source, R.id.tvDetailNoKTP, "field 'NoKTP'", TextView.class);
    target.NoHP = Utils.findRequiredViewAsType(source, R.id.tvDetailNoTelp, "field 'NoHP'", TextView.class);
    target.NoLaporan = Utils.findRequiredViewAsType(source, R.id.tvDetailNoLaporan, "field 'NoLaporan'", TextView.class);
    target.Tanggal = Utils.findRequiredViewAsType(source, R.id.tvDetailTgl, "field 'Tanggal'", TextView.class);
    target.IsiLaporan = Utils.findRequiredViewAsType(source, R.id.tvDetailIsiLaporan, "field 'IsiLaporan'", TextView.class);
    target.Durasi = Utils.findRequiredViewAsType(source, R.id.tvDurasiWaktu, "field 'Durasi'", TextView.class);
    target.Status = Utils.findRequiredViewAsType(source, R.id.tvDetailStatus, "field 'Status'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_detail, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailPengaduanActivity target = this.target;
    // A second unbind hits this branch because the reference was nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Nama = null;
    target.NoKTP = null;
    target.NoHP = null;
    target.NoLaporan = null;
    target.Tanggal = null;
    target.IsiLaporan = null;
    target.Durasi = null;
    target.Status = null;
    target.swipeRefreshLayout = null;
  }
}
