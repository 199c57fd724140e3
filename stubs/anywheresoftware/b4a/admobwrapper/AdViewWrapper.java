// Stand-in for B4A's AdMob library (AdViewWrapper): no ad service is here, so no ad ever loads. Written for this project.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
    public static class MobileAdsWrapper {
        /** Does nothing: there is no ad service to start. */
        public void Initialize() {
        }
    }

    /** A rewarded video ad: events <eventName>_receivead, _failedtoreceivead(errorCode), _rewarded(item). */
    public static class RewardedVideoAdWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        /** Never loads: it posts the failed-to-load event. */
        public void LoadAd(String adUnitId) {
            BA.handler.post(() -> ba.raiseEvent(this, eventName + "_failedtoreceivead", "No ad service is here"));
        }

        /** Does nothing: no ad is ever loaded. */
        public void Show() {
        }
    }
}
