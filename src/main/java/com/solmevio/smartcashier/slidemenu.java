/*
 * Manages a hidden scrolling column of 48-dip text entries placed on an activity below a given
 * top. _initialize must be called first, because it creates the scroll view and stores the
 * caller's ba that receives every event. _additem then stacks entries down the scroll view's
 * panel, show and hide toggle visibility, and a tap on an entry runs hide before raising the click
 * event with that entry's value.
 */
package com.solmevio.smartcashier;

import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A side menu under the title bar: a scrolling column of entries on the activity. A tap on an entry
 * hides the menu and raises <eventName>_click(returnValue); hide() raises <eventName>_hide.
 */
public class slidemenu extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * This table is static and shared by every instance; it is loaded once from the first
     * instance's class and reused afterwards.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is built only on the first _initialize, but class_globals is raised on every call.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.solmevio.smartcashier.slidemenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    private BA callbackBA;
    private String eventName;
    private ScrollViewWrapper menu;
    private int width, bottom;

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender and reports every sub name as not found.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public String _class_globals() throws Exception {
        return "";
    }

    /** Builds a fresh hidden menu on the activity, replacing an earlier one without raising hide. */
    public String _initialize(BA _ba, ActivityWrapper activity, Object module, String eventName, int top, int width)
            throws Exception {
        innerInitialize(_ba);
        callbackBA = _ba;
        // Lowercased, so an eventName of "Menu" raises "menu_click" and "menu_hide".
        this.eventName = eventName.toLowerCase(BA.cul);
        this.width = width;
        // Calling _initialize again removes the old view; its entries do not carry over, since
        // bottom also restarts at 0.
        if (menu != null) {
            menu.RemoveView();
        }
        menu = new ScrollViewWrapper();
        menu.Initialize(ba, "");
        menu.setColor(Colors.RGB(48, 48, 48));
        menu.setVisible(false);
        // The menu spans from top to the activity's bottom; for example, top 50 on an
        // 800-pixel-tall activity gives a height of 750.
        activity.getObject().addView(menu.getObject(),
                new BALayout.LayoutParams(0, top, width, activity.getHeight() - top));
        bottom = 0;
        return "";
    }

    /** The icon is not drawn: every caller passes none. */
    public String _additem(String text, CanvasWrapper.BitmapWrapper icon, Object returnValue) throws Exception {
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        lbl.setText(text);
        lbl.setTextColor(Colors.White);
        lbl.setGravity(Gravity.CENTER_VERTICAL);
        TextView tv = lbl.getObject();
        int pad = Common.DipToCurrent(12);
        tv.setPadding(pad, 0, pad, 0);
        // The click raises _hide first and then _click with this entry's returnValue, so a handler
        // sees hide before click.
        tv.setOnClickListener(v -> {
            hide();
            callbackBA.raiseEvent(this, eventName + "_click", returnValue);
        });
        int h = Common.DipToCurrent(48);
        // Each entry sits at the running bottom. With h = 96, the third entry lands at y 192 and
        // the panel grows to 288.
        menu.getPanel().AddView(tv, 0, bottom, width, h);
        bottom += h;
        // Growing the panel lets the scroll view scroll once the entries are taller than the view.
        menu.getPanel().setHeight(bottom);
        return "";
    }

    public void show() {
        menu.setVisible(true);
        // Brought to the front so that views added after _initialize do not cover the menu.
        menu.BringToFront();
    }

    /**
     * Raises _hide even when the menu was already hidden.
     */
    public void hide() {
        menu.setVisible(false);
        callbackBA.raiseEvent(this, eventName + "_hide");
    }

    public boolean isShowing() {
        return menu.getVisible();
    }
}
