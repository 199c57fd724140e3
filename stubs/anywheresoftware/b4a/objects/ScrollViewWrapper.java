// Stand-in for B4A's ScrollViewWrapper (a vertical ScrollView around one inner panel), written for this project.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** The inner panel spans the width; its height (0 until set) is the scroll range. */
    @Override
    protected ScrollView createView(Context c) {
        ScrollView sv = new ScrollView(c);
        sv.addView(new BALayout(c), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return sv;
    }

    @Override
    protected void wire(BA ba, String ev) {
    }

    public PanelWrapper getPanel() {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
    }
}
