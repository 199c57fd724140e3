/*
 * Builds a list placed from the designer and filled row by row. _initialize stores the caller's BA
 * and event name, and _designercreateview puts a scroll view over the whole base panel. Each
 * AddItem call then stacks one padded label row under the previous one. A running bottom offset
 * gives each row its top and the scroll panel its height. Rows are kept in insertion order for
 * GetRow and getSize. AddItem needs _designercreateview to have run first, because it uses sv and
 * width.
 */
package com.solmevio.smartcashier;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Designer custom view: a scrolling list of one-label rows, each carrying a value. A click on a row
 * raises <eventName>_itemclick(index, value); the caller recolours the rows itself.
 */
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub table shared by all instances and loaded by the first one to initialise.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.solmevio.smartcashier.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    // Set in the field initialisers: callers may set the colours before the layout creates the view.
    public int normalColor = Colors.White;
    public int selectedColor = Colors.RGB(200, 230, 255);
    public LabelWrapper headerLabel = null;
    private BA callbackBA;
    private String eventName;
    private ScrollViewWrapper sv;
    private ArrayList<PanelWrapper> rows = new ArrayList<>();
    /**
     * width is the base panel's width; bottom is the total height of all rows so far, which is
     * also the top of the next row.
     */
    private int width, bottom;

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        // No sub is dispatched by name here; the marker tells the caller none was found.
        return BA.SubDelegator.SubNotFound;
    }

    public String _class_globals() throws Exception {
        return "";
    }

    public String _initialize(BA _ba, Object callback, String eventName) throws Exception {
        innerInitialize(_ba);
        callbackBA = _ba;
        // Lower-cased so it matches event sub names; for example, "Items" raises items_itemclick.
        this.eventName = eventName.toLowerCase(BA.cul);
        return "";
    }

    public String _designercreateview(PanelWrapper base, LabelWrapper lbl, java.util.Map<String, Object> props)
            throws Exception {
        headerLabel = lbl;
        width = base.getWidth();
        sv = new ScrollViewWrapper();
        sv.Initialize(ba, "");
        base.AddView(sv.getObject(), 0, 0, width, base.getHeight());
        // A newly created view starts again from an empty list at the top.
        rows = new ArrayList<>();
        bottom = 0;
        return "";
    }

    public void AddItem(String text, Object value, String font, float size, int textColor) throws Exception {
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        lbl.setText(text);
        lbl.setTypeface(TypefaceWrapper.LoadFromAssets(font));
        lbl.setTextSize(size);
        lbl.setTextColor(textColor);
        TextView tv = lbl.getObject();
        int pad = Common.DipToCurrent(8);
        tv.setPadding(pad, pad, pad, pad);
        // Measured at exactly the row width with unbounded height, so wrapped text sets the row
        // height. For example, at 8 dip = 16 px padding, text needing 60 px gives a row 92 px
        // tall.
        tv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int h = tv.getMeasuredHeight();
        PanelWrapper row = new PanelWrapper();
        row.Initialize(ba, "");
        row.setColor(normalColor);
        row.AddView(tv, 0, 0, width, h);
        // Captured at add time, so each listener reports the position the row had when it was
        // added.
        int index = rows.size();
        row.getObject().setOnClickListener(v -> callbackBA.raiseEvent(this, eventName + "_itemclick", index, value));
        sv.getPanel().AddView(row.getObject(), 0, bottom, width, h);
        bottom += h;
        // Grows the inner panel so the scroll view can reach the new row.
        sv.getPanel().setHeight(bottom);
        rows.add(row);
    }

    public PanelWrapper GetRow(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getSize() - 1.
        return rows.get(index);
    }

    public int getSize() {
        return rows.size();
    }
}
