// Stand-in for the nikads ad library (not served): only what the app calls.
package paradva.nikunj.nikads.view.handling;

import android.app.Activity;

import paradva.nikunj.nikads.view.i.InterstialListner;

public class Base_am_interstial_new {

    public Base_am_interstial_new(Activity activity) {
    }

    // No ad network here: the interstitial always fails to show.
    public void ShowInterstial(InterstialListner listner) {
        listner.onAdFailedClick();
    }
}
