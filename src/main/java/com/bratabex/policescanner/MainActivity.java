/*
 * Hosts one fragment at a time in content_main and switches between them from the options menu.
 * The album entry starts AlbumActivity instead of a fragment.
 */
package com.bratabex.policescanner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.bratabex.policescanner.fragment.AkunUserFragment;
import com.bratabex.policescanner.fragment.HomeFragment;
import com.bratabex.policescanner.fragment.KebijakanFragment;
import com.bratabex.policescanner.fragment.TentangFragment;

/**
 * Launcher: shows HomeFragment first (or the account screen when started with the extra "akun")
 * and reaches the other screens from its options menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start: after recreation the fragment manager restores the shown
        // fragment, and adding one here would replace it.
        if (savedInstanceState == null) {
            tampil(getIntent().getBooleanExtra("akun", false) ? new AkunUserFragment() : new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_beranda) {
            tampil(new HomeFragment());
        } else if (id == R.id.menu_akun) {
            tampil(new AkunUserFragment());
        } else if (id == R.id.menu_album) {
            startActivity(new Intent(this, AlbumActivity.class));
        } else if (id == R.id.menu_kebijakan) {
            tampil(new KebijakanFragment());
        } else if (id == R.id.menu_tentang) {
            tampil(new TentangFragment());
        } else {
            // Unknown ids go to the superclass, and its result is returned unchanged.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void tampil(Fragment fragment) {
        // replace drops whatever fragment content_main holds. No back-stack entry is added, so
        // Back leaves the activity rather than returning to the previous fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
    }
}
