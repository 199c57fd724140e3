/*
 * Builds an order report for a chosen day range and, optionally, one client, and shows it as an
 * HTML table with cash and balance totals. It can also print that HTML. Two labels keep the
 * from-day and the to-day as ticks in their tags. datepicker1 edits whichever one was tapped, and
 * _pickfrom tells _datepicker1_closed which label to update. The client label runs a resumable sub
 * that waits on a selectclient dialog and sets _clientid, where 0 means all clients.
 * _button1_click queries Payment with those values, fills _html and swaps panel2 for panel1.
 * _button3_click swaps the panels back, and _button4_click rebuilds the report and then prints it.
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
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class reports extends Activity implements B4AActivity {
    /**
     * The instance in front. The static subs, and the resumable sub, reach the views through it.
     */
    public static reports mostCurrent;
    public static BA processBA;
    /**
     * A paused, not finishing instance, weakly held for the next onCreate to finish.
     */
    public static WeakReference<Activity> previousOne;
    static boolean isFirst = true;
    /**
     * Lets WaitForLayout run afterFirstLayout just once per create.
     */
    static boolean afterFirstLayout;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process BA is made once, and its event subs come from this class.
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
        // Must precede setContentView; Android rejects window features requested later.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Setup waits for a measured layout. The starter helper gets the waiter, and a true return
        // also posts it after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // Not laid out yet, so it tries again in 5 ms.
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
        // A newer instance may have taken over during the wait.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "", "");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // _globals runs before activity_create, so the wrappers, the picker and the printer exist
        // when the layout loads.
        main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
        BA.LogInfo("** Activity (reports) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If activity_create started something that replaced this instance, no resume is raised.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static Class<?> getObject() {
        return reports.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // _activity_keypress returns true for back and false otherwise. Back is consumed, and
        // other keys reach super.onKeyDown.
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
        // Skips instances without a first layout or no longer current.
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing instance is not kept for a later finish.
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
        // Null until the first layout, whose resume afterFirstLayout raises. Later resumes are
        // posted and dropped if another instance is current.
        if (activityBA != null) {
            BA.handler.post(new Runnable() {
                public void run() {
                    if (mostCurrent == reports.this) {
                        processBA.setActivityPaused(false);
                        processBA.raiseEvent(_activity, "activity_resume", (Object[]) null);
                    }
                }
            });
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Opened by both day labels; its closed event brings back the picked day.
     */
    public anotherdatepicker _datepicker1 = null;
    public PanelWrapper _panel2 = null;
    public LabelWrapper _label1 = null;
    public ButtonWrapper _button2 = null;
    public LabelWrapper _label4 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label3 = null;
    public ButtonWrapper _button1 = null;
    public PanelWrapper _panel1 = null;
    public WebViewWrapper _webview1 = null;
    public ButtonWrapper _button3 = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label6 = null;
    public ButtonWrapper _button4 = null;
    /**
     * Prints the HTML in _html. It is initialised in activity_create with an empty event name.
     */
    public PdfDocumentWrapper.Printer _printer = null;
    /**
     * Read by _button2_click: only "Dash" starts dash before this screen closes. _process_globals
     * resets it to empty.
     */
    public static String _backtarget = "";
    /**
     * True while the picker edits the from-day in label4, false for the to-day in label2.
     */
    public static boolean _pickfrom = false;
    /**
     * The Payment.Client filter, where 0 means every client. _globals resets it to 0 on each
     * create.
     */
    public static int _clientid = 0;
    /**
     * The last built report. _button4_click prints it right after rebuilding it.
     */
    public static String _html = "";

    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("reports", mostCurrent.activityBA);
        mostCurrent._printer.Initialize(mostCurrent.activityBA, "");
        mostCurrent._label1.setText(BA.ObjectToCharSequence(lang._reports(mostCurrent.activityBA, setting._languageid)));
        mostCurrent._label3.setText(BA.ObjectToCharSequence(lang._client(mostCurrent.activityBA, setting._languageid) + ": "
                + lang._all(mostCurrent.activityBA, setting._languageid)));
        mostCurrent._button4.setText(BA.ObjectToCharSequence(lang._print(mostCurrent.activityBA, setting._languageid)));
        // Four dip of padding left and right, and none at top and bottom.
        mostCurrent._button4.setPadding(new int[]{Common.DipToCurrent(4), 0, Common.DipToCurrent(4), 0});
        sizesize._fittext(mostCurrent.activityBA, mostCurrent._button4, mostCurrent._button4.getText(), 0.3F);
        // Sets the process-wide DateTime format, so dates are shown and parsed in the device's
        // default format from here on.
        DateTime.setDateFormat(DateTime.getDeviceDefaultDateFormat());
        // Formatting now as a date and parsing it back drops the time of day and gives today's
        // local midnight in ticks. For example, 14:30 on a day becomes 00:00 of that day.
        long _today = DateTime.DateParse(DateTime.Date(DateTime.getNow()));
        // Both labels start on today, so the first report covers a single day.
        _setday(mostCurrent._label4, lang._from(mostCurrent.activityBA, setting._languageid), _today);
        _setday(mostCurrent._label2, lang._to(mostCurrent.activityBA, setting._languageid), _today);
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            // Back goes the same way as button2, and true stops onKeyDown from finishing a second
            // time.
            _button2_click();
            return true;
        }
        return false;
    }

    /** Shows a picked day on its label; the tag keeps its ticks. */
    public static String _setday(LabelWrapper _label, String _caption, long _day) throws Exception {
        _label.setText(BA.ObjectToCharSequence(_caption + ": " + DateTime.Date(_day)));
        _label.setTag(_day);
        return "";
    }

    public static String _label4_click() throws Exception {
        _pickfrom = true;
        // The picker opens on the day the label already holds.
        mostCurrent._datepicker1._set_date(BA.ObjectToLongNumber(mostCurrent._label4.getTag()), true);
        mostCurrent._datepicker1._show_show();
        return "";
    }

    public static String _label2_click() throws Exception {
        _pickfrom = false;
        mostCurrent._datepicker1._set_date(BA.ObjectToLongNumber(mostCurrent._label2.getTag()), true);
        mostCurrent._datepicker1._show_show();
        return "";
    }

    public static String _datepicker1_closed(boolean _cancelled, long _date) throws Exception {
        // A cancelled picker leaves both labels as they were.
        if (Common.Not(_cancelled)) {
            if (_pickfrom) {
                _setday(mostCurrent._label4, lang._from(mostCurrent.activityBA, setting._languageid), _date);
            } else {
                _setday(mostCurrent._label2, lang._to(mostCurrent.activityBA, setting._languageid), _date);
            }
        }
        return "";
    }

    public static void _label3_click() throws Exception {
        // The sub is created with no parent instance and reaches the views through
        // reports.mostCurrent.
        new ResumableSub_Label3_Click(null).resume(processBA, null);
    }

    /**
     * A state machine for Label3_Click's wait. State 0 opens the dialog and returns, state 1 runs
     * when the awaited result arrives, and -1 ends the sub.
     */
    public static class ResumableSub_Label3_Click extends BA.ResumableSub {
        public ResumableSub_Label3_Click(reports parent) {
            this.parent = parent;
        }

        reports parent;
        selectclient _sc = null;
        boolean _success = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        _sc = new selectclient();
                        _sc._initialize(reports.mostCurrent.activityBA);
                        // The dialog is sized to 75% of the activity's width and height.
                        _sc._showselectdialog(reports.getObject(), lang._select_client(reports.mostCurrent.activityBA, setting._languageid),
                                Common.PerXToCurrent(75.0F, reports.mostCurrent.activityBA),
                                Common.PerYToCurrent(75.0F, reports.mostCurrent.activityBA));
                        // Registers this sub for _sc's selected_result event and returns. resume
                        // is called again later with the event's values in result.
                        Common.WaitFor("selected_result", reports.processBA, this, _sc);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        // result[0] is the success flag sent with the event.
                        _success = (Boolean) result[0];
                        // a client chosen with OK, else all clients again
                        if (_success && _sc._selectedposition != 0) {
                            // The list position is used directly as the client ID, so position 3
                            // filters on Payment.Client = 3.
                            _clientid = _sc._selectedposition;
                            reports.mostCurrent._label3.setText(BA.ObjectToCharSequence(lang._client(reports.mostCurrent.activityBA,
                                    setting._languageid) + ": " + _sc._selectedtext));
                        } else {
                            _clientid = 0;
                            reports.mostCurrent._label3.setText(BA.ObjectToCharSequence(lang._client(reports.mostCurrent.activityBA,
                                    setting._languageid) + ": " + lang._all(reports.mostCurrent.activityBA, setting._languageid)));
                        }
                        // State is now -1, so the next pass of the loop returns.
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public static void _selected_result(boolean _success) throws Exception {
    }

    /** The period's orders, from the from-day's start to the to-day's end; cancelled ones are struck out and not totalled. */
    public static String _button1_click() throws Exception {
        // Payment dates are compared in seconds, so the tags in milliseconds are divided by 1000.
        // The end is the to-day plus one day, exclusive. For example, with from and to both at
        // midnight T ms of one day, the query uses Date >= T/1000 and Date < (T +
        // 86,400,000)/1000. The client ID is bound once for each of its two placeholders.
        String[] _args = new String[]{BA.NumberToString(BA.ObjectToLongNumber(mostCurrent._label4.getTag()) / 1000),
                BA.NumberToString(DateTime.Add(BA.ObjectToLongNumber(mostCurrent._label2.getTag()), 0, 0, 1) / 1000),
                BA.NumberToString(_clientid), BA.NumberToString(_clientid)};
        // "0" in the first client slot matches every payment. The LEFT JOIN keeps payments with no
        // matching client row, and IFNULL gives them an empty name. Rows come out oldest first.
        SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                database._sqlcipher.ExecQuery2("SELECT Payment.Date, IFNULL(Client.Name, '') AS Name, Total, Cash, Left, Cancel"
                        + " FROM Payment LEFT JOIN Client ON Client.ID = Payment.Client WHERE Date >= ? AND Date < ?"
                        + " AND (? = '0' OR Payment.Client = ?) ORDER BY Date", _args));
        // Running totals over rows that are not cancelled.
        double _cash = 0;
        double _left = 0;
        _html = "<html><body><table border='1'><tr><th>" + lang._date(mostCurrent.activityBA, setting._languageid)
                + "</th><th>" + lang._client(mostCurrent.activityBA, setting._languageid)
                + "</th><th>" + lang._total(mostCurrent.activityBA, setting._languageid)
                + "</th><th>" + lang._cash(mostCurrent.activityBA, setting._languageid)
                + "</th><th>" + lang._balance(mostCurrent.activityBA, setting._languageid) + "</th></tr>";
        while (_rs.NextRow()) {
            // Stored in seconds, while DateTime works in milliseconds.
            long _date = _rs.GetLong("Date") * 1000;
            // Only Cancel = 1 counts as cancelled; any other value is totalled.
            boolean _cancelled = _rs.GetInt("Cancel") == 1;
            // Amounts are formatted with no minimum integer digits and setting._formatid as the
            // maximum number of fraction digits.
            _html += "<tr" + (_cancelled ? " style='text-decoration:line-through'" : "") + "><td>" + DateTime.Date(_date) + " "
                    + DateTime.Time(_date) + "</td><td>" + _rs.GetString("Name")
                    + "</td><td>" + Common.NumberFormat(_rs.GetDouble("Total"), 0, setting._formatid)
                    + "</td><td>" + Common.NumberFormat(_rs.GetDouble("Cash"), 0, setting._formatid)
                    + "</td><td>" + Common.NumberFormat(_rs.GetDouble("Left"), 0, setting._formatid) + "</td></tr>";
            // For example, rows with cash 100 and 50, the second cancelled, give a cash total of
            // 100.
            if (!_cancelled) {
                _cash += _rs.GetDouble("Cash");
                _left += _rs.GetDouble("Left");
            }
        }
        _rs.Close();
        _html += "</table></body></html>";
        mostCurrent._webview1.LoadHtml(_html);
        mostCurrent._label5.setText(BA.ObjectToCharSequence(lang._cash(mostCurrent.activityBA, setting._languageid) + ": "
                + Common.NumberFormat(_cash, 0, setting._formatid)));
        mostCurrent._label6.setText(BA.ObjectToCharSequence(lang._balance(mostCurrent.activityBA, setting._languageid) + ": "
                + Common.NumberFormat(_left, 0, setting._formatid)));
        // Hides panel2 and shows panel1; _button3_click does the reverse.
        mostCurrent._panel2.setVisible(false);
        mostCurrent._panel1.setVisible(true);
        return "";
    }

    public static String _button2_click() throws Exception {
        // switchObjectToInt gives 0 when _backtarget equals "Dash", and anything else falls to
        // default.
        switch (BA.switchObjectToInt(_backtarget, "Dash")) {
            case 0:
                Common.StartActivity(processBA, dash.getObject());
                break;
            default:
                break;
        }
        // Closes the screen whatever the target is.
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _button3_click() throws Exception {
        mostCurrent._panel1.setVisible(false);
        mostCurrent._panel2.setVisible(true);
        return "";
    }

    /** Print sits beside the next button: it shows the chosen period's report and prints it. */
    public static String _button4_click() throws Exception {
        // Rebuilding first makes _html match the labels' current period and client rather than an
        // older report.
        _button1_click();
        // The localized reports title is passed as the print job's name.
        mostCurrent._printer.PrintHtml(lang._reports(mostCurrent.activityBA, setting._languageid), _html);
        return "";
    }

    public static String _globals() throws Exception {
        // Runs on each create, so the client filter is back to all clients, which matches label3's
        // text set in activity_create, and the report is empty.
        mostCurrent._datepicker1 = new anotherdatepicker();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._button2 = new ButtonWrapper();
        mostCurrent._label4 = new LabelWrapper();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._label3 = new LabelWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._webview1 = new WebViewWrapper();
        mostCurrent._button3 = new ButtonWrapper();
        mostCurrent._label5 = new LabelWrapper();
        mostCurrent._label6 = new LabelWrapper();
        mostCurrent._button4 = new ButtonWrapper();
        mostCurrent._printer = new PdfDocumentWrapper.Printer();
        _pickfrom = false;
        _clientid = 0;
        _html = "";
        return "";
    }

    public static String _process_globals() throws Exception {
        _backtarget = "";
        return "";
    }
}
