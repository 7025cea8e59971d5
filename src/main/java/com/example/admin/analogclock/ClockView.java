/*
 * Draws an analog clock whose colors, size and second-hand options are read from CommonPref once,
 * in the constructor, so a changed setting shows only in a new view. Each onDraw paints the
 * background, ring, numerals and hands for the current time, then schedules its own next redraw.
 */
package com.example.admin.analogclock;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.example.admin.analogclock.menu.CommonPref;
import com.example.admin.analogclock.menu.CommonUtility;

import java.util.Calendar;

public class ClockView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int background, clockColor, clockSize;
    private boolean showSecond, secondAnimation;

    public ClockView(Context context) {
        super(context);
        background = color(R.array.background_colors, CommonPref.getBackgoundPref(context));
        clockColor = color(R.array.clock_colors, CommonPref.getClockPref(context));
        clockSize = CommonPref.getClockSizePref(context);
        showSecond = CommonPref.getShowSecondPref(context);
        secondAnimation = CommonPref.getSecondAnimationPref(context);
        paint.setTypeface(CommonUtility.getTypeface(context));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Reads one color from a color array resource, with 0 as the fallback value; the TypedArray is
     * recycled before returning and must not be read after that.
     */
    private int color(int array, int index) {
        TypedArray colors = getResources().obtainTypedArray(array);
        int color = colors.getColor(index, 0);
        colors.recycle();
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // clockSize is a percent of the shorter side: a 1080 by 1920 view at size 30 gets radius
        // 324.
        float radius = Math.min(getWidth(), getHeight()) * clockSize / 100f;
        canvas.drawColor(background);
        paint.setColor(clockColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 40);
        canvas.drawCircle(cx, cy, radius, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(radius / 5);
        for (int i = 1; i <= 12; i++) {
            double angle = Math.PI * i / 6;
            // Numeral i sits i times 30 degrees clockwise from twelve at 0.8 of the radius; i = 3
            // gives sin 1 and cos 0, so it lands right of center. Adding radius / 15 lowers the
            // baseline so the digits sit vertically centered on that point.
            canvas.drawText(String.valueOf(i), cx + (float) Math.sin(angle) * radius * 0.8f,
                    cy - (float) Math.cos(angle) * radius * 0.8f + radius / 15, paint);
        }

        Calendar now = Calendar.getInstance();
        int millis = now.get(Calendar.MILLISECOND);
        // Milliseconds count only when animating, so the second hand sweeps instead of ticking.
        // Each unit adds the next smaller one's fraction: 3:30:00 gives minute 30 and hour 3.5.
        float second = now.get(Calendar.SECOND) + (secondAnimation ? millis / 1000f : 0);
        float minute = now.get(Calendar.MINUTE) + second / 60;
        float hour = now.get(Calendar.HOUR) + minute / 60;
        drawHand(canvas, cx, cy, hour / 12, radius * 0.5f);
        drawHand(canvas, cx, cy, minute / 60, radius * 0.7f);
        if (showSecond) {
            drawHand(canvas, cx, cy, second / 60, radius * 0.9f);
        }
        // Without animation, the wait of 1000 - millis lands the next draw just after the next
        // whole second, for example 750 ms when drawn at millis 250.
        if (secondAnimation) {
            postInvalidateOnAnimation();
        } else {
            postInvalidateDelayed(1000 - millis);
        }
    }

    private void drawHand(Canvas canvas, float cx, float cy, float turn, float length) {
        // turn counts clockwise from twelve; y uses minus cos because screen y grows downward.
        double angle = 2 * Math.PI * turn;
        canvas.drawLine(cx, cy, cx + (float) Math.sin(angle) * length, cy - (float) Math.cos(angle) * length, paint);
    }
}
