package com.solmevio.smartcashier;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class login extends Activity implements B4AActivity {
    public static login mostCurrent;
    public static BA processBA;

    public static Class<?> getObject() {
        return login.class;
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static String _process_globals() throws Exception {
        return "";
    }
}
