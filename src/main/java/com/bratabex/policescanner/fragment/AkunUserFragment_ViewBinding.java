/*
 * Binds and releases the views of AkunUserFragment. The constructor fills each of the target's six
 * view fields from the given root view by id. unbind clears them again, so binding comes first and
 * unbind may run only once per instance.
 */
package com.bratabex.policescanner.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratabex.policescanner.R;

public class AkunUserFragment_ViewBinding implements Unbinder {
  private AkunUserFragment target;

  @UiThread
  public AkunUserFragment_ViewBinding(AkunUserFragment target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is absent or the view has
    // another type, so the layout must contain all six views.
    target._id_user = Utils.findRequiredViewAsType(source, R.id.tvIDUser, "field '_id_user'", TextView.class);
    target._nik_user = Utils.findRequiredViewAsType(source, R.id.tvNIKUser, "field '_nik_user'", TextView.class);
    target._nama_user = Utils.findRequiredViewAsType(source, R.id.tvNamaUser, "field '_nama_user'", TextView.class);
    target._email_user = Utils.findRequiredViewAsType(source, R.id.tvEmailUser, "field '_email_user'", TextView.class);
    target._nohp = Utils.findRequiredViewAsType(source, R.id.tvNoHPUser, "field '_nohp'", TextView.class);
    target._keluar = Utils.findRequiredViewAsType(source, R.id.btnKeluar, "field '_keluar'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AkunUserFragment target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._id_user = null;
    target._nik_user = null;
    target._nama_user = null;
    target._email_user = null;
    target._nohp = null;
    target._keluar = null;
  }
}
