/*
 * Presents a launch screen whose layout is picked by the static NUMBER, with start, rate, more and
 * share image buttons and a horizontal list fed from Util.getallAdsApps. onCreate sets the layout
 * first and then binds views and listeners in initView, because the view lookups depend on the
 * chosen layout. Taps go through one onClick switch: start opens MainActivity and closes this
 * screen, rate opens the store page, more opens NativeAdListActivity, and share sends a plain-text
 * link.
 */
package com.example.admin.analogclock.aview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.admin.analogclock.MainActivity;
import com.example.admin.analogclock.R;

import java.util.List;

import paradva.nikunj.nikads.view.adapter.AdsAdapter_start_1;
import paradva.nikunj.nikads.view.handling.Base_am_interstial_new;
import paradva.nikunj.nikads.view.handling.Native;
import paradva.nikunj.nikads.view.model.AdsResponce;
import paradva.nikunj.nikads.view.ui.NativeAdListActivity;
import paradva.nikunj.nikads.view.util.Transition;
import paradva.nikunj.nikads.view.util.Util;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Chooses the layout in setcontent and is also passed to AdsAdapter_start_1. Values 1 to 7 map
     * to start_screen_1 through start_screen_7, and any other value falls back to start_screen_1.
     * Because it is static, a change affects every later onCreate.
     */
    public static int NUMBER = 2;
    Base_am_interstial_new base_am_interstial_new;
    private ImageView start, more, rate, share;
    private RecyclerView adRecyler;
    private RelativeLayout adContainer;
    private ImageView bg;

    /**
     * Sends an ACTION_SEND plain-text message holding a store page address built from the calling
     * context's package name.
     */
    public static void shareApp(Context mContext) {
        final String appPackageName = mContext.getPackageName(); // getPackageName() from Context or Activity object
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String shareBody = "Check out the App at: https://play.google.com/store/apps/details?id=" + appPackageName;
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sendIntent.setType("text/plain");
        mContext.startActivity(sendIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because findViewById only finds views once a layout is set.
        // Every selectable layout needs the ids used there, or the calls on the returned null
        // views throw a NullPointerException.
        setcontent();

        base_am_interstial_new = new Base_am_interstial_new(this);

        initView();
    }

    private void setcontent() {
        switch (NUMBER) {
            case 1:
                setContentView(R.layout.start_screen_1);
                break;
            case 2:
                setContentView(R.layout.start_screen_2);
                break;
            case 3:
                setContentView(R.layout.start_screen_3);
                break;
            case 4:
                setContentView(R.layout.start_screen_4);
                break;
            case 5:
                setContentView(R.layout.start_screen_5);
                break;
            case 6:
                setContentView(R.layout.start_screen_6);
                break;
            case 7:
                setContentView(R.layout.start_screen_7);
                break;
            default:
                setContentView(R.layout.start_screen_1);


        }
    }

    private void initView() {
        bg = (ImageView) findViewById(R.id.bg);
        start = (ImageView) findViewById(R.id.start);
        more = (ImageView) findViewById(R.id.more);
        rate = (ImageView) findViewById(R.id.rate);
        share = (ImageView) findViewById(R.id.share);
        adContainer = (RelativeLayout) findViewById(R.id.ad_container);
        adRecyler = (RecyclerView) findViewById(R.id.ad_recyler);
        adRecyler.setLayoutManager(new LinearLayoutManager(StartActivity.this, LinearLayoutManager.HORIZONTAL, false));

        Native.Admob(StartActivity.this, adContainer, true);

        List<AdsResponce> list = Util.getallAdsApps(this);

        // The list is made visible here but never hidden, so with no entries it keeps the
        // visibility set in the layout.
        if (list.size() > 0) {
            adRecyler.setVisibility(View.VISIBLE);

        }
        adRecyler.setAdapter(new AdsAdapter_start_1(StartActivity.this, list, NUMBER));

        start.setOnClickListener(this);
        rate.setOnClickListener(this);
        more.setOnClickListener(this);
        share.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start:
                // Calling finish removes this screen from the back stack, so pressing Back in
                // MainActivity does not return here.
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                Transition.swipeLeft(StartActivity.this);
                finish();

                break;

            case R.id.rate:
                // market: links need a store app. When no app can handle the link, the exception
                // is caught and the tap does nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                }

                break;

            case R.id.more:
                startActivity(new Intent(StartActivity.this, NativeAdListActivity.class));

                break;

            case R.id.share:
                shareApp(StartActivity.this);
                break;
        }
    }


}
