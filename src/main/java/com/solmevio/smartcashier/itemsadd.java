package com.solmevio.smartcashier;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class itemsadd extends Activity implements B4AActivity {
    public static itemsadd mostCurrent;
    public static BA processBA;
    public static String _sectionid = "";
    public static String _returntarget = "";
    public static String _itemid = "";

    public static Class<?> getObject() {
        return itemsadd.class;
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static String _process_globals() throws Exception {
        _sectionid = "";
        _returntarget = "";
        _itemid = "";
        return "";
    }
}
