// Stand-in for B4A's Gravity keyword (Android's gravity values), written for this project.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER, LEFT = android.view.Gravity.LEFT,
            CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
            CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
}
