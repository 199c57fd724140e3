// Stand-in for B4A's PanelWrapper (a BALayout holding views at absolute positions), written for this project.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context c) {
        return new BALayout(c);
    }

    public void AddView(View v, int left, int top, int width, int height) {
        getObject().addView(v, new BALayout.LayoutParams(left, top, width, height));
    }

    public ConcreteViewWrapper GetView(int index) {
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                getObject().getChildAt(index));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** Every descendant, depth-first in insertion order. */
    public BA.IterableList GetAllViewsRecursive() {
        ArrayList<Object> all = new ArrayList<>();
        collect(getObject(), all);
        return (List) AbsObjectWrapper.ConvertToWrapper(new List(), all);
    }

    private static void collect(ViewGroup g, ArrayList<Object> all) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            all.add(v);
            if (v instanceof ViewGroup) {
                collect((ViewGroup) v, all);
            }
        }
    }

    public Object LoadLayout(String name, BA ba) {
        LayoutBuilder.loadLayout(getObject(), name, ba);
        // Returns null here, unlike B4A's LoadLayout, which returns the LayoutValues of the chosen
        // layout variant.
        return null;
    }
}
