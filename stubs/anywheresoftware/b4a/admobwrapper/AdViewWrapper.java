// Stand-in for B4A's AdMob library (AdViewWrapper): no ad service is here, so no ad ever loads. Written for this project.
package anywheresoftware.b4a.admobwrapper;

public class AdViewWrapper {
    public static class MobileAdsWrapper {
        /** Does nothing: there is no ad service to start. */
        public void Initialize() {
        }
    }
}
