package com.solmevio.smartcashier;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class itemz extends Activity implements B4AActivity {
    public static itemz mostCurrent;
    public static BA processBA;
    public static String _returnscreen = "";

    public static Class<?> getObject() {
        return itemz.class;
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static String _process_globals() throws Exception {
        _returnscreen = "";
        return "";
    }
}
