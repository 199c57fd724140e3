/*
 * A settings screen that writes two passwords into rows 1 and 2 of the Users table and then
 * leaves. It opens dash first when _returntarget is "Dash". onCreate installs an empty layout and
 * starts WaitForLayout, which polls until the layout has a size and then calls afterFirstLayout.
 * That method creates the view wrappers through the globals event, raises activity_create (which
 * loads the layout and sets the localized texts), and then raises activity_resume. The static
 * handlers reach the live screen through mostCurrent, so they work only while an instance is
 * current.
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;

import java.lang.ref.WeakReference;

public class setupusers extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause; the static handlers dereference it, and
     * the poller and the posted resume compare against it so that a stale instance does nothing.
     */
    public static setupusers mostCurrent;
    public static BA processBA;
    /**
     * Only the exact value "Dash" makes leaving start dash; any other value, including the empty
     * string that _process_globals sets, just finishes.
     */
    public static String _returntarget = "";
    /**
     * Holds an instance that was paused without finishing; the next onCreate finishes it so two
     * copies do not stay alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    static boolean isFirst = true;
    /**
     * Reset to false by every onCreate and set to true by the poller just before setup, so setup
     * runs at most once per creation.
     */
    static boolean afterFirstLayout;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA and gives it this class through
        // loadHtSubs; later creations reuse it.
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
        // Stays marked paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        // Android accepts requestFeature only before content is set, so this must precede
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Cleared so nothing reaches an old activity's activityBA until afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poller is posted here only when startFromActivity returns true; otherwise wl has
        // been handed to that call and is not posted.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Reposts itself every 5 ms while the layout width is still 0, so that activity_create sees
     * real view sizes; it stops once setup has run or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size before setup begins.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // If another instance became current while the poll was waiting, this one skips setup.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "", "");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The globals event runs _globals, which must fill the wrapper fields before
        // activity_create calls methods on them.
        main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
        BA.LogInfo("** Activity (setupusers) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because the create event may have ended this instance's turn as
        // mostCurrent; in that case no resume is raised.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static Class<?> getObject() {
        return setupusers.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This branch runs only when a keypress handler exists. A null or true result consumes the
        // key, a false result for Back finishes the activity, and every other key falls through to
        // the default handling.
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
        if (_activity == null || this != mostCurrent)
            return;
        // Only the current, fully set-up instance raises activity_pause. It then clears
        // mostCurrent and, unless it is finishing, records itself in previousOne.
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
        // If setup has not run yet, no resume is posted here, because afterFirstLayout raises the
        // first activity_resume itself.
        if (activityBA != null) {
            BA.handler.post(new Runnable() {
                public void run() {
                    // The posted resume is dropped if another instance became current before it
                    // ran.
                    if (mostCurrent == setupusers.this) {
                        processBA.setActivityPaused(false);
                        processBA.raiseEvent(_activity, "activity_resume", (Object[]) null);
                    }
                }
            });
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public EditTextWrapper _edittext1 = null;
    public EditTextWrapper _edittext2 = null;
    public ButtonWrapper _button1 = null;

    /**
     * LoadLayout must come first because it fills the wrappers whose hints and text are set next,
     * using lang with setting._languageid.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("setupusers", mostCurrent.activityBA);
        mostCurrent._edittext1.setHint(lang._admin_password(mostCurrent.activityBA, setting._languageid));
        mostCurrent._edittext2.setHint(lang._cashier_password(mostCurrent.activityBA, setting._languageid));
        mostCurrent._button1.setText(BA.ObjectToCharSequence(lang._save(mostCurrent.activityBA, setting._languageid)));
        return "";
    }

    /**
     * Back optionally opens dash, then finishes, and returns true so that onKeyDown consumes the
     * key; other keys return false.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            if (_returntarget.equals("Dash")) {
                Common.StartActivity(processBA, dash.getObject());
            }
            mostCurrent._activity.Finish();
            return true;
        }
        return false;
    }

    /**
     * Each field's text is written as typed, empty text included, through a parameterized UPDATE.
     */
    public static String _button1_click() throws Exception {
        // Users row 1 holds the admin's password, row 2 the cashier's (as login reads them)
        database._sqlcipher.ExecNonQuery2("UPDATE Users SET Password = ? WHERE ID = 1",
                Common.ArrayToList(new Object[]{mostCurrent._edittext1.getText()}));
        database._sqlcipher.ExecNonQuery2("UPDATE Users SET Password = ? WHERE ID = 2",
                Common.ArrayToList(new Object[]{mostCurrent._edittext2.getText()}));
        // Leaving through the back-key path makes saving return to the same place that Back does.
        _activity_keypress(KeyCodes.KEYCODE_BACK);
        return "";
    }

    /**
     * Raised from afterFirstLayout before activity_create, so that LoadLayout has wrappers to
     * fill.
     */
    public static String _globals() throws Exception {
        mostCurrent._edittext1 = new EditTextWrapper();
        mostCurrent._edittext2 = new EditTextWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        return "";
    }

    public static String _process_globals() throws Exception {
        _returntarget = "";
        return "";
    }
}
