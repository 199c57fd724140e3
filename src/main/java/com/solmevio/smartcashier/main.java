/*
 * Android entry activity of the cashier app: it wires the B4A runtime into the activity lifecycle
 * and prepares an encrypted local database at startup. onCreate builds a process-wide BA once,
 * WaitForLayout polls until the root layout has a size, and afterFirstLayout then runs process
 * globals, globals and the activity_create event, followed by the first activity_resume.
 * _activity_create derives a database password and file name from the device's android_id. If that
 * file is missing it shows language and number-format lists, and the button creates and seeds the
 * database before starting the welcome activity. If the file exists it opens it, loads sections,
 * points balance and settings, and starts the login activity; shared state lives in static fields
 * such as mostCurrent, processBA and the selected indexes.
 */
package com.solmevio.smartcashier;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4.md5.md5;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Both flags are read in onCreate before setContentView; requestFeature must run before
	 * content is set, which is why the title removal comes first there.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to the instance that last paused without finishing; a later onCreate finishes it
     * so only one main instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Instance currently in front: set in onCreate and onResume, cleared in a normal onPause, and
     * read by WaitForLayout, ResumeMessage and isAnyActivityVisible. The static event subs reach
     * views only through this field.
     */
    public static main mostCurrent;
	/**
	 * Created by the first onCreate of the process and reused by every later instance; events and
	 * hooks all go through it.
	 */
	public static BA processBA;
	/**
	 * True until the first activity_create has been raised, and passed to that event as its
	 * argument.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	/**
	 * Cache for decodeString: package name, version name and version code bytes, plus a
	 * seed-derived part rebuilt on each call.
	 */
	private static byte[][] keyParts;
    BALayout layout;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items registered through addMenuItem before the options menu is built; null means none were
     * added.
     */
    ArrayList<B4AMenuItem> menuItems;
	
			
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this; 
        // Only the first instance of the process builds processBA and sets the device scale; later
        // instances instead finish a previous instance that is still alive.
        if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "", "");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// Stays marked paused until afterFirstLayout or ResumeMessage clears the flag.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the old activity BA reference; afterFirstLayout installs the one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        // Reset because the flag is static, so WaitForLayout runs again for this new instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true; the helper also
        // receives the same runnable.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static boolean afterFirstLayout;
	/**
	 * Polls every 5 ms on the UI handler until the root layout has a non-zero width, pins the
	 * measured size into its layout params and calls afterFirstLayout exactly once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Zero width means no layout pass has happened yet, so the runnable reposts itself
			// instead of waiting.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the params, e.g. a layout measured at 1080 by 1920 px
			// gets width 1080 and height 1920.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's BA and wrapper, then runs globals, activity_create and the first
	 * activity_resume; the guards stop if a newer instance has taken over mostCurrent, both before
	 * starting and after activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL (first creation only) and CREATE are raised before the normal create
        // sequence.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run once per process; globals run for every instance and replace the
        // view wrappers held by this class.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the event so later instances receive false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection since it exists only from API 11; any
        // failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
			    e.printStackTrace();
			}
        }
    }
	/**
	 * Creates the list lazily and keeps items in insertion order; onCreateOptionsMenu turns them
	 * into menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when activity_actionbarhomeclick exists,
            // via reflection for old API levels; errors are printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class<?> c = Class.forName("android.app.ActionBar");
                    c.getMethod("setHomeButtonEnabled", boolean.class).invoke(
    			        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
	        e.printStackTrace();
        }   
		// A hook returning true takes over menu creation and the registered items are not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no registered items, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar go into the action bar when there is room, on API 11
                    // and up.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime culture, so an item with event name
			// Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick; registered items are handled by their
    // own click listeners, and anything else goes to the framework.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the app defines the handler.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lower-cased event name and raises eventName plus _click with the item title as
	 * sender; returning true marks the click handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached subExists results, null until the first key event asks.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook may consume the key first. If activity_keypress exists, the back key on API 18+
		// is posted to run later and reported as handled at once; other keys are handled
		// synchronously.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
		        BA.handler.post(hk);
				return true;
			}
			else {
			    if (new HandleKeyDelayed().runDirectly(keyCode))
			        return true;    
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result consumes the key, false
	 * for the back key finishes the activity, and false for any other key lets the framework
	 * handle it; e.g. a handler returning false for BACK leads to finish() and true.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule as onKeyDown without delayed back handling: a null or true result from
		// activity_keyup consumes the key.
		if (onKeyUpSubExist) {
		    Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);	
			if (res == null || res == true) 
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so later getIntent calls return the new intent before hooks see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips pause work for an instance that never finished its first layout or is no longer
        // current.
        if (_activity == null || this != mostCurrent)
            return;
		// Any open message box is dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A normal pause marks the activity paused and clears mostCurrent, which
        // isAnyActivityVisible reads.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
		// Only an instance that is not finishing is remembered, so the next onCreate can finish
		// it.
		if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// With previousOne cleared, a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Reclaims mostCurrent, which a normal onPause cleared.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Posted from onResume so activity_resume runs after the current UI message; it holds the
      * activity weakly and does nothing if mostCurrent was cleared or another instance became
      * current in between.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime gets the full result first; hooks then receive only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission with its name and whether it was
        // granted, e.g. two permissions with only the first granted give true then false. Both
        // arrays must have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * True when any listed activity class has a current instance; the non-short-circuit OR reads every
 * field.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (dash.mostCurrent != null);
vis = vis | (sell.mostCurrent != null);
vis = vis | (collectpoints.mostCurrent != null);
vis = vis | (reports.mostCurrent != null);
vis = vis | (clientsadd.mostCurrent != null);
vis = vis | (welcome.mostCurrent != null);
vis = vis | (networkprintesetting.mostCurrent != null);
vis = vis | (buypoints.mostCurrent != null);
vis = vis | (chartreports.mostCurrent != null);
vis = vis | (clients.mostCurrent != null);
vis = vis | (clientsbalance.mostCurrent != null);
vis = vis | (clientsedit.mostCurrent != null);
vis = vis | (contactus.mostCurrent != null);
vis = vis | (invoicetitle.mostCurrent != null);
vis = vis | (itemsadd.mostCurrent != null);
vis = vis | (itemsedit.mostCurrent != null);
vis = vis | (itemz.mostCurrent != null);
vis = vis | (langop.mostCurrent != null);
vis = vis | (login.mostCurrent != null);
vis = vis | (order.mostCurrent != null);
vis = vis | (setupusers.mostCurrent != null);
vis = vis | (statics.mostCurrent != null);
vis = vis | (suppliers.mostCurrent != null);
vis = vis | (printmethod.mostCurrent != null);
return vis;}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
/**
 * Selected language and format values, written to the Setting table by _createtables and reset to
 * 0 by _globals.
 */
public static int _langindex = 0;
public static int _formatindex = 0;
public customlistview _customlistview1 = null;
public customlistview _customlistview2 = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Handles to other modules; the code here reads and writes their fields directly, such as
 * _starter._dbpassword and _dash._sections.
 */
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
public order _order = null;
public setupusers _setupusers = null;
public sizesize _sizesize = null;
public statics _statics = null;
public suppliers _suppliers = null;
public printmethod _printmethod = null;
/**
 * Raised by afterFirstLayout for every new instance, with mostCurrent already set to it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset = null;
// android_id is the only input for both the password and the file name; a null or blank value
// makes the app exit.
mostCurrent._starter._dbpassword /*String*/  = mostCurrent._phone.GetSettings("android_id");
if (mostCurrent._starter._dbpassword /*String*/ ==null) { 
mostCurrent.__c.ExitApplication();};
if (mostCurrent._starter._dbpassword /*String*/ .trim().equals("")) { 
mostCurrent.__c.ExitApplication();};
// derive the database password and database file name from the device id
mostCurrent._starter._dbfilename /*String*/  = mostCurrent._starter._dbpassword /*String*/ ;
// Runs after the id was copied into the file name, since this overwrites the password field; the
// password is SHA-1 applied twice, upper-cased after each pass.
mostCurrent._starter._dbpassword /*String*/  = md5.getSHA1(mostCurrent._starter._dbpassword /*String*/ ).toUpperCase();
mostCurrent._starter._dbpassword /*String*/  = md5.getSHA1(mostCurrent._starter._dbpassword /*String*/ ).toUpperCase();
// The file name is the upper-case MD5 hex of the id, then the SHA-1 of that string in lower case.
mostCurrent._starter._dbfilename /*String*/  = md5.getMD5(mostCurrent._starter._dbfilename /*String*/ ).toUpperCase();
mostCurrent._starter._dbfilename /*String*/  = md5.getSHA1(mostCurrent._starter._dbfilename /*String*/ ).toLowerCase();
mostCurrent._customlistview1.normalColor /*int*/  = mostCurrent.__c.Colors.White;
mostCurrent._customlistview2.normalColor /*int*/  = mostCurrent.__c.Colors.White;
// A missing file means first run: show both pickers and wait for the button. Otherwise open the
// existing file and go straight to login.
if (mostCurrent.__c.File.Exists(mostCurrent.__c.File.getDirInternal(),mostCurrent._starter._dbfilename /*String*/ )==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Fill alpha 191 of 255 (about 75 percent opaque); the corner radius is half the button width,
// e.g. 240 px wide gives radius 120.
_d.Initialize(mostCurrent.__c.Colors.ARGB(191,13,208,0),(int) (mostCurrent._button1.getWidth()/(double)2));
mostCurrent._button1.setBackground(_d.getObject());
mostCurrent._label1.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("cairo.ttf"));
mostCurrent._label2.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("cairo.ttf"));
mostCurrent._label1.setTextSize((float) (20));
mostCurrent._label2.setTextSize((float) (20));
mostCurrent._sizesize._fittext(mostCurrent.activityBA,mostCurrent._button1,mostCurrent._button1.getText(),(float) (0.3));
mostCurrent._customlistview1.headerLabel /*anywheresoftware.b4a.objects.LabelWrapper*/ .setGravity(mostCurrent.__c.Gravity.CENTER_VERTICAL+mostCurrent.__c.Gravity.CENTER_HORIZONTAL);
// Row values 1 to 6 become _langindex when tapped; the order of these calls sets the row indexes.
mostCurrent._customlistview1.AddItem("English",1,"cairo.ttf",(float) (17),mostCurrent.__c.Colors.Black);
mostCurrent._customlistview1.AddItem("español",2,"cairo.ttf",(float) (17),mostCurrent.__c.Colors.Black);
mostCurrent._customlistview1.AddItem("português",3,"cairo.ttf",(float) (17),mostCurrent.__c.Colors.Black);
mostCurrent._customlistview1.AddItem("العربية",4,"cairo.ttf",(float) (17),mostCurrent.__c.Colors.Black);
mostCurrent._customlistview1.AddItem("Nederlands",5,"cairo.ttf",(float) (17),mostCurrent.__c.Colors.Black);
mostCurrent._customlistview1.AddItem("Русский язык",6,"cairo.ttf",(float) (17),mostCurrent.__c.Colors.Black);
// Preselects row 0, which sets _langindex to 1, so tapping the button without a choice keeps that
// language.
_customlistview1_itemclick(0,1);
mostCurrent._customlistview2.headerLabel /*anywheresoftware.b4a.objects.LabelWrapper*/ .setGravity(mostCurrent.__c.Gravity.CENTER_VERTICAL+mostCurrent.__c.Gravity.CENTER_HORIZONTAL);
// Each row previews the sample number with at most 2, 3, 4 or 5 fraction digits, and its value is
// that digit count, later stored as _formatindex.
mostCurrent._customlistview2.AddItem(mostCurrent.__c.NumberFormat(1234.56789,0,2),2,"cairo.ttf",(float) (17),mostCurrent.__c.Colors.Black);
mostCurrent._customlistview2.AddItem(mostCurrent.__c.NumberFormat(1234.56789,0,3),3,"cairo.ttf",(float) (17),mostCurrent.__c.Colors.Black);
mostCurrent._customlistview2.AddItem(mostCurrent.__c.NumberFormat(1234.56789,0,4),4,"cairo.ttf",(float) (17),mostCurrent.__c.Colors.Black);
mostCurrent._customlistview2.AddItem(mostCurrent.__c.NumberFormat(1234.56789,0,5),5,"cairo.ttf",(float) (17),mostCurrent.__c.Colors.Black);
// Preselects row 0, which sets _formatindex to 2.
_customlistview2_itemclick(0,2);
 }else {
// Opens the existing file with the derived password; _createtables still runs, so any missing
// table or seed row is added here too.
mostCurrent._database._sqlcipher.Initialize(mostCurrent.__c.File.getDirInternal(),mostCurrent._starter._dbfilename /*String*/ ,mostCurrent.__c.True,mostCurrent._starter._dbpassword /*String*/ ,"");
_createtables();
// The lowest section id becomes the starting section; every section id is then added to
// dash._sections in the order the query returns them.
mostCurrent._dash._sectionid  = mostCurrent._database._sqlcipher.ExecQuerySingleResult("SELECT MIN(ID) FROM Section");
mostCurrent._dash._sections .Initialize();
_resultset = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_resultset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), mostCurrent._database._sqlcipher.ExecQuery("SELECT ID FROM Section"));
while (_resultset.NextRow()) {
mostCurrent._dash._sections .Add(_resultset.GetString("ID"));
 }
;
// The cursor is closed before the next queries run.
_resultset.Close();
// The result string is parsed as a double and truncated, e.g. 150.0 becomes 150; a null result
// makes parseDouble throw.
mostCurrent._starter._pointsbalance /*long*/  = (long)(Double.parseDouble(mostCurrent._database._sqlcipher.ExecQuerySingleResult(mostCurrent._starter._decryptstring(""))));
mostCurrent._setting._loadsettings(mostCurrent.activityBA);
// Login starts and main finishes, so main is not left in the back stack.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._login.getObject());
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Event sub for activity_pause raised from onPause; it does nothing and returns an empty string.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * First-run path: opens the file with create enabled, seeds it with the chosen indexes, and starts
 * welcome instead of login; otherwise it repeats the existing-file branch of _activity_create step
 * for step.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset = null;
mostCurrent._database._sqlcipher.Initialize(mostCurrent.__c.File.getDirInternal(),mostCurrent._starter._dbfilename /*String*/ ,mostCurrent.__c.True,mostCurrent._starter._dbpassword /*String*/ ,"");
_createtables();
mostCurrent._dash._sectionid  = mostCurrent._database._sqlcipher.ExecQuerySingleResult("SELECT MIN(ID) FROM Section");
mostCurrent._dash._sections .Initialize();
_resultset = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_resultset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), mostCurrent._database._sqlcipher.ExecQuery("SELECT ID FROM Section"));
while (_resultset.NextRow()) {
mostCurrent._dash._sections .Add(_resultset.GetString("ID"));
 }
;
_resultset.Close();
mostCurrent._starter._pointsbalance /*long*/  = (long)(Double.parseDouble(mostCurrent._database._sqlcipher.ExecQuerySingleResult(mostCurrent._starter._decryptstring(""))));
mostCurrent._setting._loadsettings(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._welcome.getObject());
mostCurrent._activity.Finish();
return "";
}
/**
 * The named tables use IF NOT EXISTS and each seed block runs only when a count shows its rows are
 * missing, so repeated calls on a full database add nothing. Group and Section are seeded before
 * the Item fill, which reads both.
 */
public static String  _createtables() throws Exception{
int _itemsinfirstsection = 0;
int _sectioncount = 0;
String _groupid = "";
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset = null;
int _itemspersection = 0;
int _j = 0;
mostCurrent._database._sqlcipher.ExecNonQuery("CREATE TABLE IF NOT EXISTS Item (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, Name TEXT, Price INTEGER, GroupID INTEGER, SectionID INTEGER)");
mostCurrent._database._sqlcipher.ExecNonQuery("CREATE TABLE IF NOT EXISTS `Group` (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, Name TEXT, Color INTEGER)");
mostCurrent._database._sqlcipher.ExecNonQuery("CREATE TABLE IF NOT EXISTS Section (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, Name TEXT, SOrder INTEGER)");
mostCurrent._database._sqlcipher.ExecNonQuery("CREATE TABLE IF NOT EXISTS Client (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, Name TEXT, Phone INTEGER)");
mostCurrent._database._sqlcipher.ExecNonQuery("CREATE TABLE IF NOT EXISTS Cash (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, Name TEXT)");
mostCurrent._database._sqlcipher.ExecNonQuery("CREATE TABLE IF NOT EXISTS Transfer (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, ItemID INTEGER, Price INTEGER, Quan INTEGER, Pid INTEGER)");
mostCurrent._database._sqlcipher.ExecNonQuery("CREATE TABLE IF NOT EXISTS Payment (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, Total INTEGER, Cash INTEGER, Left INTEGER, Client INTEGER, Date INTEGER, Cancel INTEGER)");
mostCurrent._database._sqlcipher.ExecNonQuery("CREATE TABLE IF NOT EXISTS Setting (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, Lang INTEGER, Format INTEGER, Counter INTEGER, Cancel INTEGER)");
mostCurrent._database._sqlcipher.ExecNonQuery("CREATE TABLE IF NOT EXISTS Analyze (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, Date INTEGER)");
mostCurrent._database._sqlcipher.ExecNonQuery("CREATE TABLE IF NOT EXISTS Users (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, Password TEXT)");
mostCurrent._database._sqlcipher.ExecNonQuery("CREATE TABLE IF NOT EXISTS NetworkPrinterSetting (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, IP TEXT)");
mostCurrent._database._sqlcipher.ExecNonQuery("CREATE TABLE IF NOT EXISTS InvoiceTitle (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, Title TEXT)");
mostCurrent._database._sqlcipher.ExecNonQuery("CREATE TABLE IF NOT EXISTS PrintSetting (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, ConnectedPrinter INTEGER,NetworkPrinter INTEGER)");
mostCurrent._database._sqlcipher.ExecNonQuery(mostCurrent._starter._decryptstring(""));
mostCurrent._database._sqlcipher.ExecNonQuery(mostCurrent._starter._decryptstring(""));
// Counts come back as strings and are compared with BA.NumberToString(0), the text 0.
if (mostCurrent._database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(ID) FROM Cash").equals(BA.NumberToString(0))) { 
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO Cash (Name) VALUES (?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Cash"}));};
if (mostCurrent._database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(ID) FROM `Group`").equals(BA.NumberToString(0))) { 
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO `Group` (Name, Color) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Red",mostCurrent.__c.Colors.RGB(242,94,99)}));
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO `Group` (Name, Color) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Green",mostCurrent.__c.Colors.RGB(151,217,141)}));
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO `Group` (Name, Color) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Blue",mostCurrent.__c.Colors.RGB(70,216,228)}));
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO `Group` (Name, Color) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Yellow",mostCurrent.__c.Colors.RGB(242,186,94)}));
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO `Group` (Name, Color) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Wisteria",mostCurrent.__c.Colors.RGB(209,83,255)}));
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO `Group` (Name, Color) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Default",mostCurrent.__c.Colors.RGB(38,194,129)}));
 };
if (mostCurrent._database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(ID) FROM Section").equals(BA.NumberToString(0))) { 
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO Section (Name, SOrder) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Page 1",1}));
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO Section (Name, SOrder) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Page 2",2}));
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO Section (Name, SOrder) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Page 3",3}));
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO Section (Name, SOrder) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Page 4",4}));
 };
// fill the sections with empty items until there are 200 in total
if ((int)(Double.parseDouble(mostCurrent._database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(ID) FROM Item")))<200) { 
_itemsinfirstsection = (int)(Double.parseDouble(mostCurrent._database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(ID) FROM Item WHERE SectionID = (SELECT MIN(ID) FROM Section)")));
_sectioncount = (int)(Double.parseDouble(mostCurrent._database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(ID) FROM Section")));
// New filler items join the group with the highest id; on a fresh database that is the last seeded
// group.
_groupid = mostCurrent._database._sqlcipher.ExecQuerySingleResult("SELECT MAX(ID) FROM `Group`");
_resultset = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_resultset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), mostCurrent._database._sqlcipher.ExecQuery("SELECT ID FROM Section ORDER BY SOrder ASC"));
while (_resultset.NextRow()) {
// Same value for every section: 200 divided by the section count, minus the items already in the
// first section, truncated. With 4 sections and an empty first one each gets 50, giving 200; with
// 3 sections each gets 66, giving 198; with 10 items already in the first of 4 sections each gets
// 40 more.
_itemspersection = (int) ((double) 200/_sectioncount-_itemsinfirstsection);
{
final int step50 = 1;
final int limit50 = _itemspersection;
for (_j = 1 ; (step50 > 0 && _j <= limit50) || (step50 < 0 && _j >= limit50); _j = _j + step50 ) {
// Filler rows have an empty name, price 0 and the section id of the current cursor row.
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO Item (Name, Price, GroupID, SectionID) VALUES (?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"",0,_groupid,_resultset.GetString("ID")}));
 }
;
 }
;
 }
;
_resultset.Close();
 };
// Stores the selected language and format with Counter and Cancel at 0; first-run defaults give
// Lang 1 and Format 2.
if (mostCurrent._database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(ID) FROM Setting").equals(BA.NumberToString(0))) { 
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO Setting (Lang, Format, Counter, Cancel) VALUES (?,?,0,0)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_langindex,_formatindex}));};
if (mostCurrent._database._sqlcipher.ExecQuerySingleResult(mostCurrent._starter._decryptstring("")).equals(BA.NumberToString(0))) { 
mostCurrent._database._sqlcipher.ExecNonQuery2(mostCurrent._starter._decryptstring(""),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(20)}));};
if (mostCurrent._database._sqlcipher.ExecQuerySingleResult(mostCurrent._starter._decryptstring("")).equals(BA.NumberToString(0))) { 
mostCurrent._database._sqlcipher.ExecNonQuery(mostCurrent._starter._decryptstring(""));};
// Two user rows are created when the table is empty.
if (mostCurrent._database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(ID) FROM Users").equals(BA.NumberToString(0))) { 
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO Users (Password) VALUES (?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{""}));
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO Users (Password) VALUES (?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{""}));
 };
if (mostCurrent._database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(ID) FROM PrintSetting").equals(BA.NumberToString(0))) { 
// PrintSetting starts with ConnectedPrinter 0 and NetworkPrinter 1.
mostCurrent._database._sqlcipher.ExecNonQuery2("INSERT INTO PrintSetting (ConnectedPrinter, NetworkPrinter) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{0,1}));};
return "";
}
/**
 * Resets every row to normalColor, highlights the tapped row with selectedColor and stores the row
 * value, e.g. tapping the fourth row (index 3) sets _langindex to 4.
 */
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
int _j = 0;
{
final int step1 = 1;
final int limit1 = mostCurrent._customlistview1.getSize()-1;
for (_j = 0 ; (step1 > 0 && _j <= limit1) || (step1 < 0 && _j >= limit1); _j = _j + step1 ) {
mostCurrent._customlistview1.GetRow(_j).setColor(mostCurrent._customlistview1.normalColor /*int*/ );
 }
};
mostCurrent._customlistview1.GetRow(_index).setColor(mostCurrent._customlistview1.selectedColor /*int*/ );
_langindex = (int) (BA.ObjectToNumber(_value));
return "";
}
/**
 * Same highlighting as the language list; tapping the second row (index 1) stores 3 in
 * _formatindex.
 */
public static String  _customlistview2_itemclick(int _index,Object _value) throws Exception{
int _j = 0;
{
final int step1 = 1;
final int limit1 = mostCurrent._customlistview2.getSize()-1;
for (_j = 0 ; (step1 > 0 && _j <= limit1) || (step1 < 0 && _j >= limit1); _j = _j + step1 ) {
mostCurrent._customlistview2.GetRow(_j).setColor(mostCurrent._customlistview2.normalColor /*int*/ );
 }
};
mostCurrent._customlistview2.GetRow(_index).setColor(mostCurrent._customlistview2.selectedColor /*int*/ );
_formatindex = (int) (BA.ObjectToNumber(_value));
return "";
}
/**
 * Gives each instance fresh view wrappers and resets both selection indexes to 0 before
 * activity_create sets its defaults.
 */
public static String  _globals() throws Exception{
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_langindex = 0;
_formatindex = 0;
mostCurrent._customlistview1 = new customlistview();
mostCurrent._customlistview2 = new customlistview();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
return "";
}

/**
 * The flag is set before the calls, so process globals run at most once per process even if one
 * throws; checked exceptions are rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        dateutils._process_globals();
		main._process_globals();
dash._process_globals();
sell._process_globals();
collectpoints._process_globals();
reports._process_globals();
clientsadd._process_globals();
welcome._process_globals();
setting._process_globals();
starter._process_globals();
networkprintesetting._process_globals();
lang._process_globals();
buypoints._process_globals();
chartreports._process_globals();
clients._process_globals();
clientsbalance._process_globals();
clientsedit._process_globals();
contactus._process_globals();
database._process_globals();
dbutils._process_globals();
invoicetitle._process_globals();
itemsadd._process_globals();
itemsedit._process_globals();
itemz._process_globals();
langop._process_globals();
login._process_globals();
numbering._process_globals();
order._process_globals();
setupusers._process_globals();
sizesize._process_globals();
statics._process_globals();
suppliers._process_globals();
printmethod._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

// XORs the bytes with the package name, the version name, the version code and a value derived from the seed, then reads them as UTF-8
public static String decodeString(final byte[] _b, final int seed) throws Exception {
	// All the work runs in the anonymous class's initializer when it is constructed; its run
	// method is empty and is not called here.
	new Runnable() {
		{
			// Integer division comes first: seed 10 gives 2 + 713751 = 713753, stored big-endian
			// as four bytes in keyParts[3].
			int mixed = seed / 5 + 713751;
			if (main.keyParts == null) {
				main.keyParts = new byte[4][];
				main.keyParts[0] = BA.packageName.getBytes("UTF8");
				main.keyParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
				if (main.keyParts[1].length == 0)
					main.keyParts[1] = "".getBytes("UTF8");
				// Only the low byte of the version code is kept, e.g. 258 becomes 2.
				main.keyParts[2] = new byte[] {(byte)BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode};
			}
			main.keyParts[3] = new byte[] {(byte) (mixed >>> 24), (byte) (mixed >>> 16), (byte) (mixed >>> 8), (byte) mixed};
			for (int part = 0;part < 4;part++) {
				try {
					for (int pos = 0;pos < _b.length;pos++) {
						// Each part repeats over the data by position modulo its length, e.g. a
						// 3-byte part applies its first byte at positions 0, 3 and 6; since XOR is
						// its own inverse, a second identical pass restores the input.
						_b[pos] ^= main.keyParts[part][pos % main.keyParts[part].length];
					}
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}

		public void run() {
		}
	};
	// The bytes are read as UTF-8 only after all four passes.
	return new String(_b, "UTF8");
}
/**
 * main declares no process globals, so this returns an empty string when initializeProcessGlobals
 * calls it with the other modules.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
