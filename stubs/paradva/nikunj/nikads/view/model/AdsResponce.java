// Stand-in for the nikads ad library (not served): only what the app calls.
package paradva.nikunj.nikads.view.model;

public class AdsResponce {
    public final String app_name;
    public final String app_package;

    public AdsResponce(String app_name, String app_package) {
        this.app_name = app_name;
        this.app_package = app_package;
    }
}
