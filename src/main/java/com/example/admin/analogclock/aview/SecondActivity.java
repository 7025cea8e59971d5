/*
 * Shows a start screen that first waits on the storage permission, then fills a three-column grid
 * from the list returned by Util.getallAdsApps and reveals a start card. onCreate binds the views,
 * then checks WRITE_EXTERNAL_STORAGE. init runs at once if the permission is already granted, or
 * later from onRequestPermissionsResult. If the list has entries, init shows the grid right away;
 * if it is empty, a Handler fallback swaps the loading layout for the start card after ten
 * seconds. Tapping the card shows an interstitial through base_am_interstial_new and opens
 * MainActivity once that ad closes or fails.
 */
package com.example.admin.analogclock.aview;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.analogclock.MainActivity;
import com.example.admin.analogclock.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import paradva.nikunj.nikads.view.handling.Base_am_interstial_new;
import paradva.nikunj.nikads.view.handling.Native;
import paradva.nikunj.nikads.view.i.InterstialListner;
import paradva.nikunj.nikads.view.model.AdsResponce;
import paradva.nikunj.nikads.view.util.Util;

public class SecondActivity extends AppCompatActivity {
    final String PREFS_NAME = "MyPrefsFile";
    TextView starttext;
    SharedPreferences settings;
    private RecyclerView recyler;
    private LinearLayout root;
    private CardView cardStart;
    private LinearLayout layLoading;
    /**
     * Replaced in every onResume, so nextMenuActivity always uses the newest instance.
     */
    Base_am_interstial_new base_am_interstial_new;
    private RelativeLayout amNative;
    /**
     * init posts the ten-second fallback on this handler, and cancels it when the list is already
     * available.
     */
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        base_am_interstial_new = new Base_am_interstial_new(this);
        amNative = (RelativeLayout) findViewById(R.id.amNative);
        Native.Admob(this, amNative, true);

        initView();

        // Must be set before the permission check below, because a granted check calls init, which
        // posts on this handler.
        handler = new Handler();


        // When false, a permission request is pending and init runs from
        // onRequestPermissionsResult instead.
        if (isStoragePermissionGranted())
            init();
    }

    private void init() {
        // Fallback for an empty list: after 10000 ms it hides the loading layout, shows the start
        // card, fetches the list again and sets a fresh adapter. The grid is made visible only if
        // the new list is not empty, and this list is not reversed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                layLoading.setVisibility(View.GONE);
                cardStart.setVisibility(View.VISIBLE);
                List<AdsResponce> list = Util.getallAdsApps(SecondActivity.this);

                if (list.size() > 0) {
                    recyler.setVisibility(View.VISIBLE);
                }
                recyler.setAdapter(new AdsRecylerView(SecondActivity.this, list));
            }
        }, 10000);

        List<AdsResponce> list = Util.getallAdsApps(SecondActivity.this);
        if (list.size() > 0) {
            // Cancels the pending fallback because the list is already there; passing null removes
            // every callback and message queued on this handler.
            handler.removeCallbacksAndMessages(null);
            recyler.setVisibility(View.VISIBLE);
            layLoading.setVisibility(View.GONE);
            cardStart.setVisibility(View.VISIBLE);

            // Reverse the order of the ads
            Iterator<AdsResponce> itr = list.iterator();
            // Walking the old list's iterator while inserting each item at index 0 of a new list
            // reverses the order, e.g. A,B,C becomes C,B,A; itr.remove() also empties the original
            // list.
            list = new ArrayList<>();

            while (itr.hasNext()) {
                list.add(0, itr.next());
                itr.remove();
            }

        }
        // With an empty list this sets an empty adapter for now, and the grid keeps its layout's
        // visibility until the fallback runs.
        recyler.setAdapter(new AdsRecylerView(SecondActivity.this, list));


    }

    /**
     * Returns true when writing to external storage is already allowed. On API 23 and up without
     * it, starts a request with code 92 and returns false, and the answer then arrives in
     * onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        // Below API 23, permissions are granted at install time, so no runtime check is needed.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                Log.v("permisson", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 92);
                return false;
            }
        } else {
            Log.v("permisson", "Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 92 matches the requests made in this class. The grant is checked again with
        // checkSelfPermission rather than read from grantResults.
        if (requestCode == 92) {
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                init();
                Log.v("Permission", "Permission is granted");
            } else {
                Toast.makeText(getApplicationContext(), "Enable Permission for Editing", Toast.LENGTH_LONG).show();
                Log.v("Permission", "Permission is revoked");
                if (ActivityCompat.shouldShowRequestPermissionRationale(SecondActivity.this,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Asks again after each denial that did not choose never ask again, so this
                    // repeats until the permission is granted or refused for good.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 92);
                } else {
                    // no permission and never ask again selected so show snackbar with message
                    Snackbar snackbar = Snackbar.make(root, "Storage Permission is not Allowed. open setting and turn on Permission", Snackbar.LENGTH_INDEFINITE);

                    // Opens this app's system details screen, found through a package URI, where
                    // the user can turn the permission on by hand.
                    snackbar.setAction("Setting", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent();
                            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            i.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(i);
                        }
                    });
                    snackbar.show();
                }
            }
        }
    }

    /**
     * Must run before init, which uses these views; it also routes taps on the start card to
     * nextMenuActivity.
     */
    private void initView() {
        root = (LinearLayout) findViewById(R.id.root);
        cardStart = (CardView) findViewById(R.id.card_start);
        layLoading = (LinearLayout) findViewById(R.id.lay_loading);
        starttext = (TextView) findViewById(R.id.starttext);
        starttext.setText("Lets'go!");
        recyler = (RecyclerView) findViewById(R.id.recyler);
        recyler.setLayoutManager(new GridLayoutManager(this, 3));

        cardStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextMenuActivity();
            }
        });

    }

    /**
     * MainActivity starts and this activity finishes when the interstitial closes or fails. An
     * install click does nothing, so the user stays on this screen.
     */
    private void nextMenuActivity() {
        final Intent start = new Intent(SecondActivity.this, MainActivity.class);

        base_am_interstial_new.ShowInterstial(new InterstialListner() {
            @Override
            public void onAdCloseClick() {
                startActivity(start);
                finish();
            }

            @Override
            public void onAdInstallClick() {

            }

            @Override
            public void onAdFailedClick() {
                startActivity(start);
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        base_am_interstial_new = new Base_am_interstial_new(this);

    }


}
