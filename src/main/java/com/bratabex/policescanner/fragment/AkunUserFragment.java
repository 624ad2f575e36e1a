/*
 * Shows the logged-in user's stored profile and handles logout. onCreateView binds the layout's
 * views through ButterKnife, asks SessionManager to check the login, then copies the id, nik,
 * nama, email and nohp entries of the session's user map into the text views and the action-bar
 * title. The exit button opens a confirmation dialog. Confirming shows a progress dialog and, 3000
 * ms later on a Timer thread, finishes the host activity and clears the session.
 */
package com.bratabex.policescanner.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratabex.policescanner.R;
import com.bratabex.policescanner.helper.SessionManager;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class AkunUserFragment extends Fragment {

    @BindView(R.id.tvIDUser)
    TextView _id_user;
    @BindView(R.id.tvNIKUser)
    TextView _nik_user;
    @BindView(R.id.tvNamaUser)
    TextView _nama_user;
    @BindView(R.id.tvEmailUser)
    TextView _email_user;
    @BindView(R.id.tvNoHPUser)
    TextView _nohp;
    @BindView(R.id.btnKeluar)
    Button _keluar;

    SessionManager session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_akun_user, container, false);
        // Must run before the fields below are touched, since it fills every @BindView field from
        // the inflated view v.
        ButterKnife.bind(this,v);

        session = new SessionManager(getActivity());
        session.CheckLogin();

        // Each lookup below uses a fixed key. A key missing from the map gives null, which the
        // title concatenation shows as "Halo, null".
        HashMap<String, String> user = session.getUserDetail();

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Halo, " + user.get("nama"));

        _id_user.setText(user.get("id"));
        _nik_user.setText(user.get("nik"));
        _nama_user.setText(user.get("nama"));
        _email_user.setText(user.get("email"));
        _nohp.setText(user.get("nohp"));

        // Logout is not immediate: the click only opens the confirmation built in pesan_keluar.
        _keluar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pesan_keluar();
            }
        });

        return v;
    }

    /**
     * Builds and shows a two-button confirmation. "Ya" starts the delayed logout below, while
     * "Tidak" only closes the dialog and leaves the session as it is.
     */
    private void pesan_keluar() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        alertDialogBuilder.setMessage("Apakah anda yakin ingin Logout?");

        alertDialogBuilder.setPositiveButton("Ya",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {

                final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("Signout, Please wait...");
                progressDialog.setIndeterminate(true);
                // Not cancelable, so a back press cannot hide it during the 3000 ms wait.
                progressDialog.setCancelable(false);
                progressDialog.show();
                long delayInMillis = 3000;

                // java.util.Timer runs the task on its own background thread, not on the UI
                // thread. The activity is read now, as the fragment may be detached by then.
                final Activity activity = getActivity();
                // A new Timer is made on each confirmation, so every tap of "Ya" schedules its own
                // one-shot task.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs after the 3000 ms delay in the order finish, dismiss, clear
                        // session, then ends the timer's thread.
                        activity.finish();
                        progressDialog.dismiss();
                        session.logOutUser();
                        timer.cancel();
                    }
                }, delayInMillis);

            }
        });

        alertDialogBuilder.setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog =
                alertDialogBuilder.create();

        alertDialog.show();

    }
}
