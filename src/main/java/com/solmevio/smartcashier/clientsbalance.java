/*
 * Shows the clients who still owe money and lets the user settle a client's balance in one step.
 * activity_create builds a four-column header in panel1 and then calls _showbalances.
 * _showbalances fills the scroll view's inner panel with one row per client from a grouped query
 * over non-cancelled Payment rows. Each row's pay-off button carries that client's ID in its tag.
 * After a Yes confirmation, payoff_click moves every remaining Left amount into Cash and rebuilds
 * the rows. The Back key and the Cancel button both leave through _button2_click. The lifecycle
 * code waits for the first layout before raising any events, so the static handlers only run once
 * mostCurrent and its wrappers exist.
 */
package com.solmevio.smartcashier;

import android.app.Activity;
import android.graphics.Bitmap;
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class clientsbalance extends Activity implements B4AActivity {
    /**
     * The instance the static handlers work on. onPause sets it to null and onResume sets it
     * again.
     */
    public static clientsbalance mostCurrent;
    public static BA processBA;
    /**
     * Read only when leaving. Only the exact value "Dash" starts another screen first.
     */
    public static String _backtarget = "";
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
        // The first creation in the process builds processBA. Later creations instead finish any
        // older instance still held in previousOne.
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
        // The screen is kept marked paused until afterFirstLayout finishes.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Posting the layout poll depends on the result of startFromActivity.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Waits, at 5 ms intervals, for a non-zero layout width. It then fixes the layout params to
     * the measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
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

    /**
     * Runs globals and then activity_create. The header code in activity_create reads panel1's
     * size, so it needs the completed layout this method waits for.
     */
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
        BA.LogInfo("** Activity (clientsbalance) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If activity_create caused this instance to pause, resume is not raised.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static Class<?> getObject() {
        return clientsbalance.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This screen defines _activity_keypress, so the key goes through it first. A true result
        // ends the key handling here.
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
        // Skips the pause event if creation never finished or this instance is no longer current.
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A paused instance that is not finishing is kept, so a later onCreate can finish it.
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
        // The resume event is posted, and it fires only if this instance is still current when the
        // post runs.
        if (activityBA != null) {
            BA.handler.post(new Runnable() {
                public void run() {
                    if (mostCurrent == clientsbalance.this) {
                        processBA.setActivityPaused(false);
                        processBA.raiseEvent(_activity, "activity_resume", (Object[]) null);
                    }
                }
            });
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public LabelWrapper _label1 = null;
    public ButtonWrapper _button2 = null;
    public PanelWrapper _panel1 = null;
    public ScrollViewWrapper _scrollview1 = null;

    /**
     * LoadLayout must come first because it binds label1, panel1 and scrollview1. The header and
     * rows then use the measured sizes of those views.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("clientsbalance", mostCurrent.activityBA);
        mostCurrent._label1.setText(BA.ObjectToCharSequence(lang._client_balance(mostCurrent.activityBA, setting._languageid)));
        // Each header column is a quarter of panel1's width, truncated. For example, a width of
        // 1000 gives 250. A width of 1003 also gives 250, which leaves 3 px uncovered on the
        // right.
        int _w = (int) (mostCurrent._panel1.getWidth() / 4.0);
        _addlabel(mostCurrent._panel1, lang._name(mostCurrent.activityBA, setting._languageid), 0, 0, _w, mostCurrent._panel1.getHeight());
        _addlabel(mostCurrent._panel1, lang._phone(mostCurrent.activityBA, setting._languageid), _w, 0, _w, mostCurrent._panel1.getHeight());
        _addlabel(mostCurrent._panel1, lang._balance(mostCurrent.activityBA, setting._languageid), _w * 2, 0, _w, mostCurrent._panel1.getHeight());
        _addlabel(mostCurrent._panel1, lang._action(mostCurrent.activityBA, setting._languageid), _w * 3, 0, _w, mostCurrent._panel1.getHeight());
        // Fills the rows once when the screen is created. payoff_click calls it again after each
        // settlement.
        _showbalances();
        return "";
    }

    /**
     * Back calls _button2_click and returns true, so onKeyDown consumes the key without calling
     * finish a second time. Other keys return false and reach the default handling.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _button2_click();
            return true;
        }
        return false;
    }

    /**
     * Any _backtarget other than "Dash" only finishes this screen.
     */
    public static String _button2_click() throws Exception {
        if (_backtarget.equals("Dash")) {
            Common.StartActivity(processBA, dash.getObject());
        }
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _payoff_click() throws Exception {
        // Sender is the pay-off button that was tapped. Its tag holds the Client.ID stored by
        // _showbalances.
        ButtonWrapper _btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(mostCurrent.activityBA));
        // Msgbox2 waits for the user's choice. Only the positive (Yes) button changes any data.
        if (Common.Msgbox2(BA.ObjectToCharSequence(lang._pay_off_balance(mostCurrent.activityBA, setting._languageid)),
                BA.ObjectToCharSequence(lang._confirm(mostCurrent.activityBA, setting._languageid)), lang._yes(mostCurrent.activityBA, setting._languageid), "",
                lang._no(mostCurrent.activityBA, setting._languageid), (Bitmap) (Common.Null), mostCurrent.activityBA) == DialogResponse.POSITIVE) {
            // Both assignments read the old Left value. For example, Cash 50 and Left 30 become
            // Cash 80 and Left 0. Rows with Cancel equal to 1 are not changed.
            database._sqlcipher.ExecNonQuery2("UPDATE Payment SET Cash = Cash + Left, Left = 0 WHERE Client = ? AND Cancel <> 1", Common.ArrayToList(new Object[]{_btn.getTag()}));
            // After the update this client's sum is 0, so HAVING Balance > 0 drops the row on
            // rebuild.
            _showbalances();
        }
        return "";
    }

    /**
     * Adds a centered label at absolute pixel coordinates. It is initialized with an empty event
     * name and used for both the header and the row cells.
     */
    public static String _addlabel(PanelWrapper _parent, String _text, int _left, int _top, int _width, int _height) throws Exception {
        LabelWrapper _lab = new LabelWrapper();
        // The event name is empty, so the label raises no click handler.
        _lab.Initialize(mostCurrent.activityBA, "");
        _lab.setGravity(Gravity.CENTER);
        _lab.setText(BA.ObjectToCharSequence(_text));
        _parent.AddView(_lab.getObject(), _left, _top, _width, _height);
        return "";
    }

    // one row per client whose non-cancelled orders leave a balance: name, phone, the sum of Left and pay off
    public static String _showbalances() throws Exception {
        // Rows go into the scroll view's inner panel, whose height is set at the end of this
        // method.
        PanelWrapper _rows = mostCurrent._scrollview1.getPanel();
        // Row columns are a quarter of the scroll view's width, while the header columns are a
        // quarter of panel1's width.
        int _w = (int) (mostCurrent._scrollview1.getWidth() / 4.0);
        // Each row is 40 dip high, with a 2 px gap between rows. At density 2 that is 80 px, so
        // the rows start at y = 0, 82, 164, and so on.
        int _h = Common.DipToCurrent(40);
        int _y = 0;
        // Removes the old rows first, so repeated calls do not stack duplicate rows.
        _rows.RemoveAllViews();
        // The inner JOIN leaves out clients with no Payment rows. The sum counts only rows whose
        // Cancel is not 1, and HAVING keeps only clients whose Balance is above 0.
        SQL.ResultSetWrapper _cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                database._sqlcipher.ExecQuery("SELECT Client.ID, Client.Name, Client.Phone, SUM(Payment.Left) AS Balance FROM Client"
                + " JOIN Payment ON Payment.Client = Client.ID WHERE Payment.Cancel <> 1 GROUP BY Client.ID HAVING Balance > 0"));
        while (_cursor.NextRow()) {
            _addlabel(_rows, _cursor.GetString("Name"), 0, _y, _w, _h);
            _addlabel(_rows, _cursor.GetString("Phone"), _w, _y, _w, _h);
            _addlabel(_rows, Common.NumberFormat(_cursor.GetDouble("Balance"), 0, setting._formatid), _w * 2, _y, _w, _h);
            ButtonWrapper _btn = new ButtonWrapper();
            // The event name "payoff" sends taps on this button to _payoff_click.
            _btn.Initialize(mostCurrent.activityBA, "payoff");
            // Stores the client ID for payoff_click to read back through Sender.
            _btn.setTag(_cursor.GetInt("ID"));
            _btn.setText(BA.ObjectToCharSequence("✔"));
            _btn.setColor(Colors.RGB(38, 194, 129));
            _btn.setTextColor(Colors.White);
            _rows.AddView(_btn.getObject(), _w * 3, _y, _w, _h);
            // Moves down one row height plus the 2 px gap.
            _y = _y + _h + 2;
        }
        _cursor.Close();
        // The inner panel's height equals the total height of all rows, so the scroll view can
        // scroll through them. An empty result gives height 0.
        _rows.setHeight(_y);
        return "";
    }

    /**
     * Creates fresh wrappers each time the screen is created, before activity_create binds them
     * through LoadLayout.
     */
    public static String _globals() throws Exception {
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._button2 = new ButtonWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        return "";
    }

    /**
     * Resets _backtarget at process level.
     */
    public static String _process_globals() throws Exception {
        _backtarget = "";
        return "";
    }
}
