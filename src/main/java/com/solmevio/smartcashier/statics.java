/*
 * A screen that shows one day's figures from the Payment table: order counts, cancelled counts,
 * two totals, the top item and the busiest hour. The lifecycle code waits for the layout to get a
 * size, then raises globals, activity_create and activity_resume; the static handlers reach views
 * through mostCurrent. activity_create localizes the labels and shows today. _button1_click opens
 * the date picker, and its closed event redraws through _showday unless the picker was cancelled.
 * Back and _button2_click leave the same way, opening dash first when _backtarget is "Dash".
 */
package com.solmevio.smartcashier;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class statics extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause; the static handlers dereference it, so
     * they work only while an instance is current.
     */
    public static statics mostCurrent;
    public static BA processBA;
    /**
     * An instance paused without finishing, finished by the next onCreate and cleared by
     * onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    static boolean isFirst = true;
    /**
     * Reset by each onCreate and set once the poller has run setup, so setup runs at most once per
     * creation.
     */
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
        // Must precede setContentView, as Android rejects requestFeature after content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Posted here only when startFromActivity returns true; otherwise wl has been handed to
        // that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A zero width means layout has not happened yet, so it retries in 5 ms.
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
        // A stale instance skips setup.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "", "");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        main.initializeProcessGlobals();
        // _globals must fill the wrapper fields before activity_create loads the layout into them.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
        BA.LogInfo("** Activity (statics) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create event may have ended this instance's turn as current; if so, no resume is
        // raised.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static Class<?> getObject() {
        return statics.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A null or true handler result consumes the key; otherwise Back finishes directly and
        // other keys fall through.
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
        // Only the current, set-up instance raises pause, then gives up mostCurrent.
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
        // Before setup, afterFirstLayout raises the first resume instead; the posted resume is
        // skipped if another instance is current by then.
        if (activityBA != null) {
            BA.handler.post(new Runnable() {
                public void run() {
                    if (mostCurrent == statics.this) {
                        processBA.setActivityPaused(false);
                        processBA.raiseEvent(_activity, "activity_resume", (Object[]) null);
                    }
                }
            });
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public anotherdatepicker _datepicker1 = null;
    public LabelWrapper _label1 = null;
    public ButtonWrapper _button2 = null;
    public LabelWrapper _label6 = null;
    public ButtonWrapper _button1 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label3 = null;
    public LabelWrapper _label4 = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label7 = null;
    public LabelWrapper _label8 = null;
    public LabelWrapper _label9 = null;
    public LabelWrapper _label10 = null;
    public LabelWrapper _label11 = null;
    public LabelWrapper _label12 = null;
    public LabelWrapper _label13 = null;
    public LabelWrapper _label14 = null;
    /**
     * Only "Dash" makes leaving start dash; _process_globals resets it to empty.
     */
    public static String _backtarget = "";

    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("statics", mostCurrent.activityBA);
        mostCurrent._label1.setText(BA.ObjectToCharSequence(lang._statistics(mostCurrent.activityBA, setting._languageid)));
        mostCurrent._button1.setText(BA.ObjectToCharSequence(lang._date(mostCurrent.activityBA, setting._languageid)));
        mostCurrent._label2.setText(BA.ObjectToCharSequence(lang._sale_orders(mostCurrent.activityBA, setting._languageid)));
        mostCurrent._label4.setText(BA.ObjectToCharSequence(lang._cancel_orders(mostCurrent.activityBA, setting._languageid)));
        mostCurrent._label7.setText(BA.ObjectToCharSequence(lang._cash_sales(mostCurrent.activityBA, setting._languageid)));
        mostCurrent._label9.setText(BA.ObjectToCharSequence(lang._client_sales(mostCurrent.activityBA, setting._languageid)));
        mostCurrent._label11.setText(BA.ObjectToCharSequence(lang._best_selling_product(mostCurrent.activityBA, setting._languageid)));
        mostCurrent._label13.setText(BA.ObjectToCharSequence(lang._rush_hours(mostCurrent.activityBA, setting._languageid)));
        // Setting the device default format first makes the Date and DateParse round trip below
        // agree.
        DateTime.setDateFormat(DateTime.getDeviceDefaultDateFormat());
        // Formatting now as a date only and parsing it back yields the tick value of today's
        // midnight.
        _showday(DateTime.DateParse(DateTime.Date(DateTime.getNow())));
        return "";
    }

    /**
     * Back is routed through the Back button's handler and always consumed.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _button2_click();
            return true;
        }
        return false;
    }

    public static String _button1_click() throws Exception {
        mostCurrent._datepicker1._show_show();
        return "";
    }

    public static String _button2_click() throws Exception {
        // switchObjectToInt returns the index of the matching value, so "Dash" gives case 0;
        // anything else only finishes.
        switch (BA.switchObjectToInt(_backtarget, "Dash")) {
            case 0:
                Common.StartActivity(processBA, dash.getObject());
                break;
            default:
                break;
        }
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _datepicker1_closed(boolean _cancelled, long _date) throws Exception {
        // A cancelled picker leaves the shown day unchanged.
        if (Common.Not(_cancelled)) {
            _showday(_date);
        }
        return "";
    }

    /** The figures of the day that begins at _day (ticks); Payment.Date is in epoch seconds. */
    public static String _showday(long _day) throws Exception {
        mostCurrent._label6.setText(BA.ObjectToCharSequence(DateTime.Date(_day)));
        mostCurrent._datepicker1._set_date(_day, true);
        // The bounds are seconds, from the day's start up to, but not including, the same time one
        // day later. For example, _day 1700000000000 gives "1700000000" and "1700086400" when that
        // day lasts 24 hours.
        String[] _args = new String[]{BA.NumberToString(_day / 1000), BA.NumberToString(DateTime.Add(_day, 0, 0, 1) / 1000)};
        // The clause ends in Cancel so that each query appends "<> 1" for kept orders or "= 1" for
        // cancelled ones; by SQL rules, a row whose Cancel is NULL matches neither.
        String _where = " FROM Payment WHERE Date >= ? AND Date < ? AND Cancel ";
        mostCurrent._label3.setText(BA.ObjectToCharSequence(database._sqlcipher.ExecQuerySingleResult2("SELECT COUNT(ID)" + _where + "<> 1", _args)));
        mostCurrent._label5.setText(BA.ObjectToCharSequence(database._sqlcipher.ExecQuerySingleResult2("SELECT COUNT(ID)" + _where + "= 1", _args)));
        // TOTAL rather than SUM gives 0.0 instead of NULL for a day with no rows, so
        // ObjectToNumber always gets a number; setting._formatid is passed as the formatting
        // limit.
        mostCurrent._label8.setText(BA.ObjectToCharSequence(Common.NumberFormat(BA.ObjectToNumber(
                database._sqlcipher.ExecQuerySingleResult2("SELECT TOTAL(Cash)" + _where + "<> 1", _args)), 0, setting._formatid)));
        mostCurrent._label10.setText(BA.ObjectToCharSequence(Common.NumberFormat(BA.ObjectToNumber(
                database._sqlcipher.ExecQuerySingleResult2("SELECT TOTAL(Left)" + _where + "<> 1", _args)), 0, setting._formatid)));
        // Items of kept orders are grouped and ranked by summed quantity, and only the first is
        // returned.
        String _best = database._sqlcipher.ExecQuerySingleResult2("SELECT Item.Name FROM Transfer JOIN Payment ON Payment.ID = Transfer.Pid"
                + " JOIN Item ON Item.ID = Transfer.ItemID WHERE Payment.Date >= ? AND Payment.Date < ? AND Payment.Cancel <> 1"
                + " GROUP BY Transfer.ItemID ORDER BY SUM(Transfer.Quan) DESC LIMIT 1", _args);
        // A null result shows as empty text.
        mostCurrent._label12.setText(BA.ObjectToCharSequence(_best == null ? "" : _best));
        // the hour that holds the most orders; the earliest such hour wins a tie
        int[] _orders = new int[24];
        int _rush = -1;
        // Only kept orders are read, in time order, and each one's hour is counted in _orders.
        SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                database._sqlcipher.ExecQuery2("SELECT Date" + _where + "<> 1 ORDER BY Date", _args));
        while (_rs.NextRow()) {
            // Seconds become ticks for GetHour; for example, orders at 9:10, 9:40 and 13:05 give
            // counts of 2 and 1, so _rush ends at 9.
            int _hour = DateTime.GetHour(_rs.GetLong("Date") * 1000);
            _orders[_hour]++;
            if (_rush == -1 || _orders[_hour] > _orders[_rush]) {
                _rush = _hour;
            }
        }
        _rs.Close();
        // No orders leaves _rush at -1 and shows empty text; otherwise the hour is padded to two
        // digits, for example 9 shows as "09:00".
        mostCurrent._label14.setText(BA.ObjectToCharSequence(_rush == -1 ? "" : Common.NumberFormat(_rush, 2, 0) + ":00"));
        return "";
    }

    /**
     * Raised before activity_create so that the layout and the date picker have objects to fill.
     */
    public static String _globals() throws Exception {
        mostCurrent._datepicker1 = new anotherdatepicker();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._button2 = new ButtonWrapper();
        mostCurrent._label6 = new LabelWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._label3 = new LabelWrapper();
        mostCurrent._label4 = new LabelWrapper();
        mostCurrent._label5 = new LabelWrapper();
        mostCurrent._label7 = new LabelWrapper();
        mostCurrent._label8 = new LabelWrapper();
        mostCurrent._label9 = new LabelWrapper();
        mostCurrent._label10 = new LabelWrapper();
        mostCurrent._label11 = new LabelWrapper();
        mostCurrent._label12 = new LabelWrapper();
        mostCurrent._label13 = new LabelWrapper();
        mostCurrent._label14 = new LabelWrapper();
        return "";
    }

    public static String _process_globals() throws Exception {
        _backtarget = "";
        return "";
    }
}
