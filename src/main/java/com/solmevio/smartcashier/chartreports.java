package com.solmevio.smartcashier;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class chartreports extends Activity implements B4AActivity {
    public static chartreports mostCurrent;
    public static BA processBA;
    public static String _backtarget = "";

    public static Class<?> getObject() {
        return chartreports.class;
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static String _process_globals() throws Exception {
        _backtarget = "";
        return "";
    }
}
