package com.solmevio.smartcashier;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class invoicetitle extends Activity implements B4AActivity {
    public static invoicetitle mostCurrent;
    public static BA processBA;
    public static String _targetscreen = "";

    public static Class<?> getObject() {
        return invoicetitle.class;
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static String _process_globals() throws Exception {
        _targetscreen = "";
        return "";
    }
}
