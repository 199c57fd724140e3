// Stand-in for B4A's Timer: raises <event>_tick on the main thread every interval while enabled,
// written for this project.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent(Timer.this, event);
        }
    };

    public void Initialize(BA ba, String eventName, long intervalMs) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul) + "_tick";
        interval = intervalMs;
    }

    public void setEnabled(boolean enabled) {
        BA.handler.removeCallbacks(tick);
        if (enabled) {
            BA.handler.postDelayed(tick, interval);
        }
    }
}
