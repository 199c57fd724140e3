/*
 * Shows a form for one Item row picked by _itemid, filled from the Item table joined to its Group,
 * and writes the edited name, price and group back. The Activity callbacks create a process-wide
 * BA once, wait for the first layout pass, then raise globals, activity_create and activity_resume
 * in that order. This order means _activity_create can use the view wrappers that _globals builds.
 * Button1 opens a group picker through a resumable sub that keeps the chosen group ID in the
 * button's tag. Button7 validates the fields, runs the UPDATE with that tag, sets dash's reopen
 * flag and closes the screen the same way Button2 does.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class itemsedit extends Activity implements B4AActivity {
    /**
     * Instance in the foreground, or null after onPause; every static sub reaches the views
     * through it, so those subs only work while it is set.
     */
    public static itemsedit mostCurrent;
    public static BA processBA;
    /**
     * An instance that was paused without finishing; the next onCreate finishes it, so the static
     * view fields belong to one live screen.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Passed as the firsttime argument of activity_create, and true only until that event has been
     * raised once in the process.
     */
    static boolean isFirst = true;
    /**
     * Set once the root layout has a real size; it stops the WaitForLayout polling and is reset by
     * each onCreate.
     */
    static boolean afterFirstLayout;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA, loads this class's subs and
        // records the screen density.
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
        // Kept paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is scheduled here only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        public void run() {
            // Stops polling once the layout pass has already been handled or the instance has been
            // paused.
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the check is repeated
            // every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the root layout to its measured pixel size before activity_create loads the
            // designer layout into it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Ignores a stale instance that was replaced before its layout finished.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "", "");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        main.initializeProcessGlobals();
        // Globals must run before activity_create, which dereferences the wrappers that globals
        // creates.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
        BA.LogInfo("** Activity (itemsedit) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have started another screen; in that case no resume is raised for
        // this instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static Class<?> getObject() {
        return itemsedit.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys are only forwarded when the class defines activity_keypress; this class has none,
        // so keys fall through to the platform default.
        if (processBA.subExists("activity_keypress")) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key; a false result still finishes the screen on
            // Back.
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
        // Clearing this makes pending layout or resume callbacks from this instance do nothing.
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
        // While activityBA is null the first layout has not run yet, and afterFirstLayout raises
        // resume itself, so the event is not sent twice.
        if (activityBA != null) {
            BA.handler.post(new Runnable() {
                public void run() {
                    if (mostCurrent == itemsedit.this) {
                        processBA.setActivityPaused(false);
                        processBA.raiseEvent(_activity, "activity_resume", (Object[]) null);
                    }
                }
            });
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Item ID as a string, used as the parameter of both the SELECT and the UPDATE; it is set
     * before this screen is started and reset to empty at process start.
     */
    public static String _itemid = "";
    public PanelWrapper _panel1 = null;
    public LabelWrapper _label1 = null;
    public EditTextWrapper _edittext1 = null;
    public EditTextWrapper _edittext6 = null;
    /**
     * Also holds state: its tag is the chosen group ID and stays null until a group is loaded or
     * picked.
     */
    public ButtonWrapper _button1 = null;
    public ButtonWrapper _button7 = null;
    public ButtonWrapper _button2 = null;

    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("itemsedit", mostCurrent.activityBA);
        mostCurrent._label1.setText(BA.ObjectToCharSequence(lang._update_item_info(mostCurrent.activityBA, setting._languageid)));
        mostCurrent._button7.setText(BA.ObjectToCharSequence(lang._update(mostCurrent.activityBA, setting._languageid)));
        mostCurrent._button7.setPadding(new int[]{Common.DipToCurrent(4), 0, Common.DipToCurrent(4), 0});
        mostCurrent._button1.setPadding(new int[]{Common.DipToCurrent(4), 0, Common.DipToCurrent(4), 0});
        sizesize._fittext(mostCurrent.activityBA, mostCurrent._button7, mostCurrent._button7.getText(), 0.3F);
        mostCurrent._edittext1.setHint(lang._name(mostCurrent.activityBA, setting._languageid));
        mostCurrent._edittext6.setHint(lang._price(mostCurrent.activityBA, setting._languageid));
        // Because of the inner join, an item whose GroupID matches no Group returns no row, so the
        // fields stay empty and Button1's tag stays null.
        SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                database._sqlcipher.ExecQuery2("SELECT Item.Name, Item.Price, Item.GroupID, `Group`.Name AS GroupName, `Group`.Color"
                        + " FROM Item JOIN `Group` ON `Group`.ID = Item.GroupID WHERE Item.ID = ?", new String[]{_itemid}));
        // Only the first row is read; if there is none, the form stays blank.
        if (_rs.NextRow()) {
            mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_rs.GetString("Name")));
            mostCurrent._edittext6.setText(BA.ObjectToCharSequence(_rs.GetString("Price")));
            // The group ID stored here is what Button7 later writes back as GroupID.
            mostCurrent._button1.setTag(_rs.GetInt("GroupID"));
            mostCurrent._button1.setColor(_rs.GetInt("Color"));
            mostCurrent._button1.setText(BA.ObjectToCharSequence(_rs.GetString("GroupName")));
            sizesize._fittext(mostCurrent.activityBA, mostCurrent._button1, mostCurrent._button1.getText(), 0.3F);
        }
        // The cursor is closed whether or not a row was found.
        _rs.Close();
        return "";
    }

    public static void _button1_click() throws Exception {
        // The parent is null because the sub reaches the views only through the static
        // mostCurrent.
        new ResumableSub_Button1_Click(null).resume(processBA, null);
    }

    /**
     * State 0 shows the dialog, registers a wait for selected_result and returns; the runtime
     * later calls resume again with the result, and state 1 applies it and sets state -1 to end.
     */
    public static class ResumableSub_Button1_Click extends BA.ResumableSub {
        public ResumableSub_Button1_Click(itemsedit parent) {
            this.parent = parent;
        }

        itemsedit parent;
        selectgroup _sg = null;
        boolean _success = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _sg = new selectgroup();
                        _sg._initialize(mostCurrent.activityBA);
                        _sg._showselectdialog(itemsedit.getObject(), lang._select_color(mostCurrent.activityBA, setting._languageid),
                                Common.PerXToCurrent(75F, mostCurrent.activityBA), Common.PerYToCurrent(75F, mostCurrent.activityBA));
                        Common.WaitFor("selected_result", processBA, this, _sg);
                        return;
                    case 1:
                        this.state = -1;
                        // The first result element is the dialog's success flag.
                        _success = ((Boolean) result[0]);
                        // A failed result or position 0 leaves the current group unchanged; for
                        // example, a cancelled dialog keeps the tag, color and text loaded from
                        // the database.
                        if (_success && _sg._selectedposition != 0) {
                            // The selected position becomes the tag and is written as GroupID on
                            // save.
                            mostCurrent._button1.setTag(_sg._selectedposition);
                            mostCurrent._button1.setColor(_sg._selectedcolor);
                            mostCurrent._button1.setText(BA.ObjectToCharSequence(_sg._selectedtext));
                            sizesize._fittext(mostCurrent.activityBA, mostCurrent._button1, mostCurrent._button1.getText(), 0.3F);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Has no body; the dialog result is handled in state 1 of ResumableSub_Button1_Click.
     */
    public static void _selected_result(boolean _success) throws Exception {
    }

    public static String _button7_click() throws Exception {
        String _message = "";
        // The checks run in order and only the first failure is reported; for example, a name of "
        // " trims to empty and shows the name message even if the price is also invalid.
        if (mostCurrent._edittext1.getText().trim().equals("")) {
            _message = lang._please_enter_a_valid_name(mostCurrent.activityBA, setting._languageid);
        } else if (!Common.IsNumber(mostCurrent._edittext6.getText())) {
            _message = lang._please_enter_a_valid_price(mostCurrent.activityBA, setting._languageid);
        } else if (mostCurrent._button1.getTag() == null) {
            _message = lang._please_select_a_color(mostCurrent.activityBA, setting._languageid);
        }
        // With any message set, an alert is shown asynchronously and nothing is written.
        if (!_message.equals("")) {
            Common.MsgboxAsync(BA.ObjectToCharSequence(_message),
                    BA.ObjectToCharSequence(lang._alert(mostCurrent.activityBA, setting._languageid)), processBA);
            return "";
        }
        // Price is written as the entered text, which has already passed IsNumber; GroupID comes
        // from Button1's tag.
        database._sqlcipher.ExecNonQuery2("UPDATE Item SET Name = ?, Price = ?, GroupID = ? WHERE ID = ?",
                Common.ArrayToList(new Object[]{mostCurrent._edittext1.getText(), mostCurrent._edittext6.getText(),
                        mostCurrent._button1.getTag(), _itemid}));
        // dash reloads its grid when it is shown again
        dash._reopenonresume = true;
        // Closes the screen through the same path as Button2.
        _button2_click();
        return "";
    }

    public static String _button2_click() throws Exception {
        // back to itemz, which lists the items again on resume
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _globals() throws Exception {
        // Fresh wrappers for each new instance, so no view from an earlier instance is reused.
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._edittext1 = new EditTextWrapper();
        mostCurrent._edittext6 = new EditTextWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        mostCurrent._button7 = new ButtonWrapper();
        mostCurrent._button2 = new ButtonWrapper();
        return "";
    }

    public static String _process_globals() throws Exception {
        _itemid = "";
        return "";
    }
}
