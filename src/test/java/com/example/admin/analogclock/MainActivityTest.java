/*
 * Opens the clock the way a user does, through the start button and the intent it fires. It then
 * draws the clock into a bitmap canvas and checks the drawing calls that Robolectric recorded.
 * Settings are then changed and a fresh clock is opened, because ClockView reads them only when it
 * is constructed.
 */
package com.example.admin.analogclock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.example.admin.analogclock.aview.StartActivity;
import com.example.admin.analogclock.menu.CommonPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void clockIsDrawnAsTheSettingsSay() {
        View clock = openClock();
        ShadowCanvas canvas = draw(clock);
        // The starting size setting is expected to be 30 percent of the shorter side.
        assertEquals(Math.min(clock.getWidth(), clock.getHeight()) * 0.3f, canvas.getDrawnCircle(0).radius, 0.01f);
        assertEquals(12, canvas.getTextHistoryCount());
        for (int i = 0; i < 12; i++) {
            assertEquals(String.valueOf(i + 1), canvas.getDrawnTextEvent(i).text);
        }
        // The three lines are the hour, minute and second hands.
        assertEquals(3, canvas.getLinePaintHistoryCount());

        Context context = RuntimeEnvironment.getApplication();
        CommonPref.setShowSecondPref(context, false);
        CommonPref.setClockSizePref(context, 40);
        clock = openClock();
        canvas = draw(clock);
        assertEquals(Math.min(clock.getWidth(), clock.getHeight()) * 0.4f, canvas.getDrawnCircle(0).radius, 0.01f);
        // There is no second hand now.
        assertEquals(2, canvas.getLinePaintHistoryCount());
    }

    private View openClock() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.start).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The first child of the content frame is the ClockView passed to setContentView.
        return ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    }

    private ShadowCanvas draw(View clock) {
        // The canvas matches the view's laid-out size; draw runs onDraw, and the shadow records
        // each call.
        Canvas canvas = new Canvas(Bitmap.createBitmap(clock.getWidth(), clock.getHeight(), Bitmap.Config.ARGB_8888));
        clock.draw(canvas);
        return shadowOf(canvas);
    }
}
