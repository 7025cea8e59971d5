// Stand-in for the nikads ad library (not served): only what the app calls.
package paradva.nikunj.nikads.view.util;

import android.app.Activity;

public class Transition {

    public static void swipeLeft(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
