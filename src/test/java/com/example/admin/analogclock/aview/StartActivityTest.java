/*
 * Checks the start screen's four buttons (rate, share, more apps and start) by the intent each
 * click fires, and that start also finishes the screen. A second test fills Util.ADS_APPS before
 * creation and expects the ad row to show those apps. The static list is cleared after each test.
 */
package com.example.admin.analogclock.aview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.admin.analogclock.MainActivity;
import com.example.admin.analogclock.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import paradva.nikunj.nikads.view.model.AdsResponce;
import paradva.nikunj.nikads.view.ui.NativeAdListActivity;
import paradva.nikunj.nikads.view.util.Util;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void clearAds() {
        Util.ADS_APPS.clear();
    }

    @Test
    public void buttonsOpenTheClockTheStoreTheShareAndMoreApps() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // getNextStartedActivity takes started intents off a queue in order, so each check reads
        // the intent of the click just before it.
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.example.admin.analogclock", shadow.getNextStartedActivity().getDataString());

        activity.findViewById(R.id.share).performClick();
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Check out the App at: https://play.google.com/store/apps/details?id=com.example.admin.analogclock",
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.more).performClick();
        assertEquals(NativeAdListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // From here on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The rate click below has no assertion and passes only if the
        // activity handles that case without throwing.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rate).performClick();
    }

    @Test
    public void promotedAppsShowInTheAdRow() {
        // The apps are added before the activity is built, so the list is already filled when the
        // activity sets up its ad row.
        Util.ADS_APPS.add(new AdsResponce("A", "com.a"));
        Util.ADS_APPS.add(new AdsResponce("B", "com.b"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        RecyclerView ads = (RecyclerView) activity.findViewById(R.id.ad_recyler);
        assertEquals(View.VISIBLE, ads.getVisibility());
        // There is one item for each added app.
        assertEquals(2, ads.getAdapter().getItemCount());
    }
}
