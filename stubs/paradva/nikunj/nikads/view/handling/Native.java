// Stand-in for the nikads ad library (not served): only what the app calls.
package paradva.nikunj.nikads.view.handling;

import android.app.Activity;
import android.widget.RelativeLayout;

public class Native {

    // No ad network here: the container stays empty.
    public static void Admob(Activity activity, RelativeLayout container, boolean show) {
    }
}
