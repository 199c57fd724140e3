/*
 * Runs the checkout screen of a point-of-sale app on the B4A runtime. It lays out one row per
 * entry of `_selecteditems` (name, quantity field, delete, minus and plus buttons) inside a scroll
 * view, and keeps the running `_total`, `_cashpaid` and `_balance` in static fields that every
 * handler reads and rewrites. On confirm it writes a Payment row and its Transfer rows through
 * `database._sqlcipher`, either inserting a new sale or updating payment `_paymentid`, depending
 * on `_mode`. Android lifecycle calls are forwarded to `processBA`, which raises named events such
 * as `activity_create` or `btn_click` that land in the static `_xxx` methods. Callers set `_mode`,
 * `_paymentid`, `_returntarget` and `_selecteditems` before starting the activity.
 */
package com.solmevio.smartcashier;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds both the lifecycle plumbing and the static event handlers; the handlers reach the views
 * only through `mostCurrent`, so they assume a live, created instance.
 */
public class sell extends Activity implements B4AActivity{
	/**
	 * Set in `onCreate` and `onResume` and cleared in `onPause` unless `dontPause` is set; the
	 * static handlers dereference it without a null check.
	 */
	public static sell mostCurrent;
	/**
	 * Guards `WaitForLayout` so `afterFirstLayout` runs once per creation; `onCreate` resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first `activity_create` of the process has been raised; it is passed as
	 * that event's first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Declared but not read or written by the code here.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One per process: created on the first `onCreate` and reused by later instances of this
	 * activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later `onCreate` finishes it
     * so that two sell screens don't stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, `onPause` still raises `activity_pause` but leaves `mostCurrent` set and the BA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Lazily cached result of `subExists`; null means the lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Entries are `itemselect` objects whose `itemId` and `quantity` seed one row each in
     * `_activity_create`.
     */
    public static List _selecteditems = null;
    /**
     * "INSERT" creates a new sale, "UPDATE" edits payment `_paymentid`; any other value falls into
     * the default branch of every mode switch, where nothing is queried or written.
     */
    public static String _mode = "";
    /**
     * Payment ID edited in UPDATE mode; `_button2_click` refuses to save when it is not above 0,
     * and `_button3_click` skips cancelling when it is 0.
     */
    public static int _paymentid = 0;
    /**
     * "Dash" or "Order" picks the activity started after saving or cancelling; printing an invoice
     * also requires "Dash".
     */
    public static String _returntarget = "";
    /**
     * Item IDs whose Transfer rows for `_paymentid` are deleted when an UPDATE is saved; rows
     * deleted with the delete button or left blank or "0" are queued here.
     */
    public static List _removeditemkeys = null;
    /**
     * Sum of quantity × price over the rows on screen; for example, rows 4 × 2.5 and 1 × 3 give
     * 13.
     */
    public static double _total = 0;
    /**
     * Cash entered by the user, clamped by `_edittext2_textchanged` to the range 0 to `_total`;
     * quantity changes reset it to `_total`.
     */
    public static double _cashpaid = 0;
    /**
     * `_total - _cashpaid`, the part owed; when it is above 0 a client must be chosen before
     * saving.
     */
    public static double _balance = 0;
    public static int _accentcolor = 0;

public sell() {
}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "", "");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sell).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {

			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sell) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sell) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	            	getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return sell.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        @Override
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                    return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
		
    }
    @Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sell) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sell) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            sell mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sell) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public ScrollViewWrapper _scrollview1 = null;
public EditTextWrapper _edittext2 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label11 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label1 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _button3 = null;
public CompoundButtonWrapper.ToggleButtonWrapper _togglebutton1 = null;
public dateutils _dateutils = null;
public main _main = null;
public dash _dash = null;
public collectpoints _collectpoints = null;
public reports _reports = null;
public clientsadd _clientsadd = null;
public welcome _welcome = null;
public setting _setting = null;
public starter _starter = null;
public networkprintesetting _networkprintesetting = null;
public lang _lang = null;
public buypoints _buypoints = null;
public chartreports _chartreports = null;
public clients _clients = null;
public clientsbalance _clientsbalance = null;
public clientsedit _clientsedit = null;
public contactus _contactus = null;
public database _database = null;
public dbutils _dbutils = null;
public invoicetitle _invoicetitle = null;
public itemsadd _itemsadd = null;
public itemsedit _itemsedit = null;
public itemz _itemz = null;
public langop _langop = null;
public login _login = null;
public numbering _numbering = null;
public order _order = null;
public setupusers _setupusers = null;
public sizesize _sizesize = null;
public statics _statics = null;
public suppliers _suppliers = null;
public printmethod _printmethod = null;

/**
 * Builds the screen: it loads layout "sell", localizes the labels, adapts sizes to landscape,
 * creates one row of views per selected item while summing `_total`, and then fills the cash field
 * according to `_mode`. `_total` must be 0 on entry, because `_globals` resets it and this loop
 * only adds to it.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("sell",mostCurrent.activityBA);
mostCurrent._label1.setText(BA.ObjectToCharSequence(lang._total(mostCurrent.activityBA,setting._languageid)));
mostCurrent._label1.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(lang._cash(mostCurrent.activityBA,setting._languageid)));
mostCurrent._label2.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
mostCurrent._label4.setText(BA.ObjectToCharSequence(lang._client(mostCurrent.activityBA,setting._languageid)));
mostCurrent._label4.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
mostCurrent._button1.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
mostCurrent._button1.setText(BA.ObjectToCharSequence(lang._select_client(mostCurrent.activityBA,setting._languageid)));
// `_selecteditems` itself must already exist; only its initialization state is repaired here.
if (Common.Not(_selecteditems.IsInitialized())) { 
_selecteditems.Initialize();}
// The panel starts at the scroll view's size and is grown row by row further down.
mostCurrent._scrollview1.getPanel().setWidth(mostCurrent._scrollview1.getWidth());
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._scrollview1.getHeight());
mostCurrent._scrollview1.setColor(Colors.RGB(208,255,113));
mostCurrent._edittext2.setColor(Colors.White);
mostCurrent._label11.setTextColor(Colors.Red);
mostCurrent._label3.setTextColor(Colors.Red);
mostCurrent._edittext2.setTextColor(Colors.Black);
mostCurrent._button3.setVisible(Common.True);
int _columnheight = 0;
// landscape: taller controls and a taller row height
if (Common.PerXToCurrent(100F,mostCurrent.activityBA)>Common.PerYToCurrent(100F,mostCurrent.activityBA)) { 
mostCurrent._button1.setHeight(mostCurrent._button1.getHeight()+Common.PerYToCurrent(3F,mostCurrent.activityBA));
mostCurrent._button2.setHeight(mostCurrent._button2.getHeight()+Common.PerYToCurrent(3F,mostCurrent.activityBA));
// Button2 and button3 become squares whose side equals button2's new height.
mostCurrent._button2.setWidth(mostCurrent._button2.getHeight());
mostCurrent._button3.setWidth(mostCurrent._button2.getHeight());
mostCurrent._button3.setHeight(mostCurrent._button2.getHeight());
mostCurrent._edittext2.setHeight(mostCurrent._edittext2.getHeight()+Common.PerYToCurrent(3F,mostCurrent.activityBA));
mostCurrent._label11.setHeight(mostCurrent._label11.getHeight()+Common.PerYToCurrent(3F,mostCurrent.activityBA));
mostCurrent._label3.setHeight(mostCurrent._label3.getHeight()+Common.PerYToCurrent(3F,mostCurrent.activityBA));
mostCurrent._label1.setHeight(mostCurrent._label1.getHeight()+Common.PerYToCurrent(3F,mostCurrent.activityBA));
mostCurrent._label2.setHeight(mostCurrent._label2.getHeight()+Common.PerYToCurrent(3F,mostCurrent.activityBA));
mostCurrent._label4.setHeight(mostCurrent._label4.getHeight()+Common.PerYToCurrent(3F,mostCurrent.activityBA));
mostCurrent._button1.setTop(mostCurrent._button1.getTop()-Common.PerYToCurrent(3F,mostCurrent.activityBA));
mostCurrent._button2.setTop(mostCurrent._button2.getTop()-Common.PerYToCurrent(3F,mostCurrent.activityBA));
mostCurrent._button3.setTop(mostCurrent._button3.getTop()-Common.PerYToCurrent(3F,mostCurrent.activityBA));
// Button2 is right-aligned at 99% of the width, and button3 sits just left of it with a 2 px gap;
// with width 2000 and both buttons 120 wide, button2 starts at 1980 − 120 = 1860 and button3 at
// 1860 − 120 − 2 = 1738.
mostCurrent._button2.setLeft(Common.PerXToCurrent(99F,mostCurrent.activityBA)-mostCurrent._button2.getWidth());
mostCurrent._button3.setLeft(Common.PerXToCurrent(99F,mostCurrent.activityBA)-mostCurrent._button2.getWidth()-mostCurrent._button3.getWidth()-2);
// Each row takes 20% of the height in landscape and 15% in portrait; on a 1000 px tall portrait
// screen that is 150 px per row.
_columnheight = Common.PerYToCurrent(20F,mostCurrent.activityBA);
 }else {
_columnheight = Common.PerYToCurrent(15F,mostCurrent.activityBA);
 };
// A null tag means "no client chosen"; `_button2_click` tests it, and the client-select flow
// stores the chosen ID here.
mostCurrent._button1.setTag(Common.Null);
// `_i` only advances for items that produced a row, so skipped items leave no gap.
int _i = 0;
final BA.IterableList group67 = _selecteditems;
final int groupLen67 = group67.getSize();
for (int index67 = 0; index67 < groupLen67; index67++) {
itemselect _item = (itemselect)(group67.Get(index67));
// Returns a cursor already positioned on its row, or a wrapper around a null cursor when no row
// matched, which skips the item.
SQL.ResultSetWrapper _cursor_m = _queryitemrow(_item);
if (_cursor_m.getObjectOrNull() != null) { 
LabelWrapper _label2s = new LabelWrapper();
EditTextWrapper _edits2 = new EditTextWrapper();
ButtonWrapper _dels = new ButtonWrapper();
ButtonWrapper _pls = new ButtonWrapper();
ButtonWrapper _mns = new ButtonWrapper();
_label2s.Initialize(mostCurrent.activityBA,"");
// The event prefixes route user actions: "edit" to `_edit_textchanged`, "btn" to `_btn_click`,
// "pls" to `_pls_click` and "mns" to `_mns_click`.
_edits2.Initialize(mostCurrent.activityBA,"edit");
_dels.Initialize(mostCurrent.activityBA,"btn");
_pls.Initialize(mostCurrent.activityBA,"pls");
_mns.Initialize(mostCurrent.activityBA,"mns");
_label2s.setColor(_accentcolor);
_label2s.setTextColor(Colors.White);
_edits2.setColor(_accentcolor);
_edits2.setTextColor(Colors.White);
_dels.setColor(_accentcolor);
_dels.setTextColor(Colors.White);
_pls.setColor(_accentcolor);
_pls.setTextColor(Colors.White);
_mns.setColor(_accentcolor);
_mns.setTextColor(Colors.White);
_label2s.setGravity(Gravity.CENTER);
_edits2.setGravity(Gravity.CENTER);
_dels.setGravity(Gravity.CENTER);
_pls.setGravity(Gravity.CENTER);
_mns.setGravity(Gravity.CENTER);
_label2s.setText(BA.ObjectToCharSequence(_cursor_m.GetString("Name")));
// The label's tag carries the row price; the handlers below look prices up again through
// `_getitemprice` rather than reading this tag.
_label2s.setTag(_cursor_m.GetDouble("Price"));
_edits2.setText(BA.ObjectToCharSequence(Integer.valueOf(_item.quantity)));
// The quantity field's tag holds the item ID that `_calculatetotal`, `_btn_click` and
// `_button2_click` use to look up the price and save the row.
_edits2.setTag(_item.itemId);
_dels.setText(BA.ObjectToCharSequence("✖"));
_pls.setText(BA.ObjectToCharSequence("+"));
_mns.setText(BA.ObjectToCharSequence("−"));
// Columns as percentages of width: name 0–40, quantity 40–55, delete 55–70, minus 70–85, plus
// 85–100; each view is 5 px shorter than the row to leave a gap.
_label2s.setLeft(0);
// With 150 px rows, the third row (`_i` = 2) starts at 300.
_label2s.setTop(_columnheight*_i);
_label2s.setWidth(Common.PerXToCurrent(40F,mostCurrent.activityBA));
_label2s.setHeight(_columnheight-5);
_edits2.setLeft(Common.PerXToCurrent(40F,mostCurrent.activityBA));
_edits2.setTop(_columnheight*_i);
_edits2.setWidth(Common.PerXToCurrent(15F,mostCurrent.activityBA));
_edits2.setHeight(_columnheight-5);
_dels.setLeft(Common.PerXToCurrent(55F,mostCurrent.activityBA));
_dels.setTop(_columnheight*_i);
_dels.setWidth(Common.PerXToCurrent(15F,mostCurrent.activityBA));
_dels.setHeight(_columnheight-5);
_mns.setLeft(Common.PerXToCurrent(70F,mostCurrent.activityBA));
_mns.setTop(_columnheight*_i);
_mns.setWidth(Common.PerXToCurrent(15F,mostCurrent.activityBA));
_mns.setHeight(_columnheight-5);
_pls.setLeft(Common.PerXToCurrent(85F,mostCurrent.activityBA));
_pls.setTop(_columnheight*_i);
_pls.setWidth(Common.PerXToCurrent(15F,mostCurrent.activityBA));
_pls.setHeight(_columnheight-5);
_label2s.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
_edits2.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
// The three button glyphs are drawn with the Material Icons typeface at 24.
_dels.setTypeface(TypefaceWrapper.getMATERIALICONS());
_pls.setTypeface(TypefaceWrapper.getMATERIALICONS());
_mns.setTypeface(TypefaceWrapper.getMATERIALICONS());
// Numeric input type for the quantity field; the handlers still accept a blank field and treat it
// as 0.
_edits2.setInputType(InputType.TYPE_CLASS_NUMBER);
_dels.setTextSize(24F);
_pls.setTextSize(24F);
_mns.setTextSize(24F);
// The delete button's tag holds all five views of its row, so `_btn_click` can remove the whole
// row.
List _list1 = new List();
_list1.Initialize();
_list1.Add(_label2s.getObject());
_list1.Add(_edits2.getObject());
_list1.Add(_dels.getObject());
_list1.Add(_pls.getObject());
_list1.Add(_mns.getObject());
// the "btn" button removes the whole row, so it keeps every view of the row
_dels.setTag(_list1.getObject());
// Plus and minus both point at the quantity field they change.
_pls.setTag(_edits2.getObject());
_mns.setTag(_edits2.getObject());
mostCurrent._scrollview1.getPanel().AddView(_label2s.getObject(),_label2s.getLeft(),_label2s.getTop(),_label2s.getWidth(),_label2s.getHeight());
mostCurrent._scrollview1.getPanel().AddView(_edits2.getObject(),_edits2.getLeft(),_edits2.getTop(),_edits2.getWidth(),_edits2.getHeight());
mostCurrent._scrollview1.getPanel().AddView(_dels.getObject(),_dels.getLeft(),_dels.getTop(),_dels.getWidth(),_dels.getHeight());
mostCurrent._scrollview1.getPanel().AddView(_pls.getObject(),_pls.getLeft(),_pls.getTop(),_pls.getWidth(),_pls.getHeight());
mostCurrent._scrollview1.getPanel().AddView(_mns.getObject(),_mns.getLeft(),_mns.getTop(),_mns.getWidth(),_mns.getHeight());
// The panel grows to the bottom of the newest row: with 150 px rows and `_i` = 2, the height is
// 300 + 149 = 449.
mostCurrent._scrollview1.getPanel().setHeight(_columnheight*_i+(_columnheight-1));
// The price comes from Item in INSERT mode and from Transfer in UPDATE mode; quantity 4 at price
// 2.5 adds 10.
_total += _getitemprice(BA.NumberToString(_item.itemId))*Double.parseDouble(_edits2.getText());
_i++;
// The cursor is closed after each row; cursors that found no row were already closed inside
// `_queryitemrow`.
_cursor_m.Close();
 };
 }
;
// Shown with at most `setting._formatid` fraction digits.
mostCurrent._label11.setText(BA.ObjectToCharSequence(Common.NumberFormat(_total,0,setting._formatid)));
ColorDrawable _green = new ColorDrawable();
ColorDrawable _red = new ColorDrawable();
// The corner radius is half the button width, which rounds the buttons.
_green.Initialize(Colors.RGB(0,197,96),(int) (mostCurrent._button2.getWidth()/(double)2));
_red.Initialize(Colors.RGB(228,27,91),(int) (mostCurrent._button3.getWidth()/(double)2));
mostCurrent._button2.setBackground(_green.getObject());
// In INSERT mode button3 only leaves the screen, so it is green; in UPDATE mode it cancels the
// order, so it is red.
if (_mode.equals("INSERT")) { 
mostCurrent._button3.setBackground(_green.getObject());
 }else {
mostCurrent._button3.setBackground(_red.getObject());
 };
switch (BA.switchObjectToInt(_mode,"INSERT","UPDATE")) {
// New sale: cash defaults to the full total, formatted without grouping so that
// `_edittext2_textchanged` can parse it back, and the print toggle is placed left of button3 with
// a 1% gap.
case 0: {
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_total,0,setting._formatid,0,Common.False)));
_cashpaid = _total;
mostCurrent._togglebutton1.setWidth(mostCurrent._button3.getWidth());
mostCurrent._togglebutton1.setHeight(mostCurrent._button3.getHeight());
mostCurrent._togglebutton1.setTop(mostCurrent._button3.getTop());
mostCurrent._togglebutton1.setLeft(mostCurrent._button3.getLeft()-mostCurrent._togglebutton1.getWidth()-Common.PerXToCurrent(1F,mostCurrent.activityBA));
mostCurrent._togglebutton1.setGravity(Gravity.CENTER);
mostCurrent._togglebutton1.setTextOn(BA.ObjectToCharSequence(lang._print(mostCurrent.activityBA,setting._languageid)));
mostCurrent._togglebutton1.setTextOff(BA.ObjectToCharSequence(lang._dont_print(mostCurrent.activityBA,setting._languageid)));
mostCurrent._togglebutton1.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
ColorDrawable _togglebtncolor = new ColorDrawable();
// Toggle corner radius is one sixth of its width; the color set here is replaced right away by
// `_resettogglebutton` at the end of `_activity_create`.
_togglebtncolor.Initialize(Colors.RGB(0,197,96),(int) (mostCurrent._togglebutton1.getWidth()/(double)6));
mostCurrent._togglebutton1.setBackground(_togglebtncolor.getObject());
 break; }
// Editing a payment: printing is hidden, and the stored cash and client are loaded from the
// Payment row with ID `_paymentid`.
case 1: {
mostCurrent._togglebutton1.setVisible(Common.False);
String _query = "SELECT Cash, Client FROM Payment WHERE ID = "+Common.SmartStringFormatter("",_paymentid);
SQL.ResultSetWrapper _cursor_m = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),database._sqlcipher.ExecQuery(_query));
if (_cursor_m.NextRow()) { 
_cashpaid = _cursor_m.GetDouble("Cash");
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_cashpaid,0,setting._formatid,0,Common.False)));
int _clientid = _cursor_m.GetInt("Client");
// Client ID 0 means the sale had no client, so the client controls and balance stay as the layout
// left them.
if (_clientid>0) { 
mostCurrent._button1.setVisible(Common.True);
mostCurrent._button1.setTag(_clientid);
mostCurrent._button1.setTextColor(Colors.Red);
mostCurrent._button1.setText(BA.ObjectToCharSequence(_getclientname(BA.NumberToString(_clientid))));
mostCurrent._label4.setVisible(Common.True);
mostCurrent._label3.setVisible(Common.True);
// The balance is recomputed from the freshly summed `_total` and the stored cash, not read from
// the Payment row.
_balance = _total-_cashpaid;
mostCurrent._label3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_balance,0,setting._formatid,0,Common.False)));
 };
 };
_cursor_m.Close();
 break; }
default:
 break;
}
;
mostCurrent._label1.setTextSize(16F);
mostCurrent._label2.setTextSize(16F);
mostCurrent._label3.setTextSize(16F);
mostCurrent._label4.setTextSize(16F);
mostCurrent._label11.setTextSize(16F);
mostCurrent._edittext2.setTextSize(16F);
mostCurrent._button1.setTextSize(15F);
// Button texts are fitted to their buttons by `sizesize._fittext` with factor 0.3.
sizesize._fittext(mostCurrent.activityBA,mostCurrent._button2,mostCurrent._button2.getText(),0.3F);
sizesize._fittext(mostCurrent.activityBA,mostCurrent._button3,mostCurrent._button3.getText(),0.3F);
mostCurrent._edittext2.RequestFocus();
// The print toggle always starts unchecked and red.
_resettogglebutton();
return "";
}
/**
 * Back finishes the screen and returns true, so `HandleKeyDelayed.runDirectly` treats the key as
 * consumed; other keys return false and go to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
return true;
 }else {
return false;
 }
}
/**
 * Pause and resume need no work on this screen; the state lives in static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Writes one sale line: INSERT adds a Transfer row tied to the order through Pid, while UPDATE
 * only changes Price and Quan of the row matched by Pid and ItemID. In any other mode nothing is
 * written.
 */
public static String  _savetransfer(String _itemid,double _price,String _qu,String _orderid) throws Exception{
switch (BA.switchObjectToInt(_mode,"INSERT","UPDATE")) {
case 0: {
database._sqlcipher.ExecNonQuery2("INSERT INTO Transfer (ItemID ,Price , Quan, Pid) VALUES (?,?,?,?)",Common.ArrayToList(new Object[]{_itemid,Double.valueOf(_price),_qu,_orderid}));
 break; }
case 1: {
String _query = "UPDATE Transfer SET Price=?, Quan=? WHERE Pid="+Common.SmartStringFormatter("",_orderid)+" AND ItemID = "+Common.SmartStringFormatter("",_itemid);
database._sqlcipher.ExecNonQuery2(_query,Common.ArrayToList(new Object[]{Double.valueOf(_price),_qu}));
 break; }
default:
 break;
}
;
return "";
}
/**
 * Deletes a row after a yes/no dialog. The row's quantity × price is subtracted from `_total`, the
 * cash is reset to the new total, and every view of the row is removed; the rows below keep their
 * positions.
 */
public static String  _btn_click() throws Exception{
ButtonWrapper _btn = null;
List _list2 = null;
ConcreteViewWrapper _view = null;
EditTextWrapper _edtx = null;
// `Sender` gives the delete button that raised the event; its tag is the five-view list built in
// `_activity_create`.
_btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(mostCurrent.activityBA)));
if (Common.Msgbox2(BA.ObjectToCharSequence(lang._delete_this_item(mostCurrent.activityBA,setting._languageid)),BA.ObjectToCharSequence(lang._confirm(mostCurrent.activityBA,setting._languageid)),lang._yes(mostCurrent.activityBA,setting._languageid),"",lang._no(mostCurrent.activityBA,setting._languageid),(Bitmap)(Common.Null),mostCurrent.activityBA)==DialogResponse.POSITIVE) { 
_list2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_btn.getTag()));
final int limit4 = _list2.getSize();
for (int _i = 0; _i < limit4; _i++) {
_view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_list2.Get(_i)));
// Only the quantity field carries the item ID, so the money and the removed-key bookkeeping happen
// once per row.
if (_view.getObjectOrNull() instanceof EditText) { 
_edtx = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText)(_view.getObject()));
double _pr = _getitemprice(BA.ObjectToString(_view.getTag()));
String _qu = _edtx.getText();
// A blank quantity counts as 0, so a blank row changes nothing.
if (_qu.trim().equals("")) { 
_qu = "0";}
// With total 50, quantity 4 and price 2.5, the total becomes 40.
_total = _total-(Double.parseDouble(_qu)*_pr);
mostCurrent._label11.setText(BA.ObjectToCharSequence(Common.NumberFormat(_total,0,setting._formatid)));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_total,0,setting._formatid,0,Common.False)));
_cashpaid = _total;
if (_mode.equals("UPDATE")) { 
// In UPDATE mode the item ID is queued so that its Transfer row is deleted when the order is
// saved.
_removeditemkeys.Add(_view.getTag());
 };
 };
_view.RemoveView();
 }
 };
return "";
}
/**
 * Starts the resumable client picker; it runs until its first wait and then continues when the
 * dialog answers.
 */
public static void  _button1_click() throws Exception{
ResumableSub_Button1_Click rsub = new ResumableSub_Button1_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the client picker. It counts clients; with none, it opens the add-client
 * screen. Otherwise it shows a select dialog, waits for `selected_result`, and on success stores
 * the chosen position and text on button1.
 */
public static class ResumableSub_Button1_Click extends BA.ResumableSub {
public ResumableSub_Button1_Click(sell parent) {
this.parent = parent;
}
sell parent;
String _clientcount = "";
selectclient _sc = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The count comes back as text, so "0" is compared as a string.
_clientcount = database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(ID) FROM Client");
if (true) break;

case 1:
this.state = 16;
if (_clientcount.equals("0")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 16;
// no clients yet: open the add-client screen instead
clientsadd._returntarget = "Sell";
Common.StartActivity(sell.processBA,clientsadd.getObject());
if (true) break;

case 5:
this.state = 6;
_sc = new selectclient();
_sc._initialize(sell.mostCurrent.activityBA);
_sc._showselectdialog(sell.getObject(), lang._select_client(sell.mostCurrent.activityBA,setting._languageid),Common.PerXToCurrent(75F,sell.mostCurrent.activityBA),Common.PerYToCurrent(75F,sell.mostCurrent.activityBA));
// Execution stops here; the runtime calls `resume` again with the event's values in `result`, and
// processing continues in state 17.
Common.WaitFor("selected_result", sell.processBA, this, _sc);
this.state = 17;
return;
case 17:
this.state = 6;
// The first value of the awaited event is the success flag.
_success = ((Boolean) result[0]);
if (true) break;

case 6:
this.state = 11;
// Position 0 is treated as "nothing chosen", and the sub ends without touching button1.
if (_sc._selectedposition==0) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 11;
return;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 15;
if (_success) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
// The stored position is later written as the Payment's Client value by `_button2_click`, so it is
// taken as the client ID.
sell.mostCurrent._button1.setTag(_sc._selectedposition);
sell.mostCurrent._button1.setTextColor(Colors.Red);
sell.mostCurrent._button1.setText(BA.ObjectToCharSequence(_sc._selectedtext));
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = -1;
if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * Empty; the resumable client picker receives the `selected_result` values through `WaitFor`
 * instead.
 */
public static void  _selected_result(boolean _success) throws Exception{
}
/**
 * Saves the sale. It picks the order ID, demands a client when money is owed, saves each row with
 * a quantity through `_savetransfer`, writes the Payment row, and in UPDATE mode deletes the
 * removed rows. It can prepare an invoice for Dash, then navigates to `_returntarget` and finishes
 * the screen.
 */
public static String  _button2_click() throws Exception{
int _orderid = 0;
String _oid = "";
String _newinvoice = "";
String _tdlist = "";
ConcreteViewWrapper _view = null;
EditTextWrapper _edtx = null;
String _id = "";
String _qu = "";
double _pr = 0;
String _item = "";
String _cid = "";
String _query = "";
switch (BA.switchObjectToInt(_mode,"INSERT","UPDATE")) {
case 0: {
// A new order takes `MAX(ID) + 1`: "41" gives 42, and an empty table gives 1.
_oid = database._sqlcipher.ExecQuerySingleResult("SELECT MAX(ID) FROM Payment");
// A null result is turned into "null" first, so that the string comparisons below can't throw.
if (_oid== null) { 
_oid = "null";};
if (!_oid.equals("null") && !_oid.equals("")) { 
_orderid = (int) (Double.parseDouble(_oid)+1);
 }else {
_orderid = 1;
 };
 break; }
case 1: {
// Editing needs an existing payment; without one an error is shown and nothing is saved.
if (_paymentid>0) { 
_orderid = _paymentid;
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(lang._no_payment_found(mostCurrent.activityBA,setting._languageid)),BA.ObjectToCharSequence(lang._error(mostCurrent.activityBA,setting._languageid)),lang._ok(mostCurrent.activityBA,setting._languageid),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
return "";
 };
 break; }
default:
_orderid = 1;
 break;
}
;
// an unpaid balance needs a client
if (_balance>0 && mostCurrent._button1.getTag()== null) { 
Common.Msgbox2(BA.ObjectToCharSequence(lang._select_client_to_continue(mostCurrent.activityBA,setting._languageid)),BA.ObjectToCharSequence(lang._alert(mostCurrent.activityBA,setting._languageid)),lang._ok(mostCurrent.activityBA,setting._languageid),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
boolean _hasitems = false;
if (_mode.equals("INSERT")) { 
// Only a new sale loads the invoice template, decrypted through `starter._decryptstring`.
_newinvoice = starter._decryptstring(File.ReadString(File.getDirAssets(),""));
 }else {
_newinvoice = "";
 };
_tdlist = "";
// Cleared so that a save which prints nothing leaves no earlier invoice pending.
dash._pendingprint = "";
{
// Only quantity fields are EditTexts in the panel, so each one stands for one row.
final BA.IterableList group9 = mostCurrent._scrollview1.getPanel().GetAllViewsRecursive();
final int groupLen9 = group9.getSize();
for (int index9 = 0; index9 < groupLen9;index9++){
_view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group9.Get(index9)));
if (_view.getObjectOrNull() instanceof EditText) { 
_edtx = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText)(_view.getObject()));
_id = BA.ObjectToString(_edtx.getTag());
_qu = _edtx.getText();
// A blank or "0" quantity is not saved, and in UPDATE mode its existing Transfer row is queued for
// deletion.
if (_qu.trim().equals("")) { 
if (_mode.equals("UPDATE")) { 
_removeditemkeys.Add(_id);}
 }else if(_qu.trim().equals("0")) { 
if (_mode.equals("UPDATE")) { 
_removeditemkeys.Add(_id);}
 }else {
// A quantity other than blank or "0" is saved with the price from `_getitemprice`, and the order
// is marked as having items.
_pr = _getitemprice(_id);
_savetransfer(_id,_pr,_qu,BA.NumberToString(_orderid));
if (!_hasitems) { 
_hasitems = true;};
// A printed line is built only for a new sale with printing on that returns to Dash.
if (_mode.equals("INSERT") && mostCurrent._togglebutton1.getChecked() && _returntarget.equals("Dash")) { 
_item = "".replace("[item]",_getitemname(_id)).replace("[count]",_qu);
// The line amount is price × quantity, for example 2.5 × 4 = 10, formatted with
// `setting._formatid` fraction digits.
_tdlist = _tdlist+_item.replace("[price]",Common.NumberFormat(_pr*Double.parseDouble(_qu),0,setting._formatid));
 };
 };
 };
 }
};
// Without any saved row no Payment is written, and the user is told at least one item is needed.
if (_hasitems) { 
// The client is stored only when money is owed; a fully paid sale gets client "0".
if (_balance>0) { 
_cid = BA.ObjectToString(mostCurrent._button1.getTag());
 }else {
_cid = BA.NumberToString(0);
 };
_query = "";
switch (BA.switchObjectToInt(_mode,"INSERT","UPDATE")) {
case 0: {
// The counter update only runs for new sales, and only while `starter._purchasecompleted` is
// false.
if (!starter._purchasecompleted) { 
_updatepaymentcounter();};
// `strftime('%s','now')` stores the sale time as Unix seconds; Cancel starts at 0.
_query = "INSERT INTO Payment (Total, Cash, Left, Client, Date, Cancel) VALUES (?,?,?,?, strftime('%s','now'),?)";
 break; }
case 1: {
_query = "UPDATE Payment SET Total=?, Cash=?, Left=?, Client=?, Cancel=? WHERE ID="+Common.SmartStringFormatter("",_orderid);
 break; }
default:
 break;
}
;
// Both the INSERT and the UPDATE statements take their parameters in the order Total, Cash, Left,
// Client, Cancel.
database._sqlcipher.ExecNonQuery2(_query,Common.ArrayToList(new Object[]{Double.valueOf(_total),Double.valueOf(_cashpaid),Double.valueOf(_balance),_cid,Integer.valueOf(0)}));
if (_mode.equals("UPDATE")) { 
final BA.IterableList group80 = _removeditemkeys;
final int limit80 = group80.getSize();
for (int _i = 0; _i < limit80; _i++) {
// Deletes each queued item's Transfer row for this payment, after the Payment row has been
// updated.
database._sqlcipher.ExecNonQuery("DELETE FROM Transfer WHERE ItemID="+Common.SmartStringFormatter("",BA.ObjectToString(group80.Get(_i)))+" AND Pid="+Common.SmartStringFormatter("",_paymentid));
 }
 }else if(_mode.equals("INSERT") && mostCurrent._togglebutton1.getChecked() && _returntarget.equals("Dash")) {
// The uppercase placeholders get localized captions, and the lowercase ones get the values of this
// sale.
String _invoice = _newinvoice.replace("[TITLE]",_getinvoicetitle())
        .replace("[ITEM]",lang._name(mostCurrent.activityBA,setting._languageid))
        .replace("[ORDERNUMBER]",BA.NumberToString(_orderid))
        .replace("[COUNT]",lang._amount(mostCurrent.activityBA,setting._languageid))
        .replace("[PRICE]",lang._price(mostCurrent.activityBA,setting._languageid))
        .replace("[TDLIST]",_tdlist)
        .replace("[TOTAL]",lang._total(mostCurrent.activityBA,setting._languageid))
        .replace("[CASH]",lang._cash(mostCurrent.activityBA,setting._languageid))
        .replace("[CLIENT]",lang._client(mostCurrent.activityBA,setting._languageid))
        .replace("[total]",BA.NumberToString(_total))
        .replace("[cash]",BA.NumberToString(_cashpaid))
        .replace("[client]",_cid);
// temporarily switch the date and time formats for the invoice date
String _dateformat = DateTime.getDateFormat();
String _timeformat = DateTime.getTimeFormat();
DateTime.setDateFormat("dd/MMM/yyyy");
DateTime.setTimeFormat("");
String _date = DateTime.Date(DateTime.getNow());
_invoice = _invoice.replace("[DATE]",_date+" "+DateTime.Time(DateTime.getNow()));
DateTime.setDateFormat(_dateformat);
DateTime.setTimeFormat(_timeformat);
// The finished invoice is handed to `dash` through `dash._pendingprint`.
dash._pendingprint = _invoice;
 }
;
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(lang._at_least_1(mostCurrent.activityBA,setting._languageid)),BA.ObjectToCharSequence(lang._alert(mostCurrent.activityBA,setting._languageid)),lang._ok(mostCurrent.activityBA,setting._languageid),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
return "";
 };
// Dash is told to clear on resume; Order is started as is; any other target only finishes this
// screen.
switch (BA.switchObjectToInt(_returntarget,"Dash","Order")) {
case 0: {
dash._clearonresume = true;
Common.StartActivity(processBA,dash.getObject());
 break; }
case 1: {
Common.StartActivity(processBA,order.getObject());
 break; }
default:
 break;
}
;
mostCurrent._activity.Finish();
 }
;
return "";
}
/**
 * Button3 either leaves a new sale without saving or cancels the edited payment after
 * confirmation. Cancelling sets Cancel = 1 and keeps the row. In UPDATE mode with `_paymentid` 0,
 * nothing happens.
 */
public static String  _button3_click() throws Exception{
if (_mode.equals("INSERT")) { 
switch (BA.switchObjectToInt(_returntarget,"Dash","Order")) {
case 0: {
dash._clearonresume = true;
Common.StartActivity(processBA,dash.getObject());
 break; }
case 1: {
// Returning to Order from an unsaved sale sets `order.modifyPending`.
order.modifyPending = true;
Common.StartActivity(processBA,order.getObject());
 break; }
default:
 break;
}
;
mostCurrent._activity.Finish();
 }else {
if (_paymentid!=0) { 
if (Common.Msgbox2(BA.ObjectToCharSequence(lang._cancel_this_order(mostCurrent.activityBA,setting._languageid)),BA.ObjectToCharSequence(lang._confirm(mostCurrent.activityBA,setting._languageid)),lang._yes(mostCurrent.activityBA,setting._languageid),lang._no(mostCurrent.activityBA,setting._languageid),"",(Bitmap)(Common.Null),mostCurrent.activityBA)==DialogResponse.POSITIVE) { 
database._sqlcipher.ExecNonQuery2("UPDATE Payment SET Cancel = 1 WHERE ID=?",Common.ArrayToList(new Object[]{Integer.valueOf(_paymentid)}));
switch (BA.switchObjectToInt(_returntarget,"Dash","Order")) {
case 0: {
dash._clearonresume = true;
Common.StartActivity(processBA,dash.getObject());
 break; }
case 1: {
order.modifyPending = true;
// the cancelled row leaves the list, so order marks no row
order.skipNextRefresh = true;
Common.StartActivity(processBA,order.getObject());
 break; }
default:
 break;
}
;
mostCurrent._activity.Finish();
 };
 };
 };
return "";
}
/**
 * Any quantity edit recomputes the total from every row and resets the cash to the full total.
 */
public static String  _edit_textchanged(String _old,String _new) throws Exception{
_total = _calculatetotal();
mostCurrent._label11.setText(BA.ObjectToCharSequence(Common.NumberFormat(_total,0,setting._formatid)));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_total,0,setting._formatid,0,Common.False)));
_cashpaid = _total;
return "";
}
/**
 * Keeps the cash field and the balance consistent while typing. Text that is blank, ".", "-" or
 * not a number counts as 0 cash, which makes the full total owed and shows the client controls.
 * The field is cleared for "-" and for text that is not a number. A number is clamped between 0
 * and the total. The guard at the top ignores calls where the text did not change.
 */
public static String  _edittext2_textchanged(String _old,String _new) throws Exception{
if (!_new.equals(_old)) { 
if (_new.trim().equals("")) { 
_cashpaid = 0;
_balance = _total-_cashpaid;
mostCurrent._label3.setText(BA.ObjectToCharSequence(Common.NumberFormat(_balance,0,setting._formatid)));
mostCurrent._label3.setVisible(Common.True);
mostCurrent._label4.setVisible(Common.True);
mostCurrent._button1.setVisible(Common.True);
 }else if(_new.trim().equals(".")) { 
_cashpaid = 0;
_balance = _total-_cashpaid;
mostCurrent._label3.setText(BA.ObjectToCharSequence(Common.NumberFormat(_balance,0,setting._formatid)));
mostCurrent._label3.setVisible(Common.True);
mostCurrent._label4.setVisible(Common.True);
mostCurrent._button1.setVisible(Common.True);
 }else if(_new.trim().equals("-")) {
_cashpaid = 0;
_balance = _total-_cashpaid;
mostCurrent._label3.setText(BA.ObjectToCharSequence(Common.NumberFormat(_balance,0,setting._formatid)));
mostCurrent._label3.setVisible(Common.True);
mostCurrent._label4.setVisible(Common.True);
mostCurrent._button1.setVisible(Common.True);
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
 }else if(!Common.IsNumber(_new)) {
_cashpaid = 0;
_balance = _total-_cashpaid;
mostCurrent._label3.setText(BA.ObjectToCharSequence(Common.NumberFormat(_balance,0,setting._formatid)));
mostCurrent._label3.setVisible(Common.True);
mostCurrent._label4.setVisible(Common.True);
mostCurrent._button1.setVisible(Common.True);
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
 }else {
// the paid cash is kept between 0 and the total
String _cashtext = Common.NumberFormat2(Double.parseDouble(_new),0,setting._formatid,0,false);
if (Double.parseDouble(_cashtext)>_total) { 
_cashtext = BA.NumberToString(_total);};
if (Double.parseDouble(_cashtext)<0) { 
_cashtext = "0";};
_cashpaid = Double.parseDouble(_cashtext);
_balance = _total-_cashpaid;
mostCurrent._label3.setText(BA.ObjectToCharSequence(Common.NumberFormat(_balance,0,setting._formatid)));
// A trailing "." is left alone so that the user can go on typing decimals; cash and balance are
// already updated.
if (!mostCurrent._edittext2.getText().endsWith(".")) { 
// The caret position is saved before the text is replaced and put back only if the new text is
// long enough.
int _position = mostCurrent._edittext2.getSelectionStart();
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(_cashtext));
if (mostCurrent._edittext2.getText().length()>=_position) { 
mostCurrent._edittext2.setSelectionStart(_position);
// The client controls are hidden only when nothing is owed; this visibility update only happens
// when the caret could be restored.
if (_balance==0) { 
mostCurrent._label3.setVisible(Common.False);
mostCurrent._label4.setVisible(Common.False);
mostCurrent._button1.setVisible(Common.False);
 }else {
mostCurrent._label3.setVisible(Common.True);
mostCurrent._label4.setVisible(Common.True);
mostCurrent._button1.setVisible(Common.True);
 };
 };
 };
 };
 };
return "";
}
/**
 * Returns the name of the client with the given ID, read with a single-value query.
 */
public static String  _getclientname(String _id) throws Exception{
return database._sqlcipher.ExecQuerySingleResult("SELECT Name FROM Client WHERE ID = "+_id);
}
/**
 * Sums quantity × price over every quantity field still in the panel, so deleted rows drop out;
 * blank counts as 0. For example, 2 × 3.0 plus 1 × 4.5 gives 10.5.
 */
public static double  _calculatetotal() throws Exception{
double _totals = 0;
ConcreteViewWrapper _view = null;
EditTextWrapper _edtx = null;
String _id = "";
String _qu = "";
double _pr = 0;
{
final BA.IterableList group5 = mostCurrent._scrollview1.getPanel().GetAllViewsRecursive();
final int groupLen5 = group5.getSize();
for (int index5 = 0; index5 < groupLen5;index5++){
_view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group5.Get(index5)));
if (_view.getObjectOrNull() instanceof EditText) { 
_edtx = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText)(_view.getObject()));
_id = BA.ObjectToString(_edtx.getTag());
_qu = _edtx.getText();
if (_qu.trim().equals("")) { 
_qu = "0";}
;
_pr = _getitemprice(_id);
_totals = Double.parseDouble(_qu)*_pr+_totals;
 };
 }
};
return _totals;
}
/**
 * Returns "" when no item has the ID; the cursor is closed in both cases.
 */
public static String  _getitemname(String _id) throws Exception{
SQL.ResultSetWrapper _cursor_m = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), database._sqlcipher.ExecQuery("SELECT Name FROM Item WHERE ID = "+_id));
String _name = _cursor_m.NextRow() ? _cursor_m.GetString("Name") : "";
_cursor_m.Close();
return _name;
}
/**
 * The price comes from the Item table for a new sale, and from this payment's Transfer row when
 * editing. It is 0.0 when no row matches or the mode is neither.
 */
public static double  _getitemprice(String _id) throws Exception{
SQL.ResultSetWrapper _cursor_a = new SQL.ResultSetWrapper();
switch (BA.switchObjectToInt(_mode,"INSERT","UPDATE")) {
case 0: {
_cursor_a = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), database._sqlcipher.ExecQuery("SELECT Price FROM Item WHERE ID = "+_id));
 break; }
case 1: {
_cursor_a = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), database._sqlcipher.ExecQuery("SELECT Price FROM Transfer WHERE Pid="+Common.SmartStringFormatter("",_paymentid)+" AND ItemID = "+Common.SmartStringFormatter("",_id)));
 break; }
default:
 break;
}
;
double _price = _cursor_a.NextRow() ? _cursor_a.GetDouble("Price").doubleValue() : 0.0;
_cursor_a.Close();
return _price;
}
/**
 * An empty InvoiceTitle table yields the localized app name; otherwise the Title returned by the
 * single-value query is used.
 */
public static String  _getinvoicetitle() throws Exception{
String _title = "";
if (database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(ID) FROM InvoiceTitle").equals(BA.NumberToString(0))) { 
_title = lang._smart_cashier(mostCurrent.activityBA,setting._languageid);
 }else {
_title = database._sqlcipher.ExecQuerySingleResult("SELECT Title FROM InvoiceTitle");
 };
return _title;
}
/**
 * Returns a cursor already advanced to its row, so callers read the fields without calling
 * `NextRow`. In UPDATE mode the row is looked up in Transfer by ItemID.
 */
public static SQL.ResultSetWrapper  _queryitemrow(itemselect _item) throws Exception{
SQL.ResultSetWrapper _cursor = new SQL.ResultSetWrapper();
switch (BA.switchObjectToInt(_mode,"INSERT","UPDATE")) {
case 0: {
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), database._sqlcipher.ExecQuery("SELECT Name, Price FROM Item WHERE ID="+BA.NumberToString(_item.itemId)));
 break; }
case 1: {
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), database._sqlcipher.ExecQuery("SELECT (SELECT Name FROM Item WHERE ID="+Common.SmartStringFormatter("",_item.itemId)+") As Name, Price FROM Transfer WHERE ItemID="+Common.SmartStringFormatter("",_item.itemId)));
 break; }
default:
 break;
}
;
// no row: the cursor is closed and an empty result set wrapping a null cursor is returned
if (Common.Not(_cursor.NextRow())) {
_cursor.Close();
return (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), (Cursor)(Common.Null));
}
return _cursor;
}
/**
 * Raised on every creation before `activity_create`: it gives the views fresh wrappers and zeroes
 * the money fields, so the per-row sum starts from 0.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._edittext2 = new EditTextWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label11 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
_total = 0;
_cashpaid = 0;
_balance = 0;
_accentcolor = Colors.RGB(38,194,129);
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._togglebutton1 = new CompoundButtonWrapper.ToggleButtonWrapper();
return "";
}
/**
 * Lowers a row's quantity by one and never goes below 0, then recomputes the total and resets the
 * cash. A blank field counts as 0, and decimals are truncated: "2.7" becomes 1.
 */
public static String  _mns_click() throws Exception{
ButtonWrapper _btn = null;
EditTextWrapper _edittxt = null;
_btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(mostCurrent.activityBA)));
_edittxt = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText)(_btn.getTag()));
if (_edittxt.getText().trim().equals("")) { 
_edittxt.setText(BA.ObjectToCharSequence("0"));}
;
int _qu = (int) (Double.parseDouble(_edittxt.getText())-1);
_edittxt.setText(BA.ObjectToCharSequence(Integer.valueOf(_qu<0 ? 0 : _qu)));
_total = _calculatetotal();
mostCurrent._label11.setText(BA.ObjectToCharSequence(Common.NumberFormat(_total,0,setting._formatid)));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_total,0,setting._formatid,0,Common.False)));
_cashpaid = _total;
return "";
}
/**
 * Raises a row's quantity by one ("2.7" becomes 3, blank becomes 1), then recomputes the total and
 * resets the cash.
 */
public static String  _pls_click() throws Exception{
ButtonWrapper _btn = null;
EditTextWrapper _edittxt = null;
_btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(mostCurrent.activityBA)));
_edittxt = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText)(_btn.getTag()));
if (_edittxt.getText().trim().equals("")) { 
_edittxt.setText(BA.ObjectToCharSequence("0"));}
;
_edittxt.setText(BA.ObjectToCharSequence(Integer.valueOf((int) (Double.parseDouble(_edittxt.getText())+1))));
_total = _calculatetotal();
mostCurrent._label11.setText(BA.ObjectToCharSequence(Common.NumberFormat(_total,0,setting._formatid)));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_total,0,setting._formatid,0,Common.False)));
_cashpaid = _total;
return "";
}
/**
 * Process-wide starting state: an empty item list, no payment and no return target. `_mode` is
 * filled from `main.decodeString`.
 */
public static String  _process_globals() throws Exception{
_selecteditems = new List();
_mode = main.decodeString(new byte[]{}, 626617);
_paymentid = 0;
_returntarget = "";
_removeditemkeys = new List();
return "";
}
/**
 * Green when printing is on, red when off; the corner radius is one sixth of the width, so a 180
 * px toggle gets 30.
 */
public static String  _togglebutton1_checkedchange(boolean _checked) throws Exception{
ColorDrawable _togglebtncolor = new ColorDrawable();
_togglebtncolor.Initialize(_checked ? Colors.RGB(0,197,96) : Colors.RGB(228,27,91),(int) (mostCurrent._togglebutton1.getWidth()/(double)6));
mostCurrent._togglebutton1.setBackground(_togglebtncolor.getObject());
return "";
}
/**
 * Puts the print toggle back to unchecked and red with zero padding.
 */
public static String  _resettogglebutton() throws Exception{
ColorDrawable _togglebtncolor = new ColorDrawable();
_togglebtncolor.Initialize(Colors.RGB(228,27,91),(int) (mostCurrent._togglebutton1.getWidth()/(double)6));
mostCurrent._togglebutton1.setChecked(Common.False);
mostCurrent._togglebutton1.setBackground(_togglebtncolor.getObject());
mostCurrent._togglebutton1.setPadding(new int[]{0,0,0,0});
return "";
}
/**
 * Reads a counter through one query decrypted by `starter._decryptstring`, lowers it by one with a
 * floor of 0 (5 gives 4, 0 stays 0), and stores it in `starter._pointsbalance`. The new value is
 * then written back with a second decrypted query.
 */
public static String  _updatepaymentcounter() throws Exception{
String _countquery = starter._decryptstring("");
starter._pointsbalance = (long) (Double.parseDouble(database._sqlcipher.ExecQuerySingleResult(_countquery))-1);
if (starter._pointsbalance<0) { 
starter._pointsbalance = 0L;};
String _updatequery = starter._decryptstring("");
database._sqlcipher.ExecNonQuery2(_updatequery,Common.ArrayToList(new Object[]{starter._pointsbalance}));
return "";
}
}
