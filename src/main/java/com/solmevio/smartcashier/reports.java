package com.solmevio.smartcashier;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class reports extends Activity implements B4AActivity {
    public static reports mostCurrent;
    public static BA processBA;
    public static String _backtarget = "";

    public static Class<?> getObject() {
        return reports.class;
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static String _process_globals() throws Exception {
        _backtarget = "";
        return "";
    }
}
