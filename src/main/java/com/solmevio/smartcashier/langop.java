/*
 * Lets the user choose a language and a price precision from two list views, saves both to the
 * Setting table and reloads the settings. activity_create fills both lists and preselects the rows
 * for setting._languageid and setting._formatid by calling the item-click handlers directly, which
 * also seeds _langindex and _formatindex. Button1 writes those two values in one UPDATE, reloads
 * the settings and leaves through the Back path, which starts dash first when _targetscreen is
 * "Dash". After the first layout pass the callbacks raise globals, activity_create and
 * activity_resume in order.
 */
package com.solmevio.smartcashier;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.lang.ref.WeakReference;

public class langop extends Activity implements B4AActivity {
    public static langop mostCurrent;
    public static BA processBA;
    /**
     * Only the value "Dash" makes leaving this screen start dash first.
     */
    public static String _targetscreen = "";
    public static WeakReference<Activity> previousOne;
    static boolean isFirst = true;
    static boolean afterFirstLayout;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static subs read both list views through this instance, so it must be set before they
        // run.
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "", "");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                p.finish();
            }
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is scheduled only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // Polls every 5 ms until the layout has a width, because the lists are built only
            // after that.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "", "");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
        BA.LogInfo("** Activity (langop) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If creation started another screen, the first resume is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static Class<?> getObject() {
        return langop.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This class defines _activity_keypress, so Back is handled there and returns true, while
        // any other key returns false and reaches the default handling.
        if (processBA.subExists("activity_keypress")) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res)
                return true;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips pause for an instance that never finished creation or was already replaced.
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!isFinishing())
            previousOne = new WeakReference<Activity>(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        // Resume is posted only after the first layout pass, and it runs only if this instance is
        // still current.
        if (activityBA != null) {
            BA.handler.post(new Runnable() {
                public void run() {
                    if (mostCurrent == langop.this) {
                        processBA.setActivityPaused(false);
                        processBA.raiseEvent(_activity, "activity_resume", (Object[]) null);
                    }
                }
            });
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public ButtonWrapper _button1 = null;
    /**
     * Value of the highlighted language row, from 1 to 6, and written to Setting.Lang.
     */
    public static int _langindex = 0;
    /**
     * Value of the highlighted format row, from 2 to 5, used as the maximum number of fraction
     * digits and written to Setting.Format.
     */
    public static int _formatindex = 0;
    public customlistview _customlistview1 = null;
    public customlistview _customlistview2 = null;

    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("langop", mostCurrent.activityBA);
        mostCurrent._label1.setText(BA.ObjectToCharSequence(lang._language(mostCurrent.activityBA, setting._languageid)));
        mostCurrent._label2.setText(BA.ObjectToCharSequence(lang._price_format(mostCurrent.activityBA, setting._languageid)));
        mostCurrent._button1.setText(BA.ObjectToCharSequence(lang._save(mostCurrent.activityBA, setting._languageid)));
        mostCurrent._button1.setPadding(new int[]{Common.DipToCurrent(4), 0, Common.DipToCurrent(4), 0});
        sizesize._fittext(mostCurrent.activityBA, mostCurrent._button1, mostCurrent._button1.getText(), 0.3F);
        // the same entries as main's first screen, with the stored ones selected
        mostCurrent._customlistview1.AddItem("English", 1, "cairo.ttf", 17, Colors.Black);
        // Each row's value is its position plus one, which is what the stored language ID holds.
        mostCurrent._customlistview1.AddItem("español", 2, "cairo.ttf", 17, Colors.Black);
        mostCurrent._customlistview1.AddItem("português", 3, "cairo.ttf", 17, Colors.Black);
        mostCurrent._customlistview1.AddItem("العربية", 4, "cairo.ttf", 17, Colors.Black);
        mostCurrent._customlistview1.AddItem("Nederlands", 5, "cairo.ttf", 17, Colors.Black);
        mostCurrent._customlistview1.AddItem("Русский язык", 6, "cairo.ttf", 17, Colors.Black);
        // The row index is the language ID minus 1; for example, ID 3 highlights row 2 (português)
        // and sets _langindex to 3.
        _customlistview1_itemclick(setting._languageid - 1, setting._languageid);
        // Each row shows the same sample number with at most 2 to 5 fraction digits, and its value
        // equals that digit count; for example, the value 2 displays "1,234.57".
        mostCurrent._customlistview2.AddItem(Common.NumberFormat(1234.56789, 0, 2), 2, "cairo.ttf", 17, Colors.Black);
        mostCurrent._customlistview2.AddItem(Common.NumberFormat(1234.56789, 0, 3), 3, "cairo.ttf", 17, Colors.Black);
        mostCurrent._customlistview2.AddItem(Common.NumberFormat(1234.56789, 0, 4), 4, "cairo.ttf", 17, Colors.Black);
        mostCurrent._customlistview2.AddItem(Common.NumberFormat(1234.56789, 0, 5), 5, "cairo.ttf", 17, Colors.Black);
        // The first format value is 2, so the row index is the format ID minus 2; for example,
        // format 4 highlights row 2.
        _customlistview2_itemclick(setting._formatid - 2, setting._formatid);
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            if (_targetscreen.equals("Dash")) {
                Common.StartActivity(processBA, dash.getObject());
            }
            mostCurrent._activity.Finish();
            return true;
        }
        return false;
    }

    public static String _customlistview1_itemclick(int _index, Object _value) throws Exception {
        // Resets every row to the normal color before highlighting the clicked one, so exactly one
        // row per list stays marked.
        for (int _j = 0; _j < mostCurrent._customlistview1.getSize(); _j++) {
            mostCurrent._customlistview1.GetRow(_j).setColor(mostCurrent._customlistview1.normalColor);
        }
        mostCurrent._customlistview1.GetRow(_index).setColor(mostCurrent._customlistview1.selectedColor);
        // The stored value of the row, not its index, becomes the saved language ID.
        _langindex = (int) (BA.ObjectToNumber(_value));
        return "";
    }

    public static String _customlistview2_itemclick(int _index, Object _value) throws Exception {
        for (int _j = 0; _j < mostCurrent._customlistview2.getSize(); _j++) {
            mostCurrent._customlistview2.GetRow(_j).setColor(mostCurrent._customlistview2.normalColor);
        }
        mostCurrent._customlistview2.GetRow(_index).setColor(mostCurrent._customlistview2.selectedColor);
        // The value is the fraction-digit count later passed to NumberFormat on other screens.
        _formatindex = (int) (BA.ObjectToNumber(_value));
        return "";
    }

    public static String _button1_click() throws Exception {
        // The UPDATE has no WHERE clause, so it sets both columns on every Setting row.
        database._sqlcipher.ExecNonQuery2("UPDATE Setting SET Lang = ?, Format = ?",
                Common.ArrayToList(new Object[]{_langindex, _formatindex}));
        // Settings are reloaded before leaving, so the screens opened next use the new language
        // and format.
        setting._loadsettings(mostCurrent.activityBA);
        // Leaves through the Back handler, so _targetscreen still decides whether dash is started.
        _activity_keypress(KeyCodes.KEYCODE_BACK);
        return "";
    }

    public static String _globals() throws Exception {
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        // Both indexes are reset for each instance, and activity_create's preselection sets them
        // again.
        _langindex = 0;
        _formatindex = 0;
        mostCurrent._customlistview1 = new customlistview();
        mostCurrent._customlistview2 = new customlistview();
        return "";
    }

    public static String _process_globals() throws Exception {
        _targetscreen = "";
        return "";
    }
}
