/*
 * Lists every Item row that has a name or a nonzero price, with its group color, a formatted price
 * and a Modify button, and rebuilds the list each time the screen resumes. A Modify click passes
 * the row's ID to itemsedit through its static _itemid and starts it, and the list is built again
 * when this screen comes back. Back, from the key or Button2, finishes the screen and first starts
 * dash when _returnscreen is "Dash". After the first layout pass the callbacks raise globals,
 * activity_create and activity_resume in order, so the scroll view exists before _loaditems runs.
 */
package com.solmevio.smartcashier;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class itemz extends Activity implements B4AActivity {
    /**
     * Foreground instance; _loaditems and the click subs reach the scroll view through it, so they
     * must run while it is set.
     */
    public static itemz mostCurrent;
    public static BA processBA;
    /**
     * Remembers an instance paused without finishing, so a later onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    static boolean isFirst = true;
    static boolean afterFirstLayout;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
            // Waits in 5 ms steps until the root layout has a width.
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
        BA.LogInfo("** Activity (itemz) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If activity_create started another screen, the first resume and list load are skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        // This raises the first resume, so _loaditems runs once on first show; onResume adds
        // nothing then because activityBA was still null.
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static Class<?> getObject() {
        return itemz.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This class defines _activity_keypress: Back calls _button2_click and returns true, which
        // consumes the key, while other keys return false and reach the default handling.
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
        // Later resumes, such as returning from itemsedit, are posted so they run only if this
        // instance is still current.
        if (activityBA != null) {
            BA.handler.post(new Runnable() {
                public void run() {
                    if (mostCurrent == itemz.this) {
                        processBA.setActivityPaused(false);
                        processBA.raiseEvent(_activity, "activity_resume", (Object[]) null);
                    }
                }
            });
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Only the value "Dash" changes Back, making it start dash before finishing.
     */
    public static String _returnscreen = "";
    public LabelWrapper _label1 = null;
    public ButtonWrapper _button2 = null;
    public ScrollViewWrapper _scrollview1 = null;

    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("itemz", mostCurrent.activityBA);
        mostCurrent._label1.setText(BA.ObjectToCharSequence(lang._products(mostCurrent.activityBA, setting._languageid)));
        return "";
    }

    public static String _activity_resume() throws Exception {
        // rebuilt on every return, so an edit made in itemsedit shows
        _loaditems();
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyEvent.KEYCODE_BACK) {
            _button2_click();
            return true;
        }
        return false;
    }

    /**
     * Each row is 40 dip tall, with the name in the left half, the price in the next quarter and
     * the Modify button in the last quarter; with a width of 400 px and density 2, the columns
     * start at 0, 200 and 300, and the third row's top is 160.
     */
    public static String _loaditems() throws Exception {
        // an empty slot has Name '' and Price 0
        SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                database._sqlcipher.ExecQuery("SELECT Item.ID, Item.Name, Item.Price, `Group`.Color FROM Item"
                        + " JOIN `Group` ON `Group`.ID = Item.GroupID WHERE Item.Name <> '' OR Item.Price <> 0"));
        PanelWrapper _panel = mostCurrent._scrollview1.getPanel();
        int _width = mostCurrent._scrollview1.getWidth();
        int _height = Common.DipToCurrent(40);
        int _top = 0;
        // Old rows are removed first, so a reload on resume does not stack duplicates.
        _panel.RemoveAllViews();
        while (_rs.NextRow()) {
            LabelWrapper _name = new LabelWrapper();
            _name.Initialize(mostCurrent.activityBA, "");
            _name.setText(BA.ObjectToCharSequence(_rs.GetString("Name")));
            _name.setColor(_rs.GetInt("Color"));
            _panel.AddView(_name.getObject(), 0, _top, _width / 2, _height);
            LabelWrapper _price = new LabelWrapper();
            _price.Initialize(mostCurrent.activityBA, "");
            // Uses no minimum integer digits and at most setting._formatid fraction digits; for
            // example, 1500.5 with a format of 2 shows as "1,500.5".
            _price.setText(BA.ObjectToCharSequence(Common.NumberFormat(_rs.GetDouble("Price"), 0, setting._formatid)));
            _panel.AddView(_price.getObject(), _width / 2, _top, _width / 4, _height);
            ButtonWrapper _modify = new ButtonWrapper();
            // Every row button shares the event prefix "modify", so all of them are handled by
            // _modify_click.
            _modify.Initialize(mostCurrent.activityBA, "modify");
            // The tag carries the row's ID as a string, and the click handler passes it on to
            // itemsedit.
            _modify.setTag(_rs.GetString("ID"));
            _modify.setText(BA.ObjectToCharSequence(lang._modify(mostCurrent.activityBA, setting._languageid)));
            _panel.AddView(_modify.getObject(), _width * 3 / 4, _top, _width / 4, _height);
            _top = _top + _height;
        }
        _rs.Close();
        // The panel height is the sum of the row heights, so the scroll range fits the rows; with
        // no rows it becomes 0.
        _panel.setHeight(_top);
        return "";
    }

    public static String _modify_click() throws Exception {
        ButtonWrapper _b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(mostCurrent.activityBA));
        // Must be set before starting itemsedit, whose activity_create queries by this ID.
        itemsedit._itemid = BA.ObjectToString(_b.getTag());
        Common.StartActivity(processBA, itemsedit.getObject());
        return "";
    }

    public static String _button2_click() throws Exception {
        // Dash is started before this screen finishes, so dash takes its place.
        if (_returnscreen.equals("Dash")) {
            Common.StartActivity(processBA, dash.getObject());
        }
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _globals() throws Exception {
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._button2 = new ButtonWrapper();
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        return "";
    }

    public static String _process_globals() throws Exception {
        // Reset at process start; only a caller's assignment sets it to "Dash".
        _returnscreen = "";
        return "";
    }
}
