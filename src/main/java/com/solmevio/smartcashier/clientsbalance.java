package com.solmevio.smartcashier;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class clientsbalance extends Activity implements B4AActivity {
    public static clientsbalance mostCurrent;
    public static BA processBA;
    public static String _backtarget = "";

    public static Class<?> getObject() {
        return clientsbalance.class;
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static String _process_globals() throws Exception {
        _backtarget = "";
        return "";
    }
}
