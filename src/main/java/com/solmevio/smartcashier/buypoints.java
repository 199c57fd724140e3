/*
 * Shows four in-app point packs from the store and starts a purchase when one of the four buttons
 * is pressed. The lifecycle methods build one process-wide BA and a BA for this activity, then
 * raise the globals, activity_create and activity_resume subs in that order once the layout has a
 * size. activity_create loads the layout and starts ShowDetails, which connects starter's shared
 * billing client, queries the four SKUs and writes each title and price to the card that matches
 * its SKU. Each button runs Buy, which covers the cards with panel5, connects, queries its one SKU
 * and launches the store flow. Back and the top button leave, reopening dash when _returntarget is
 * "Dash".
 */
package com.solmevio.smartcashier;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.android.billingclient.api.SkuDetails;

import java.lang.ref.WeakReference;

public class buypoints extends Activity implements B4AActivity {
    /**
     * The instance whose events are running. It is set on create and resume and cleared on pause,
     * so the static subs reach views through it and delayed callbacks compare themselves against
     * it.
     */
    public static buypoints mostCurrent;
    /**
     * Created by the first onCreate in the process and kept across instances; every event sub is
     * raised through it.
     */
    public static BA processBA;
    /**
     * The opener sets this before StartActivity; only "Dash" changes what leaving does.
     */
    public static String _returntarget = "";
    /**
     * A paused instance that is not finishing; the next onCreate finishes it, so only one copy
     * stays.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * True until the first activity_create in this process has run; it is passed to that sub as
     * its firsttime argument.
     */
    static boolean isFirst = true;
    /**
     * Shared by all instances. onCreate resets it and WaitForLayout sets it once the layout has a
     * size, so the create sequence runs once per onCreate.
     */
    static boolean afterFirstLayout;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA and loads its sub table; later
        // creations instead finish the instance left in previousOne, unless that instance is this
        // one.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "", "");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout has run activity_create.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Cleared until afterFirstLayout stores the new activity BA, so nothing reaches the old
        // one in between.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout poll is posted here after 5 ms;
        // otherwise wl stays with the helper, which was handed it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        public void run() {
            // Stops if the create sequence already ran or no instance is current, as after
            // onPause.
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so it polls again in 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size before any views are loaded into it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "", "");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The app's process globals are set up before this activity's own globals and create sub
        // run.
        main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
        BA.LogInfo("** Activity (buypoints) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may finish this activity or open another one, which makes it no longer
        // current; in that case resume is not raised.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static Class<?> getObject() {
        return buypoints.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when the sub exists: a null or true result consumes the key, and a false result
        // still closes the activity on back.
        if (processBA.subExists("activity_keypress")) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res)
                return true;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // There is nothing to report if the create sequence never ran or another instance is
        // current.
        if (_activity == null || this != mostCurrent)
            return;
        // Open message boxes are dismissed before activity_pause is told whether the activity is
        // finishing.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Kept weakly so that a later onCreate can finish this instance instead of leaving two.
        if (!isFinishing())
            previousOne = new WeakReference<Activity>(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        // Only after the create sequence; the first resume event comes from afterFirstLayout
        // instead.
        if (activityBA != null) {
            // Posted so the event runs after onResume returns. It is skipped if the activity
            // paused again first, because pause clears mostCurrent.
            BA.handler.post(new Runnable() {
                public void run() {
                    if (mostCurrent == buypoints.this) {
                        processBA.setActivityPaused(false);
                        processBA.raiseEvent(_activity, "activity_resume", (Object[]) null);
                    }
                }
            });
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * View fields bound by name from the buypoints layout; _globals gives each a fresh wrapper
     * before activity_create loads the layout.
     */
    public PanelWrapper _pnltop = null;
    public ButtonWrapper _btntop = null;
    public LabelWrapper _lbltop = null;
    public PanelWrapper _panel1 = null;
    public PanelWrapper _panel2 = null;
    public PanelWrapper _panel3 = null;
    public PanelWrapper _panel4 = null;
    public PanelWrapper _panel5 = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label3 = null;
    public LabelWrapper _label4 = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label6 = null;
    public LabelWrapper _label7 = null;
    public LabelWrapper _label8 = null;
    public ButtonWrapper _button1 = null;
    public ButtonWrapper _button2 = null;
    public ButtonWrapper _button3 = null;
    public ButtonWrapper _button4 = null;

    public static String _activity_create(boolean _firsttime) throws Exception {
        // LoadLayout fills the view fields by name, so it must come before any of them is used.
        mostCurrent._activity.LoadLayout("buypoints", mostCurrent.activityBA);
        mostCurrent._lbltop.setText(BA.ObjectToCharSequence(lang._buy_points(mostCurrent.activityBA, setting._languageid)));
        Common.ToastMessageShow(BA.ObjectToCharSequence(lang._if_you_uninstall_the_app_or_clear_its_data(
                mostCurrent.activityBA, setting._languageid)), true);
        // Starts the resumable query, which returns at its first wait; the labels are filled in
        // later.
        _showdetails();
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // Handled here so that back behaves like the top button; returning true makes onKeyDown
        // consume the key without its own finish.
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _btntop_click();
            return true;
        }
        return false;
    }

    public static String _btntop_click() throws Exception {
        // Only "Dash" reopens a screen; any other value just closes this one.
        if (_returntarget.equals("Dash")) {
            Common.StartActivity(processBA, dash.getObject());
        }
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Buttons 1 to 4 buy the SKUs that starter keeps as buypoints1sku to buypoints4sku.
     */
    public static String _button1_click() throws Exception {
        _buy(starter._buypoints1sku);
        return "";
    }

    public static String _button2_click() throws Exception {
        _buy(starter._buypoints2sku);
        return "";
    }

    public static String _button3_click() throws Exception {
        _buy(starter._buypoints3sku);
        return "";
    }

    public static String _button4_click() throws Exception {
        _buy(starter._buypoints4sku);
        return "";
    }

    public static void _showdetails() throws Exception {
        // Runs until its first WaitFor and then returns; each awaited event calls resume again
        // with that event's arguments.
        new ResumableSub_ShowDetails().resume(processBA, null);
    }

    /** Fills each card with its SKU's title and price as the store gives them. */
    public static class ResumableSub_ShowDetails extends BA.ResumableSub {
        BillingClientWrapper.BillingResultWrapper _result = null;
        List _skudetails = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // state records which wait is pending: 0 to start, 1 after connecting, 2 after the SKU
            // query.
            switch (state) {
                case 0:
                    state = 1;
                    Common.WaitFor("billing_connected", processBA, this, starter._billingclient.ConnectIfNeeded(processBA));
                    return;
                case 1:
                    _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                    // If the connection fails, the routine ends with the labels unchanged.
                    if (_result.getIsSuccess()) {
                        state = 2;
                        // All four SKUs are asked for at once, as in-app products.
                        Object[] _skus = new Object[]{starter._buypoints1sku, starter._buypoints2sku,
                                starter._buypoints3sku, starter._buypoints4sku};
                        Common.WaitFor("billing_skuquerycompleted", processBA, this,
                                starter._billingclient.QuerySkuDetails(processBA, "inapp", Common.ArrayToList(_skus)));
                    }
                    return;
                case 2:
                    _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                    _skudetails = (List) result[1];
                    // A failed query also ends the routine with the labels as they were.
                    if (!_result.getIsSuccess()) {
                        return;
                    }
                    // Card n shows its title in label n and its price in label n+4, for n from 1
                    // to 4.
                    LabelWrapper[] _titles = {mostCurrent._label1, mostCurrent._label2, mostCurrent._label3,
                            mostCurrent._label4};
                    LabelWrapper[] _details = {mostCurrent._label5, mostCurrent._label6, mostCurrent._label7,
                            mostCurrent._label8};
                    // Each result is placed by its own SKU rather than by its position, so the
                    // order and number of results don't matter.
                    for (int i = 0; i < _skudetails.getSize(); i++) {
                        BillingClientWrapper.SkuDetailsWrapper _sd = (BillingClientWrapper.SkuDetailsWrapper)
                                AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(),
                                (SkuDetails) _skudetails.Get(i));
                        // Gives the index 0 to 3 of the matching SKU, or -1 for none; for example,
                        // a detail for buypoints3sku gives 2 and fills label3 and label7.
                        int _card = BA.switchObjectToInt(_sd.getSku(), starter._buypoints1sku, starter._buypoints2sku,
                                starter._buypoints3sku, starter._buypoints4sku);
                        if (_card >= 0) {
                            _titles[_card].setText(BA.ObjectToCharSequence(_sd.getTitle()));
                            _details[_card].setText(BA.ObjectToCharSequence(_sd.getPrice()));
                        }
                    }
            }
        }
    }

    public static void _buy(String _sku) throws Exception {
        // Like ShowDetails, this returns at the first wait and continues on each event.
        new ResumableSub_Buy(_sku).resume(processBA, null);
    }

    /** Starts the store's purchase flow for one SKU; the purchase itself ends in starter._billing_purchasesupdated. */
    public static class ResumableSub_Buy extends BA.ResumableSub {
        BillingClientWrapper.BillingResultWrapper _result = null;
        List _skudetails = null;
        /**
         * Stays false unless the store flow launched, and that decides whether the error toast
         * shows.
         */
        boolean _started = false;
        String _sku;

        public ResumableSub_Buy(String _sku) {
            this._sku = _sku;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            switch (state) {
                case 0:
                    // panel5 covers the cards while the store answers
                    mostCurrent._panel5.setVisible(true);
                    state = 1;
                    Common.WaitFor("billing_connected", processBA, this, starter._billingclient.ConnectIfNeeded(processBA));
                    return;
                case 1:
                    _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                    // On a failed connection the query is skipped, and control falls through with
                    // _started still false.
                    if (_result.getIsSuccess()) {
                        state = 2;
                        Common.WaitFor("billing_skuquerycompleted", processBA, this, starter._billingclient
                                .QuerySkuDetails(processBA, "inapp", Common.ArrayToList(new Object[]{_sku})));
                        return;
                    }
                    break;
                case 2:
                    _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                    _skudetails = (List) result[1];
                    // Exactly one detail is required for the one SKU asked for; otherwise nothing
                    // is launched.
                    if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
                        _started = starter._billingclient.LaunchBillingFlow(processBA,
                                (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new BillingClientWrapper.SkuDetailsWrapper(), (SkuDetails) _skudetails.Get(0)))
                                .getIsSuccess();
                    }
                    break;
            }
            // Reached after a failed connect in state 1 and always after state 2, so the cover is
            // removed however the purchase attempt ends.
            mostCurrent._panel5.setVisible(false);
            // The same toast reports a failed connect, query or launch; a launched flow shows
            // nothing here.
            if (!_started) {
                Common.ToastMessageShow(BA.ObjectToCharSequence(lang._error_starting_billing_process(
                        mostCurrent.activityBA, setting._languageid)), true);
            }
        }
    }

    /**
     * Empty; the arguments of these events reach the resumable subs above through their WaitFor on
     * the same names.
     */
    public static void _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception {}

    public static void _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper _result,
            List _skudetails) throws Exception {}

    /**
     * Runs on every create before activity_create, so each instance gets new wrappers.
     */
    public static String _globals() throws Exception {
        mostCurrent._pnltop = new PanelWrapper();
        mostCurrent._btntop = new ButtonWrapper();
        mostCurrent._lbltop = new LabelWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._panel3 = new PanelWrapper();
        mostCurrent._panel4 = new PanelWrapper();
        mostCurrent._panel5 = new PanelWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._label3 = new LabelWrapper();
        mostCurrent._label4 = new LabelWrapper();
        mostCurrent._label5 = new LabelWrapper();
        mostCurrent._label6 = new LabelWrapper();
        mostCurrent._label7 = new LabelWrapper();
        mostCurrent._label8 = new LabelWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        mostCurrent._button2 = new ButtonWrapper();
        mostCurrent._button3 = new ButtonWrapper();
        mostCurrent._button4 = new ButtonWrapper();
        return "";
    }

    /**
     * _returntarget starts empty, so leaving only closes the screen until an opener sets it.
     */
    public static String _process_globals() throws Exception {
        _returntarget = "";
        return "";
    }
}
