// Stand-in for the nikads ad library (not served): only what the app calls.
package paradva.nikunj.nikads.view.ui;

import android.app.Activity;

public class NativeAdListActivity extends Activity {
}
