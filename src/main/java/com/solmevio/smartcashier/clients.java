package com.solmevio.smartcashier;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class clients extends Activity implements B4AActivity {
    public static clients mostCurrent;
    public static BA processBA;
    public static String _returntarget = "";

    public static Class<?> getObject() {
        return clients.class;
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static String _process_globals() throws Exception {
        _returntarget = "";
        return "";
    }
}
