// Stand-in for the nikads ad library (not served): only what the app calls.
package paradva.nikunj.nikads.view.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import paradva.nikunj.nikads.view.model.AdsResponce;

public class Util {

    // The promoted apps; no promotion server here, so empty unless filled in.
    public static final List<AdsResponce> ADS_APPS = new ArrayList<>();

    public static List<AdsResponce> getallAdsApps(Context context) {
        return new ArrayList<>(ADS_APPS);
    }
}
