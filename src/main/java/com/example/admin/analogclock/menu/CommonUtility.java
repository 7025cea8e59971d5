/*
 * Builds a Typeface from the corbel.ttf file in the app's fonts asset folder.
 */
package com.example.admin.analogclock.menu;

import android.content.Context;
import android.graphics.Typeface;

public class CommonUtility {
	public static Typeface getTypeface(Context context ){
		return Typeface.createFromAsset(context.getAssets(),
		         "fonts/" + "corbel.ttf");
	}

}
