// Stand-in for B4A's Typeface keyword: fonts loaded from the app's assets, written for this project.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
    public static Typeface LoadFromAssets(String name) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
    }

    public static Typeface getMATERIALICONS() {
        return LoadFromAssets("materialicons.ttf");
    }
}
