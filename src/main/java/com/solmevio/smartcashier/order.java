/*
 * Shows one day's payments from the Payment table as a scrolling grid of time, cash, balance and a
 * modify button. It pages through them pageSize rows at a time, shows day totals once no rows
 * remain, and can narrow the list to one client. The Android lifecycle methods create a
 * process-wide BA, wait for the first layout, then raise named events (globals, activity_create,
 * activity_resume, clicks) that the BA runtime dispatches to the static underscore methods. Those
 * methods share static state: the day range comes from _label2's tag, and _refreshpaymentqueries
 * or _setpaymentqueries must fill paymentQuery and paymentTotalsQuery before _showpaymentrows runs
 * them. _modify_click hands a payment to the sell activity and sets modifyPending, so the next
 * resume rebuilds the list.
 */
package com.solmevio.smartcashier;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * onCreate finishes a remembered earlier instance, and every static handler reaches the views
 * through mostCurrent, so the handlers act on whichever instance is current.
 */
public class order extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is true.
	 * afterFirstLayout, ResumeMessage and WaitForLayout compare against it to drop work meant for
	 * a replaced instance.
	 */
	public static order mostCurrent;
	/**
	 * Reset to false by onCreate and set by WaitForLayout, so afterFirstLayout runs at most once
	 * per creation even if the poll fires again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as firstTime and cleared right after, so only the first creation
	 * in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built in the first onCreate of the process and kept when the activity is recreated; every
	 * event and hook goes through it.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout builds it; onResume tests it to tell a creation still waiting
	 * for layout from a real resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused, non-finishing instance weakly; a later onCreate finishes it if it is still
     * alive and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps this instance current and does not
     * mark processBA paused.
     */
    public static boolean dontPause;
    /**
     * Only "Dash" has an effect: the back key or _button2 then start the dash activity before
     * finishing, while any other value just finishes.
     */
    public static String backTarget = "";
    /**
     * Consumed by _activity_resume: when true, the next rebuild after a modify skips
     * re-highlighting the edited row.
     */
    public static boolean skipNextRefresh = false;
    public static int textColor = 0;
    /**
     * Page query built by _refreshpaymentqueries or _setpaymentqueries; callers pass it to
     * _showpaymentrows as the query argument.
     */
    public static String paymentQuery = "";
    /**
     * Day totals with no ID bound and no LIMIT, so the sums cover every page; _showpaymentrows
     * runs it once no rows remain.
     */
    public static String paymentTotalsQuery = "";
    /**
     * Exclusive upper bound on payment IDs for the next page. For the first page it is the maximum
     * ID plus one (max 57 gives 58, so ID < 58 still includes 57); when more rows remain it
     * becomes the last shown ID.
     */
    public static int lastPaymentId = 0;
    /**
     * Set to 20 in _globals. It is used as the SQL LIMIT and compared with the row count to decide
     * whether another page may exist.
     */
    public static int pageSize = 0;
    /**
     * Set by _modify_click before the sell activity starts and cleared by _activity_resume, which
     * rebuilds the list once on return.
     */
    public static boolean modifyPending = false;
    /**
     * Index in the scroll panel of the pressed modify button; the three views just before it are
     * that row's labels and get the highlight.
     */
    public static int selectedRowIndex = 0;
    /**
     * 0 means all clients; any other value is the position picked in the client dialog and is
     * added as a Client= filter to every query.
     */
    public static int selectedClientId = 0;
    public Common __c = null;
    public anotherdatepicker _datepicker1 = null;
    public ButtonWrapper _button2 = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public ButtonWrapper _button4 = null;
    public PanelWrapper _panel1 = null;
    public ScrollViewWrapper _scrollview1 = null;
    /**
     * Both lists are re-initialized and refilled on each _showpaymentrows call: rowLabels with
     * three labels per row, modifyButtons with the buttons.
     */
    public List rowLabels = null;
    public List modifyButtons = null;
    public ButtonWrapper _button5 = null;
    public ButtonWrapper _button3 = null;
    public ButtonWrapper _button1 = null;
    public LabelWrapper _label3 = null;
    public LabelWrapper _label4 = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public dash _dash = null;
    public sell _sell = null;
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
    public setupusers _setupusers = null;
    public sizesize _sizesize = null;
    public statics _statics = null;
    public suppliers _suppliers = null;
    public printmethod _printmethod = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and loads this class's subs so that
		// events can be raised by name; later creations reuse it.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "com.solmevio.smartcashier", "com.solmevio.smartcashier.order");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// An instance remembered at its last pause is finished here, so two copies of this
			// screen don't stay alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (order).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView adds the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// The old activity BA is dropped, so nothing reaches it before afterFirstLayout stores the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that the WaitForLayout poll runs afterFirstLayout for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is handed to the starter helper, and it is posted here with a 5 ms delay only
        // when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A poll that fires for an instance that has already been replaced does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.solmevio.smartcashier", "com.solmevio.smartcashier.order");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solmevio.smartcashier.order", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first, then per-activity globals: _globals creates the view wrappers
        // and resets the static state that activity_create reads right after.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (order) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again before the resume step, so if another instance became current during the
		// create event, this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (order) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, hence the reflective call; a failure is
        // only printed.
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
            // The home button is enabled only when a handler for activity_actionbarhomeclick
            // exists; both calls go through reflection, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, and the items below are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, the method returns false and Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					    // The call goes through reflection because the method exists only from API 11.
					    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with BA.cul; a click raises "<name>_click" with the item
			// title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action-bar home item is handled here; other items use the click listeners set
        // in onCreateOptionsMenu.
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
		return order.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Whether activity_keypress exists is looked up once per instance and then cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and the handler runs later from
			// the handler queue; its answer then decides whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler synchronously; a false result falls through to the
				// default key handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
				}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true answer consumes the key. A false answer on the back key finishes the
		 * activity, and on any other key it passes the key on. In this class, _activity_keypress
		 * answers true for back after finishing itself.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
	            return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
		// Same caching and same null-or-true rule as onKeyDown, applied to activity_keyup.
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
        // _activity is null when the first layout never finished, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (order) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (order) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the instance stays current and processBA stays active.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that does not finish the activity is remembered, so a later onCreate can
        // finish this instance.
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
        	// The resume event is posted instead of raised now; ResumeMessage drops it if another
        	// instance became current in the meantime.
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
            order mc = mostCurrent;
			// The weak reference lets a stale message skip the event without keeping the old
			// activity alive.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (order) Resume **");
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
        // Any result other than PERMISSION_GRANTED is reported as denied. One event is raised per
        // permission.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }
/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any exception is
 * rethrown unchecked and aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

    }

/**
 * Runs on every creation after _globals. It loads the Order layout, sets the date to today, styles
 * the header and buttons, and shows the first page of today's payments.
 */
public static String _activity_create(boolean firstTime) throws Exception{
mostCurrent._activity.LoadLayout("Order", mostCurrent.activityBA);
// Formatting the current time as a date and parsing it back drops the time of day, giving today's
// midnight in milliseconds.
mostCurrent._datepicker1._set_date(DateTime.DateParse(DateTime.Date(DateTime.getNow())), true);
DateTime.setDateFormat(DateTime.getDeviceDefaultDateFormat());
mostCurrent._label2.setText(BA.ObjectToCharSequence("" + Common.SmartStringFormatter("", DateTime.Date(DateTime.DateParse(DateTime.Date(DateTime.getNow()))))));
// The tag holds that midnight in milliseconds, and every later from/to pair is computed from it.
mostCurrent._label2.setTag(DateTime.DateParse(DateTime.Date(DateTime.getNow())));
mostCurrent._button2.setTextColor(Colors.White);
mostCurrent._label1.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
mostCurrent._label3.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
mostCurrent._label4.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
mostCurrent._label1.setText(BA.ObjectToCharSequence(lang._orders(mostCurrent.activityBA, setting._languageid)));
mostCurrent._label2.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._label1.getText().toUpperCase()));
// The inner panel must already have the scroll view's width, because _showpaymentrows derives the
// column widths from it.
mostCurrent._scrollview1.getPanel().setWidth(mostCurrent._scrollview1.getWidth());
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._scrollview1.getHeight());
// selected day as a range of unix seconds
long from = (long) (BA.ObjectToNumber(mostCurrent._label2.getTag()) / 1000.0);
// One day later, also in seconds; BETWEEN includes both ends. For a tag of 1700000000000 ms, from
// is 1700000000 and to is 1700086400.
long to = (long) (DateTime.Add(BA.ObjectToLongNumber(mostCurrent._label2.getTag()), 0, 0, 1) / 1000.0);
// MAX returns null on an empty table; null or an empty string starts the IDs at 1.
String maxPaymentId = database._sqlcipher.ExecQuerySingleResult("SELECT MAX(ID) FROM Payment WHERE Cancel <> 1");
if (maxPaymentId == null) {
maxPaymentId = "null";
}
if (!maxPaymentId.equals("null") && !maxPaymentId.equals("")) {
lastPaymentId = (int) (Double.parseDouble(maxPaymentId) + 1.0);
} else {
lastPaymentId = 1;
}
ColorDrawable buttonDrawable = new ColorDrawable();
// A corner radius of half the button height gives fully rounded ends.
buttonDrawable.Initialize(Colors.RGB(47, 191, 26), (int) (mostCurrent._button5.getHeight() / 2.0));
mostCurrent._button5.setBackground(buttonDrawable.getObject());
mostCurrent._button5.setColor(Colors.ARGB(196, 47, 191, 26));
// The queries are built first, because _showpaymentrows reads paymentTotalsQuery through the
// shared field.
_refreshpaymentqueries(BA.NumberToString(from), BA.NumberToString(to));
_showpaymentrows(paymentQuery, 4);
mostCurrent._label1.setTextSize(20.0F);
mostCurrent._label2.setTextSize(16.0F);
mostCurrent._button1.setTextSize(16.0F);
mostCurrent._button2.setTextSize(20.0F);
mostCurrent._button3.setTextSize(20.0F);
mostCurrent._button4.setTextSize(20.0F);
sizesize._fittext(mostCurrent.activityBA, mostCurrent._button1, mostCurrent._button1.getText(), 0.3F);
mostCurrent._button3.setPadding(new int[]{Common.DipToCurrent(4),0,Common.DipToCurrent(4),0});
mostCurrent._button4.setPadding(new int[]{Common.DipToCurrent(4),0,Common.DipToCurrent(4),0});
sizesize._fittext(mostCurrent.activityBA, mostCurrent._button3, mostCurrent._button3.getText(), 0.3F);
sizesize._fittext(mostCurrent.activityBA, mostCurrent._button4, mostCurrent._button4.getText(), 0.3F);
sizesize._fittext(mostCurrent.activityBA, mostCurrent._button5, mostCurrent._button5.getText(), 0.3F);
return "";
}
public static boolean  _activity_keypress(int keyCode) throws Exception{
// Back always finishes and answers true, so runDirectly does not finish a second time; other keys
// return false and keep the default handling.
if (keyCode == KeyCodes.KEYCODE_BACK) {
switch (BA.switchObjectToInt(backTarget, "Dash")) {
case 0: {
Common.StartActivity(processBA, dash.getObject());
 break; }
default:
 break;
}
mostCurrent._activity.Finish();
return true;
}
return false;
}
public static String  _activity_pause(boolean userClosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Runs only after a return from a modify, and re-runs the stored paymentQuery. For example,
// pressing row two's button (view 7) left selectedRowIndex at 7, so views 6, 5 and 4 are
// highlighted again.
if (modifyPending) {
modifyPending = false;
_showpaymentrows(paymentQuery, 4);
if (skipNextRefresh) {
skipNextRefresh = false;
 }else if (selectedRowIndex > 0) {
// highlight the three labels of the edited row
mostCurrent._scrollview1.getPanel().GetView(selectedRowIndex - 1).setColor(Colors.RGB(205, 231, 239));
mostCurrent._scrollview1.getPanel().GetView(selectedRowIndex - 2).setColor(Colors.RGB(205, 231, 239));
mostCurrent._scrollview1.getPanel().GetView(selectedRowIndex - 3).setColor(Colors.RGB(205, 231, 239));
 }
 }
return "";
}
/**
 * Recomputes lastPaymentId from the highest non-cancelled ID (for the selected client when one is
 * set), so the page starts at the newest payment, then builds both queries.
 */
public static String  _refreshpaymentqueries(String from, String to) throws Exception{
if (selectedClientId == 0) {
String maxPaymentId = database._sqlcipher.ExecQuerySingleResult("SELECT MAX(ID) FROM Payment WHERE Cancel <> 1");
if (maxPaymentId == null) {
maxPaymentId = "null";
 }
if (!maxPaymentId.equals("null") && !maxPaymentId.equals("")) {
lastPaymentId = (int) (Double.parseDouble(maxPaymentId) + 1.0);
 }else {
lastPaymentId = 1;
 }
// Newest dates first, IDs below lastPaymentId, at most pageSize rows; from and to are seconds
// inserted as text.
paymentQuery = "SELECT ID, Date, Cash, Left FROM Payment WHERE ID < "
        + Common.SmartStringFormatter("", lastPaymentId) + " AND Date BETWEEN "
        + Common.SmartStringFormatter("", from) + " AND " + Common.SmartStringFormatter("", to)
        + " AND Cancel <> 1 ORDER BY Date Desc LIMIT "
        + Common.SmartStringFormatter("", pageSize);
// No ID bound and no LIMIT, so the sums cover the whole day rather than one page.
paymentTotalsQuery = "SELECT SUM(Cash) As Cash, SUM(Left) As Left FROM Payment WHERE Date BETWEEN "
        + Common.SmartStringFormatter("", from) + " AND " + Common.SmartStringFormatter("", to)
        + " AND Cancel <> 1 ORDER BY Date Desc";
 }else {
String maxPaymentId = database._sqlcipher.ExecQuerySingleResult("SELECT MAX(ID) FROM Payment WHERE Cancel <> 1  AND Client="
        + Common.SmartStringFormatter("", selectedClientId));
if (maxPaymentId == null) {
maxPaymentId = "null";
 }
if (!maxPaymentId.equals("null") && !maxPaymentId.equals("")) {
lastPaymentId = (int) (Double.parseDouble(maxPaymentId) + 1.0);
 }else {
lastPaymentId = 1;
 }
paymentQuery = "SELECT ID, Date, Cash, Left FROM Payment WHERE ID < "
        + Common.SmartStringFormatter("", lastPaymentId) + " AND Date BETWEEN "
        + Common.SmartStringFormatter("", from) + " AND " + Common.SmartStringFormatter("", to)
        + " AND Client=" + Common.SmartStringFormatter("", selectedClientId)
        + " AND Cancel <> 1 ORDER BY Date Desc LIMIT "
        + Common.SmartStringFormatter("", pageSize);
paymentTotalsQuery = "SELECT SUM(Cash) As Cash, SUM(Left) As Left FROM Payment WHERE Date BETWEEN "
        + Common.SmartStringFormatter("", from) + " AND " + Common.SmartStringFormatter("", to)
        + " AND Client=" + Common.SmartStringFormatter("", selectedClientId)
        + " AND Cancel <> 1 ORDER BY Date Desc";
 }
return "";
}
/**
 * Builds the same two queries as _refreshpaymentqueries but keeps lastPaymentId as
 * _showpaymentrows left it, which is how _button5 moves to the next page.
 */
public static String  _setpaymentqueries(String from, String to) throws Exception{
if (selectedClientId == 0) {
paymentQuery = "SELECT ID, Date, Cash, Left FROM Payment WHERE ID < "
        + Common.SmartStringFormatter("", lastPaymentId) + " AND Date BETWEEN "
        + Common.SmartStringFormatter("", from) + " AND " + Common.SmartStringFormatter("", to)
        + " AND Cancel <> 1 ORDER BY Date Desc LIMIT "
        + Common.SmartStringFormatter("", pageSize);
paymentTotalsQuery = "SELECT SUM(Cash) As Cash, SUM(Left) As Left FROM Payment WHERE Date BETWEEN "
        + Common.SmartStringFormatter("", from) + " AND " + Common.SmartStringFormatter("", to)
        + " AND Cancel <> 1 ORDER BY Date Desc";
 }else {
paymentQuery = "SELECT ID, Date, Cash, Left FROM Payment WHERE ID < "
        + Common.SmartStringFormatter("", lastPaymentId) + " AND Date BETWEEN "
        + Common.SmartStringFormatter("", from) + " AND " + Common.SmartStringFormatter("", to)
        + " AND Client=" + Common.SmartStringFormatter("", selectedClientId)
        + " AND Cancel <> 1 ORDER BY Date Desc LIMIT "
        + Common.SmartStringFormatter("", pageSize);
paymentTotalsQuery = "SELECT SUM(Cash) As Cash, SUM(Left) As Left FROM Payment WHERE Date BETWEEN "
        + Common.SmartStringFormatter("", from) + " AND " + Common.SmartStringFormatter("", to)
        + " AND Client=" + Common.SmartStringFormatter("", selectedClientId)
        + " AND Cancel <> 1 ORDER BY Date Desc";
 }
return "";
}
public static String  _button1_click() throws Exception{
mostCurrent._datepicker1._show_show();
return "";
}
/**
 * Same exit path as the back key: go to the dash activity when backTarget is "Dash", then finish.
 */
public static String  _button2_click() throws Exception{
switch (BA.switchObjectToInt(backTarget, "Dash")) {
case 0: {
Common.StartActivity(processBA, dash.getObject());
 break; }
default:
 break;
}
mostCurrent._activity.Finish();
return "";
}
public static void  _button3_click() throws Exception{
// Starts the client-filter flow as a resumable sub; parent is passed null, and the body reaches
// all its state through static members.
new ResumableSub_Button3_Click(null).resume(processBA, null);
}
/**
 * resume is a state machine. continue moves to the next state within one call, and break returns,
 * either to wait for the dialog (state 15 next) or to end the sub.
 */
public static class ResumableSub_Button3_Click extends BA.ResumableSub {
public ResumableSub_Button3_Click(order parent) {
this.parent = parent;
}
order parent;
String _clientcount = "";
selectclient _sc = null;
boolean _success = false;
long _from = 0L;
long _to = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{
        while (true) {
            switch (state) {
                case -1:
break;
case 0:
this.state = 1;
// COUNT comes back as text, and "0" skips straight to the end (state 14) without opening the
// dialog.
_clientcount = database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(ID) FROM Client");
continue;

case 1:
this.state = 14;
if (!_clientcount.equals("0")) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
_sc = new selectclient();
_sc._initialize(order.mostCurrent.activityBA);
_sc._showselectdialog(order.getObject(), lang._select_client(order.mostCurrent.activityBA, setting._languageid),
        Common.PerXToCurrent(75.0F, order.mostCurrent.activityBA),
        Common.PerYToCurrent(75.0F, order.mostCurrent.activityBA));
// The sub returns here and is resumed in state 15 when the dialog raises selected_result;
// result[0] carries its boolean.
Common.WaitFor("selected_result", order.processBA, this, _sc);
this.state = 15;
break;

case 4:
this.state = 9;
// Position 0 ends the sub through state 6 and keeps the current filter.
if (_sc._selectedposition == 0) {
this.state = 6;
}
continue;

case 6:
// nothing was selected: end the sub
this.state = 9;
break;

case 9:
this.state = 10;
continue;

case 10:
this.state = 13;
if (_success) {
this.state = 12;
}
continue;

case 12:
this.state = 13;
order.mostCurrent._button3.setTextColor(Colors.Red);
// The selected position becomes the client ID used in the Client= filters, and the red text marks
// the filter as active.
order.selectedClientId = _sc._selectedposition;
_from = (long) (BA.ObjectToNumber(order.mostCurrent._label2.getTag()) / 1000.0);
_to = (long) (DateTime.Add(BA.ObjectToLongNumber(order.mostCurrent._label2.getTag()), 0, 0, 1) / 1000.0);
// Refreshing rather than just setting the queries resets lastPaymentId to this client's newest
// payment, so the first page is shown.
order._refreshpaymentqueries(BA.NumberToString(_from), BA.NumberToString(_to));
order._showpaymentrows(order.paymentQuery, 4);
continue;

case 13:
this.state = 14;
continue;

case 14:
this.state = -1;
continue;

case 15:
this.state = 4;
// The dialog's success flag; only true applies the filter.
_success = (Boolean) result[0];
continue;

default:
continue;
}
return;
}
}
}
/**
 * Named event that the resumable sub waits for; the body is empty because the waiting sub takes
 * the value from result.
 */
public static void  _selected_result(boolean success) throws Exception{
}
public static String  _button4_click() throws Exception{
// When the table has no rows (MAX is null or empty), nothing happens and the client filter stays
// as it was.
String maxPaymentId = database._sqlcipher.ExecQuerySingleResult("SELECT MAX(ID) FROM Payment");
if (maxPaymentId == null) {
maxPaymentId = "null";
 }
// Otherwise the filter is cleared, the client button turns white again, and the first page of the
// day is rebuilt for all clients.
if (!maxPaymentId.equals("null") && !maxPaymentId.equals("")) {
long from = (long) (BA.ObjectToNumber(mostCurrent._label2.getTag()) / 1000.0);
long to = (long) (DateTime.Add(BA.ObjectToLongNumber(mostCurrent._label2.getTag()), 0, 0, 1) / 1000.0);
lastPaymentId = (int) (Double.parseDouble(maxPaymentId) + 1.0);
selectedClientId = 0;
mostCurrent._button3.setTextColor(Colors.White);
_refreshpaymentqueries(BA.NumberToString(from), BA.NumberToString(to));
_showpaymentrows(paymentQuery, 4);
 }
return "";
}
public static String  _button5_click() throws Exception{
long from = (long) (BA.ObjectToNumber(mostCurrent._label2.getTag()) / 1000.0);
long to = (long) (DateTime.Add(BA.ObjectToLongNumber(mostCurrent._label2.getTag()), 0, 0, 1) / 1000.0);
_setpaymentqueries(BA.NumberToString(from), BA.NumberToString(to));
_showpaymentrows(paymentQuery, 4);
return "";
}
/**
 * dateNotSelected is true when the picker closed without a choice, which leaves the list as it
 * was.
 */
public static String  _datepicker1_closed(boolean dateNotSelected, long date) throws Exception{
if (Common.Not(dateNotSelected)) {
DateTime.setDateFormat(DateTime.getDeviceDefaultDateFormat());
mostCurrent._label2.setText(BA.ObjectToCharSequence("" + Common.SmartStringFormatter("", DateTime.Date(date))));
// The new tag is the chosen date in milliseconds; the range below runs from it to one day later,
// and the client filter is kept.
mostCurrent._label2.setTag(date);
long from = (long) (BA.ObjectToNumber(mostCurrent._label2.getTag()) / 1000.0);
long to = (long) (DateTime.Add(BA.ObjectToLongNumber(mostCurrent._label2.getTag()), 0, 0, 1) / 1000.0);
String maxPaymentId = database._sqlcipher.ExecQuerySingleResult("SELECT MAX(ID) FROM Payment");
if (maxPaymentId == null) {
maxPaymentId = "null";
 }
if (!maxPaymentId.equals("null") && !maxPaymentId.equals("")) {
lastPaymentId = (int) (Double.parseDouble(maxPaymentId) + 1.0);
 }else {
lastPaymentId = 1;
 }
_refreshpaymentqueries(BA.NumberToString(from), BA.NumberToString(to));
_showpaymentrows(paymentQuery, 4);
 }
return "";
}
/**
 * Raised through the "globals" event before each activity_create, so the wrappers and the paging
 * state (lastPaymentId 0, no client filter, nothing pending) start fresh on every creation.
 */
public static String  _globals() throws Exception{
mostCurrent._datepicker1 = new anotherdatepicker();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._button4 = new ButtonWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent.rowLabels = new List();
mostCurrent.modifyButtons = new List();
textColor = Colors.Black;
paymentQuery = "";
paymentTotalsQuery = "";
lastPaymentId = 0;
// Rows per page.
pageSize = 20;
modifyPending = false;
selectedRowIndex = 0;
mostCurrent._button5 = new ButtonWrapper();
selectedClientId = 0;
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
return "";
}
public static String  _label2_click() throws Exception{
mostCurrent._datepicker1._show_show();
return "";
}
/**
 * Shared handler for every row's modify button. It finds the pressed button among the scroll
 * panel's views, highlights its row, loads the payment's items into the sell activity in UPDATE
 * mode, and starts that activity.
 */
public static String  _modify_click() throws Exception{
boolean counting = true;
modifyPending = true;
selectedRowIndex = 0;
ConcreteViewWrapper pressedButton = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) Common.Sender(mostCurrent.activityBA));
// The header labels sit in _panel1, so the views walked here are row views only.
BA.IterableList views = mostCurrent._scrollview1.getPanel().GetAllViewsRecursive();
int viewCount = views.getSize();
// reset row colors and count the views before the pressed button
for (int index = 0; index < viewCount; index++) {
ConcreteViewWrapper view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) views.Get(index));
// Counting stops at the pressed view, leaving its index in selectedRowIndex. For the first row's
// button (view 3), the count is 3 and views 2, 1 and 0 get the highlight.
if (view.equals(pressedButton)) {
counting = false;
 }else if (Common.Not(view.getObjectOrNull() instanceof Button)) {
view.setColor(Colors.White);
 }
if (counting) {
selectedRowIndex++;
 }
}
// The three views before the button are that row's time, cash and balance labels.
if (selectedRowIndex > 0) {
mostCurrent._scrollview1.getPanel().GetView(selectedRowIndex - 1).setColor(Colors.RGB(205, 231, 239));
mostCurrent._scrollview1.getPanel().GetView(selectedRowIndex - 2).setColor(Colors.RGB(205, 231, 239));
mostCurrent._scrollview1.getPanel().GetView(selectedRowIndex - 3).setColor(Colors.RGB(205, 231, 239));
 }
ButtonWrapper sender = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
        (Button) Common.Sender(mostCurrent.activityBA));
// The button's tag is the payment ID set in _showpaymentrows; sell gets that ID, UPDATE mode, and
// one itemselect per Transfer row of the payment.
sell._mode = "UPDATE";
sell._paymentid = (int) BA.ObjectToNumber(sender.getTag());
sell._selecteditems.Initialize();
SQL.ResultSetWrapper trans = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        database._sqlcipher.ExecQuery("SELECT ItemID, Quan FROM Transfer WHERE Pid = "
        + Common.SmartStringFormatter("", sender.getTag())));
while (trans.NextRow()) {
itemselect sel = new itemselect();
sel.itemId = trans.GetInt("ItemID");
sel.quantity = trans.GetInt("Quan");
sell._selecteditems.Add(sel);
 }
trans.Close();
// Names this screen as sell's return target; modifyPending, set above, makes _activity_resume
// rebuild the list on return.
sell._returntarget = "Order";
sell._removeditemkeys.Initialize();
Common.StartActivity(processBA, sell.getObject());
return "";
}
/**
 * Resets the two static fields that _globals does not touch.
 */
public static String  _process_globals() throws Exception{
backTarget = "";
skipNextRefresh = false;
return "";
}
/**
 * Runs the query, redraws the header in _panel1 and one row per result in the scroll panel, and
 * sizes the panel. It then shows either the More button or the day totals. columns sets the width
 * split, while the header always has four labels.
 */
public static String  _showpaymentrows(String query, int columns) throws Exception{
SQL.ResultSetWrapper cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        database._sqlcipher.ExecQuery(query));
// Example with a 1000 px panel and 4 columns: columnWidth is 250, columnOffset 0, numberOfColumns
// 4.0, and x starts at -2. Each step adds columnWidth plus 0.5, giving x values of -2, 248.5, 499
// and 749.5, drawn at -2, 248, 499 and 749.
int columnWidth = (int) ((double) mostCurrent._scrollview1.getPanel().getWidth() / columns);
// Pixels left over by the integer division are spread over the columns through columnOffset /
// numberOfColumns.
double columnOffset = mostCurrent._scrollview1.getPanel().getWidth() % columnWidth;
double numberOfColumns = (double) mostCurrent._scrollview1.getPanel().getWidth() / columnWidth;
double x = columnOffset / numberOfColumns - 2.0;
int rowHeight = Common.DipToCurrent(40);
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent.rowLabels.Initialize();
mostCurrent.modifyButtons.Initialize();
LabelWrapper lTime = new LabelWrapper();
LabelWrapper lCash = new LabelWrapper();
LabelWrapper lLeft = new LabelWrapper();
LabelWrapper lAction = new LabelWrapper();
lTime.Initialize(mostCurrent.activityBA, "lTime");
lTime.setGravity(Gravity.CENTER);
lTime.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
lTime.setColor(Colors.White);
lTime.setTextColor(Colors.RGB(38, 194, 129));
lTime.setText(BA.ObjectToCharSequence(lang._time(mostCurrent.activityBA, setting._languageid)));
lCash.Initialize(mostCurrent.activityBA, "lCash");
lCash.setGravity(Gravity.CENTER);
lCash.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
lCash.setColor(Colors.White);
lCash.setTextColor(Colors.RGB(38, 194, 129));
lCash.setText(BA.ObjectToCharSequence(lang._cash(mostCurrent.activityBA, setting._languageid)));
lLeft.Initialize(mostCurrent.activityBA, "lLeft");
lLeft.setGravity(Gravity.CENTER);
lLeft.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
lLeft.setColor(Colors.White);
lLeft.setTextColor(Colors.RGB(38, 194, 129));
lLeft.setText(BA.ObjectToCharSequence(lang._balance(mostCurrent.activityBA, setting._languageid)));
lAction.Initialize(mostCurrent.activityBA, "lAction");
lAction.setGravity(Gravity.CENTER);
lAction.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
lAction.setColor(Colors.White);
lAction.setTextColor(Colors.RGB(38, 194, 129));
lAction.setText(BA.ObjectToCharSequence(lang._action(mostCurrent.activityBA, setting._languageid)));
// The header row is one rowHeight tall, and the scroll view is moved to start right under it.
mostCurrent._panel1.setHeight(rowHeight);
mostCurrent._scrollview1.setTop(mostCurrent._panel1.getTop() + mostCurrent._panel1.getHeight());
mostCurrent._panel1.RemoveAllViews();
mostCurrent._panel1.AddView(lTime.getObject(), 0, 0, columnWidth, rowHeight);
mostCurrent._panel1.AddView(lCash.getObject(), columnWidth, 0, columnWidth, rowHeight);
mostCurrent._panel1.AddView(lLeft.getObject(), columnWidth * 2, 0, columnWidth, rowHeight);
mostCurrent._panel1.AddView(lAction.getObject(), columnWidth * 3, 0, columnWidth, rowHeight);
lAction.setTextSize(14.0F);
lLeft.setTextSize(14.0F);
lCash.setTextSize(14.0F);
lTime.setTextSize(14.0F);
int paymentId = 0;
double y = 0.0;
while (cursor.NextRow()) {
// The ID is read as text and parsed, so a value such as "12.0" also works. The last parsed ID
// belongs to the last row, the earliest date on the page, and is reused for paging below.
paymentId = (int) Double.parseDouble(cursor.GetString("ID"));
// With a very narrow panel numberOfColumns can exceed columns (width 7 with 4 columns gives 7);
// the extra passes hit default and add no view.
for (int column = 1; column <= (int) numberOfColumns; column++) {
ColorDrawable bg = new ColorDrawable();
switch (column) {
case 1: {
LabelWrapper lab = new LabelWrapper();
lab.Initialize(mostCurrent.activityBA, "row");
lab.setTag(paymentId);
// Date is stored in seconds, while DateTime works in milliseconds.
long date = 1000L * cursor.GetLong("Date");
bg.Initialize2(Colors.White, 0, 0, Colors.Black);
lab.setBackground(bg.getObject());
lab.setTextColor(textColor);
lab.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
lab.setGravity(Gravity.CENTER);
mostCurrent._scrollview1.getPanel().AddView(lab.getObject(), (int) x, (int) y, columnWidth, rowHeight);
String hours = Common.NumberFormat(DateTime.GetHour(date), 2, 0);
String minutes = Common.NumberFormat(DateTime.GetMinute(date), 2, 0);
lab.setText(BA.ObjectToCharSequence(hours + ":" + minutes + ":"
        + Common.NumberFormat(DateTime.GetSecond(date), 2, 0)));
mostCurrent.rowLabels.Add(lab.getObject());
lab.setTextSize(13.0F);
lab.setEllipsize("END");
 break; }
case 2: {
LabelWrapper lab = new LabelWrapper();
lab.Initialize(mostCurrent.activityBA, "row");
lab.setTag(paymentId);
double cash = cursor.GetDouble("Cash");
lab.setText(BA.ObjectToCharSequence(Common.NumberFormat(cash, 0, setting._formatid)));
bg.Initialize2(Colors.White, 0, 0, Colors.Black);
lab.setBackground(bg.getObject());
lab.setTextColor(textColor);
lab.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
lab.setGravity(Gravity.CENTER);
mostCurrent._scrollview1.getPanel().AddView(lab.getObject(), (int) x, (int) y, columnWidth, rowHeight);
mostCurrent.rowLabels.Add(lab.getObject());
lab.setTextSize(13.0F);
lab.setEllipsize("END");
 break; }
case 3: {
LabelWrapper lab = new LabelWrapper();
lab.Initialize(mostCurrent.activityBA, "row");
lab.setTag(paymentId);
double left = cursor.GetDouble("Left");
lab.setText(BA.ObjectToCharSequence(Common.NumberFormat(left, 0, setting._formatid)));
bg.Initialize2(Colors.White, 0, 0, Colors.Black);
lab.setBackground(bg.getObject());
lab.setTextColor(textColor);
lab.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
lab.setGravity(Gravity.CENTER);
mostCurrent._scrollview1.getPanel().AddView(lab.getObject(), (int) x, (int) y, columnWidth, rowHeight);
mostCurrent.rowLabels.Add(lab.getObject());
lab.setTextSize(13.0F);
lab.setEllipsize("END");
 break; }
case 4: {
ButtonWrapper modifyBtn = new ButtonWrapper();
modifyBtn.Initialize(mostCurrent.activityBA, "modify");
// The tag carries the payment ID that _modify_click passes on to sell.
modifyBtn.setTag(paymentId);
modifyBtn.setText(BA.ObjectToCharSequence(lang._modify(mostCurrent.activityBA, setting._languageid)));
bg.Initialize2(Colors.RGB(38, 194, 129), 4, 0, Colors.Black);
modifyBtn.setBackground(bg.getObject());
modifyBtn.setTextColor(Colors.White);
modifyBtn.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
modifyBtn.setGravity(Gravity.CENTER);
mostCurrent._scrollview1.getPanel().AddView(modifyBtn.getObject(), (int) x, (int) y, columnWidth, rowHeight);
mostCurrent.modifyButtons.Add(modifyBtn.getObject());
modifyBtn.setTextSize(12.0F);
modifyBtn.setEllipsize("END");
 break; }
default:
 break;
}
// advance to the next column
x = 2.0 / columns + (columnWidth + x + columnOffset / numberOfColumns);
 }
// Each row restarts x and moves y down by rowHeight plus a 2 px gap.
x = columnOffset / numberOfColumns - 2.0;
y = rowHeight + y + 2.0;
 }
// y already spans all rows and gaps, so the panel gets one spare rowHeight; three rows of 40 px
// make y 126 and the height 168.
mostCurrent._scrollview1.getPanel().setHeight((int) (rowHeight + y + 2.0));
// In landscape (wider than tall), another 5% of the screen height is added.
if (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) > Common.PerYToCurrent(100.0F, mostCurrent.activityBA)) {
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._scrollview1.getPanel().getHeight()
        + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
 }
String remainingCount;
// a full page may have more rows before it
if (cursor.getRowCount() == pageSize) {
// Only a full page can have rows left; a shorter page sets remainingCount to "0".
long from = (long) (BA.ObjectToNumber(mostCurrent._label2.getTag()) / 1000.0);
long to = (long) (DateTime.Add(BA.ObjectToLongNumber(mostCurrent._label2.getTag()), 0, 0, 1) / 1000.0);
// Counts the rows below the last shown ID within the same day that the list shows (not cancelled, and
// the filtered client's). COUNT returns a single row, so the LIMIT does not cap the count.
String countQuery = "SELECT COUNT(ID) FROM Payment WHERE ID < " + Common.SmartStringFormatter("", paymentId)
        + " AND Date BETWEEN " + Common.SmartStringFormatter("", from) + " AND "
        + Common.SmartStringFormatter("", to) + " AND Cancel <> 1"
        + (selectedClientId == 0 ? "" : " AND Client=" + Common.SmartStringFormatter("", selectedClientId))
        + " ORDER BY Date Desc LIMIT " + Common.SmartStringFormatter("", pageSize);
remainingCount = database._sqlcipher.ExecQuerySingleResult(countQuery);
if (Double.parseDouble(remainingCount) > 0.0) {
// More rows exist below the last shown ID, so it becomes the bound _setpaymentqueries uses on the
// next press of _button5. For example, 20 rows shown with 5 left shows the button; the next page
// holds 5 rows and the totals appear.
lastPaymentId = paymentId;
 }
 }else {
remainingCount = "0";
 }
// With no rows left, the More button is hidden and the day's totals show in _label3 and _label4.
if (remainingCount.equals("0")) {
mostCurrent._button5.setVisible(false);
mostCurrent._label3.setVisible(true);
mostCurrent._label4.setVisible(true);
// If the totals query yields no row, both labels keep their earlier text.
SQL.ResultSetWrapper totals = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
        database._sqlcipher.ExecQuery(paymentTotalsQuery));
if (totals.NextRow()) {
double cash = totals.GetDouble("Cash");
double left = totals.GetDouble("Left");
String cashTitle = lang._cash(mostCurrent.activityBA, setting._languageid);
mostCurrent._label3.setText(BA.ObjectToCharSequence(cashTitle + ": " + Common.NumberFormat(cash, 0, setting._formatid)));
String leftTitle = lang._balance(mostCurrent.activityBA, setting._languageid);
mostCurrent._label4.setText(BA.ObjectToCharSequence(leftTitle + ": " + Common.NumberFormat(left, 0, setting._formatid)));
 }
totals.Close();
StringUtils stringUtils = new StringUtils();
int label3Height = stringUtils.MeasureMultilineTextHeight(mostCurrent._label3.getObject(),
        BA.ObjectToCharSequence(mostCurrent._label3.getText()));
int label4Height = stringUtils.MeasureMultilineTextHeight(mostCurrent._label4.getObject(),
        BA.ObjectToCharSequence(mostCurrent._label4.getText()));
// Both labels get the taller of the two measured heights and are placed so their bottoms meet the
// bottom of the screen.
if (label3Height >= label4Height) {
mostCurrent._label3.setHeight(label3Height);
mostCurrent._label3.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - label3Height);
mostCurrent._label4.setHeight(label3Height);
mostCurrent._label4.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - label3Height);
 }else {
mostCurrent._label3.setHeight(label4Height);
mostCurrent._label3.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - label4Height);
mostCurrent._label4.setHeight(label4Height);
mostCurrent._label4.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - label4Height);
 }
 }else {
// Rows remain, so the totals are hidden and _button5 offers the next page.
mostCurrent._label3.setVisible(false);
mostCurrent._label4.setVisible(false);
mostCurrent._button5.setVisible(true);
 }
cursor.Close();
return "";
}

    /**
     * Polls every 5 ms until the layout has a width, then copies the measured size into its layout
     * params and calls afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            // A paused instance (mostCurrent null) stops the poll.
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
}
