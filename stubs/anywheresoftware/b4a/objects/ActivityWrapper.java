// Stand-in for B4A's ActivityWrapper (the activity's root BALayout; layouts, Finish), written for this project.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    public Object LoadLayout(String name, BA ba) {
        LayoutBuilder.loadLayout(getObject(), name, ba);
        return null;
    }

    public void Finish() {
        ba.activity.finish();
    }
}
