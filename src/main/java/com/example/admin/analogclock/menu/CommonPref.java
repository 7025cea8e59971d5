/*
 * Static getters and setters for the clock's display settings, all kept in one private
 * SharedPreferences file named after the app's package. Each setter writes with commit(), which
 * saves synchronously on the calling thread, and its boolean result is ignored. When a key was
 * never written, getters return defaults: 0 for background and clock, 30 for clock size, and true
 * for both second-hand flags.
 */
package com.example.admin.analogclock.menu;

import android.content.Context;

public class CommonPref {
	
	private static String BACKGOUND_PREF = "backgound_pref";
	private static String CLOCK_PREF = "clock_pref";
	private static String CLOCK_SIZE_PREF = "clock_size_pref";
	/**
	 * These key strings must stay unchanged, or values already saved under the old keys are no
	 * longer read.
	 */
	private static String SECOND_ANIMATION_PREF = "second_animation_pref";

	private static String SHOW_SECOND_PREF = "show_second_pref";
	

	public static void setBackgoundPref(Context context, int pref) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putInt(BACKGOUND_PREF, pref)
				.commit();
		
	}

	public static int getBackgoundPref(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getInt(BACKGOUND_PREF, 0);
		
	}
	
	public static void setClockPref(Context context, int pref) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putInt(CLOCK_PREF, pref)
				.commit();
		
	}

	public static int getClockPref(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getInt(CLOCK_PREF, 0);
		
	}
	
	public static void setClockSizePref(Context context, int pref) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putInt(CLOCK_SIZE_PREF, pref)
				.commit();
		
	}

	public static int getClockSizePref(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getInt(CLOCK_SIZE_PREF, 30);
		
	}
	
	public static void setShowSecondPref(Context context, boolean pref) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putBoolean(SHOW_SECOND_PREF, pref)
				.commit();
		
	}

	public static boolean getShowSecondPref(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getBoolean(SHOW_SECOND_PREF, true);
		
	}
	
	public static void setSecondAnimationPref(Context context, boolean pref) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putBoolean(SECOND_ANIMATION_PREF, pref)
				.commit();
		
	}

	public static boolean getSecondAnimationPref(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getBoolean(SECOND_ANIMATION_PREF, true);
		
	}
	
}
