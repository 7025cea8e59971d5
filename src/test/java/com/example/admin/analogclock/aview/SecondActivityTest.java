/*
 * Checks SecondActivity in three cases. Without storage permission, it asks for it and, when
 * denied, shows a toast and a snackbar whose action opens this app's settings page. With
 * permission and no promoted apps, the start card appears only after ten seconds. With promoted
 * apps, the list and card show at once. Util.ADS_APPS is static, so it is cleared after each test
 * to keep one test's apps out of the next.
 */
package com.example.admin.analogclock.aview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.admin.analogclock.MainActivity;
import com.example.admin.analogclock.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import paradva.nikunj.nikads.view.model.AdsResponce;
import paradva.nikunj.nikads.view.util.Util;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @After
    public void clearAds() {
        Util.ADS_APPS.clear();
    }

    /**
     * Permission has to be granted before setup, since the activity already decides whether to
     * request it while being created.
     */
    private SecondActivity open(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        return Robolectric.buildActivity(SecondActivity.class).setup().get();
    }

    @Test
    public void withoutPermissionAsksForStorageAndDeniedForGoodPointsToSettings() {
        SecondActivity activity = open(false);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 92 is the request code the activity uses, and the reply in the next step must carry the
        // same code to be handled.
        assertEquals(92, request.requestCode);
        assertEquals(STORAGE, request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(92, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        // Idling the main looper runs the posted work that shows the toast and the snackbar.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("Enable Permission for Editing", ShadowToast.getTextOfLatestToast());
        TextView message = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Storage Permission is not Allowed. open setting and turn on Permission", message.getText().toString());

        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.admin.analogclock", settings.getDataString());
    }

    @Test
    public void withoutPromotedAppsTheCardShowsAfterTenSecondsAndOpensTheClock() {
        SecondActivity activity = open(true);
        View card = activity.findViewById(R.id.card_start);
        // Nine seconds and then one more pin the delay: the card is hidden at 9 s and shown by 10
        // s.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(View.GONE, card.getVisibility());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, card.getVisibility());
        // With no promoted apps, the list stays gone.
        assertEquals(View.GONE, activity.findViewById(R.id.recyler).getVisibility());

        card.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The activity finishes itself after starting the clock.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void promotedAppsShowAtOnceNewestFirstAndOpenTheirStorePage() {
        Util.ADS_APPS.add(new AdsResponce("A", "com.a"));
        Util.ADS_APPS.add(new AdsResponce("B", "com.b"));
        SecondActivity activity = open(true);
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recyler);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_start).getVisibility());
        View first = grid.getChildAt(0);
        // B was added last but is shown first, so the list is expected to run newest first.
        assertEquals("B", ((TextView) first.findViewById(R.id.app_name)).getText().toString());

        first.performClick();
        assertEquals("market://details?id=com.b", shadowOf(activity).getNextStartedActivity().getDataString());
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The second click has no assertion and passes only if the
        // adapter swallows that exception.
        shadowOf(activity.getApplication()).checkActivities(true);
        first.performClick();
    }
}
