// Stand-in for B4A's LayoutBuilder: loads this project's JSON layout files (assets/<name>.json) and runs the
// designer scripts, written for this project.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate;
    private static float density = 1;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view's position and size by 1 + rate * (density - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        // This stub scales by screen density and changes only position and size. B4A's designer
        // AutoScale instead derives the factor from screen size, 1 + rate * ((100%x + 100%y) /
        // (320dip + 430dip) - 1), and also scales the text size. For example, with rate 0.3 and
        // density 2, f here is 1.3, so a view 100 wide becomes 130.
        double f = 1 + scaleRate * (density - 1);
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<?> v = a.vw;
            v.setLeft((int) (v.getLeft() * f));
            v.setTop((int) (v.getTop() * f));
            v.setWidth((int) (v.getWidth() * f));
            v.setHeight((int) (v.getHeight() * f));
        }
    }

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /**
     * Creates the views of assets/<name lower-cased>.json in parent, puts each into the module's field _<name>,
     * runs designerscripts.LS_<name> when it exists, then creates the custom views.
     */
    public static void loadLayout(ViewGroup parent, String name, BA ba) {
        try {
            load(parent, name.toLowerCase(BA.cul), ba);
        } catch (Exception e) {
            Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
    }

    private static void load(ViewGroup parent, String name, BA ba) throws Exception {
        JSONArray list;
        try (InputStream in = ba.context.getAssets().open(name + ".json")) {
            list = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("views");
        }
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        String pkg = module.getClass().getPackage().getName();
        density = ba.context.getResources().getDisplayMetrics().density;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        ArrayList<Object[]> customs = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            String n = o.getString("name").toLowerCase(BA.cul);
            String ev = o.optString("event", n);
            ViewGroup pv = o.has("parent") ? (ViewGroup) views.get(o.getString("parent")).vw.getObject() : parent;
            Field f = field(module, "_" + n);
            Object obj = f == null ? null : f.get(module);
            if (obj == null) {
                obj = (f != null ? f.getType() : type(o.getString("type"), pkg)).getDeclaredConstructor().newInstance();
                if (f != null) {
                    f.set(module, obj);
                }
            }
            ViewWrapper<?> vw;
            if (obj instanceof ViewWrapper) {
                vw = (ViewWrapper<?>) obj;
                vw.Initialize(ba, ev);
            } else {
                vw = new PanelWrapper();
                vw.Initialize(ba, "");
                customs.add(new Object[] {obj, vw, ev, o.optString("text")});
            }
            JSONArray p = o.has("pos") ? o.getJSONArray("pos") : new JSONArray("[0, 0, 50, 10]");
            PanelWrapper pp = wrap(pv);
            pv.addView(vw.getObject(), new BALayout.LayoutParams((int) (p.getDouble(0) * pp.getWidth() / 100),
                    (int) (p.getDouble(1) * pp.getHeight() / 100), (int) (p.getDouble(2) * pp.getWidth() / 100),
                    (int) (p.getDouble(3) * pp.getHeight() / 100)));
            if (o.has("text") && vw instanceof TextViewWrapper) {
                ((TextViewWrapper<?>) vw).setText(o.getString("text"));
            }
            if (o.has("gravity")) {
                ((TextViewWrapper<?>) vw).setGravity(o.getInt("gravity"));
            }
            if (o.has("textColor")) {
                ((TextViewWrapper<?>) vw).setTextColor(Color.parseColor(o.getString("textColor")));
            }
            if (o.has("color")) {
                vw.setColor(Color.parseColor(o.getString("color")));
            }
            if (o.has("visible")) {
                vw.setVisible(o.getBoolean("visible"));
            }
            views.put(n, new ViewWrapperAndAnchor(vw));
        }
        Class<?> script = null;
        try {
            script = Class.forName(pkg + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            // dash and groupselect have no script: their files give the positions
        }
        if (script != null) {
            PanelWrapper pp = wrap(parent);
            script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, pp.getWidth(), pp.getHeight(), density);
        }
        for (Object[] c : customs) {
            c[0].getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(c[0], ba, module, c[2]);
            LabelWrapper label = new LabelWrapper();
            label.Initialize(ba, "");
            label.setText((String) c[3]);
            // The props map passed to _designercreateview is always empty in this stub. B4A fills
            // it with the custom view's designer properties, so any reads of custom properties
            // inside _designercreateview find nothing here.
            c[0].getClass().getMethod("_designercreateview", PanelWrapper.class, LabelWrapper.class, Map.class)
                    .invoke(c[0], c[1], label, new HashMap<String, Object>());
        }
    }

    private static PanelWrapper wrap(ViewGroup g) {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), g);
    }

    private static Field field(Object module, String name) {
        try {
            return module.getClass().getField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /** A wrapper of anywheresoftware.b4a.objects, else an own class (custom view) of the app's package. */
    private static Class<?> type(String type, String pkg) throws ClassNotFoundException {
        try {
            return Class.forName("anywheresoftware.b4a.objects."
                    + (type.equals("ToggleButtonWrapper") ? "CompoundButtonWrapper$" : "") + type);
        } catch (ClassNotFoundException e) {
            return Class.forName(pkg + "." + type);
        }
    }
}
