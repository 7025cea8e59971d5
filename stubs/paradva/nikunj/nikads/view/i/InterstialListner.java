// Stand-in for the nikads ad library (not served): only what the app calls.
package paradva.nikunj.nikads.view.i;

public interface InterstialListner {
    void onAdCloseClick();

    void onAdInstallClick();

    void onAdFailedClick();
}
