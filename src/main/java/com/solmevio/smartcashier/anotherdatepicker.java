package com.solmevio.smartcashier;

import android.app.DatePickerDialog;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Designer custom view that keeps a date and shows Android's date picker dialog on it. Closing the
 * dialog raises <eventName>_closed(cancelled, date): OK gives the picked day at local midnight,
 * cancel gives the kept date.
 */
public class anotherdatepicker extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.solmevio.smartcashier.anotherdatepicker");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    private BA callbackBA;
    private String eventName;
    private long date;
    private Long picked;

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public String _class_globals() throws Exception {
        return "";
    }

    public String _initialize(BA _ba, Object callback, String eventName) throws Exception {
        innerInitialize(_ba);
        callbackBA = _ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        return "";
    }

    /** The base panel stays as the placeholder; nothing is drawn. */
    public String _designercreateview(PanelWrapper base, LabelWrapper lbl, java.util.Map<String, Object> props)
            throws Exception {
        return "";
    }

    public String _set_date(long ticks, boolean unused) throws Exception {
        date = ticks;
        return "";
    }

    public String _show_show() throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        picked = null;
        DatePickerDialog d = new DatePickerDialog(callbackBA.context, (v, y, m, day) -> {
            Calendar p = Calendar.getInstance();
            p.clear();
            p.set(y, m, day);
            picked = p.getTimeInMillis();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // OK sets the date before the dialog is dismissed; cancel and back only dismiss it.
        d.setOnDismissListener(x -> {
            boolean cancelled = picked == null;
            if (!cancelled) {
                date = picked;
            }
            callbackBA.raiseEvent(this, eventName + "_closed", cancelled, date);
        });
        d.show();
        return "";
    }
}
