/*
 * Runs the cashier dashboard screen: a grid of product buttons read from the encrypted database,
 * four section tabs, a slide menu of admin and account actions, and a cart shown as red quantity
 * badges on the item buttons. Android lifecycle callbacks feed a B4A event dispatcher (processBA),
 * which calls the underscore-prefixed handlers such as _activity_create and _activity_resume.
 * Static fields hold state that outlives one activity instance; instance fields hold the views,
 * which _globals rebuilds. Tapping items fills _selecteditems and _countbuttons, and the checkout
 * button hands the cart to the sell screen. Several multi-step flows (checkout, reports choice,
 * pending print, in-app purchase) run as ResumableSub state machines that pause on WaitFor and
 * continue when the named event arrives.
 */
package com.solmevio.smartcashier;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static members keep process-wide state that survives the activity being recreated. Instance
 * members are the views and lists of the current screen and are rebuilt by _globals each time the
 * activity is created.
 */
public class dash extends Activity implements B4AActivity {
    /**
     * Set once WaitForLayout has seen a non-zero layout width, so afterFirstLayout runs only once
     * per onCreate. onCreate resets it to false.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * The instance whose views the static handlers use. onCreate and onResume set it, and onPause
     * clears it unless dontPause is set; ResumeMessage and WaitForLayout compare against it to
     * drop callbacks meant for an instance that is gone.
     */
    public static dash mostCurrent;
    /**
     * Weak reference to a paused, non-finishing instance, so a later onCreate can finish it and
     * only one dashboard stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-level dispatcher, created on the first onCreate only and reused by later instances;
     * every event and hook goes through it.
     */
    public static BA processBA;
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * Checked and reset by _activity_resume: when set, the cart is cleared on the next resume; the
     * reopen flag instead reloads the item grid and is set before the item editor opens.
     */
    public static boolean _clearonresume = false;
    public static boolean _reopenonresume = false;
    /**
     * Section ID text spliced into every item query; _selectsection and _activity_create take it
     * from a section button's tag.
     */
    public static String _sectionid = "";
    /**
     * Must hold at least four entries before _activity_create runs, otherwise the screen shows a
     * database error and finishes; entries 0 to 3 become the tags of b1 to b4.
     */
    public static List _sections = null;
    /**
     * Invoice HTML waiting to be printed. _checkforprint copies it, empties it, then prints to the
     * connected and/or network printer; an empty value means nothing to print.
     */
    public static String _pendingprint = "";
    /**
     * Fires tmrUpdatePoints every 3000 ms to refresh the points balance label; initialised only on
     * the first create and re-enabled on each resume.
     */
    public static Timer _pointstimer = null;
    public static boolean _showemptyhint = false;
    /**
     * Only the value 1 unlocks admin actions: most slide-menu entries and adding a product from an
     * empty grid cell.
     */
    public static int _userlevel = 0;
    public static int _activecolor = 0;
    public static int _textcolor = 0;
    /**
     * Last item query used to build the grid; zoom changes and reopen-on-resume reload it so a
     * search filter or section survives those reloads.
     */
    public static String _listquery = "";
    /**
     * Number of item columns per grid row. Zoom out (_button2_click) raises it up to 8 and zoom in
     * (_button3_click) lowers it down to 1; _activity_create starts it at _defaultzoom.
     */
    public static int _zoomlevel = 0;
    public static int _defaultzoom = 0;
    /**
     * Pixel gap used as drawable border width, row spacing and side margin in _loaditembuttons.
     */
    public static int _margin = 0;
    public static int _cornerradius = 0;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public slidemenu _slidemenu = null;
    /**
     * Cart of itemselect entries, one per distinct item ID, each with its quantity.
     */
    public List _selecteditems = null;
    /**
     * Badge Button views, one per cart entry; each badge's tag is the itemselect it counts, which
     * is how the code finds the badge for an item.
     */
    public List _countbuttons = null;
    public ButtonWrapper _button1 = null;
    public ButtonWrapper _button5 = null;
    public ButtonWrapper _button4 = null;
    public ScrollViewWrapper _scrollview1 = null;
    /**
     * Item Button views currently in the grid; each tag is the item's ID as read from the
     * database.
     */
    public List _itembuttons = null;
    public ButtonWrapper _b1 = null;
    public ButtonWrapper _b2 = null;
    public ButtonWrapper _b3 = null;
    public ButtonWrapper _b4 = null;
    public LabelWrapper _label1 = null;
    public PanelWrapper _panel1 = null;
    public PanelWrapper _panel2 = null;
    public Phone _phone = null;
    public LabelWrapper _label2 = null;
    public PdfDocumentWrapper.Printer _cashierprinter = null;
    public PdfDocumentWrapper.Printer _clientprinter = null;
    public dateutils _dateutils = null;
    public main _main = null;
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "", "");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (dash).");
                previous.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // FEATURE_NO_TITLE and FLAG_FULLSCREEN, matching includeTitle being false and fullScreen
        // being true; a window feature must be requested before setContentView.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // The old activity-level BA is detached until afterFirstLayout builds a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The helper returns true when the starter is ready, so layout polling begins now;
        // otherwise the starter is left to resume this path through the same WaitForLayout object.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the layout has a size: builds the activity BA, raises globals and activity_create,
     * then the first activity_resume. Checks mostCurrent again because a newer instance may have
     * replaced this one while polling.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "", "");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts view ID numbering so views created by this instance's layout get fresh IDs.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters: process globals must exist before _globals creates the views, and
            // both before activity_create loads the layout into those wrappers. isFirst is true
            // only for the first create in this process.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (dash) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (dash) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // The first resume after create comes from here rather than from onResume, because
                // onResume posts ResumeMessage only when activityBA already exists.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Each entry raises "<eventname>_click" in lower case through the listener, with
                // the item title as sender.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The action bar home button raises activity_actionbarhomeclick; every other item falls
        // back to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return dash.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // The back key is handled after the current event on newer devices
                if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
                // Non-back keys, or back on SDK below 18, are handled at once; a true result means
                // activity_keypress consumed the key or back already finished the screen.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean consumed = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (consumed == null || consumed) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it instead of the one that started
        // the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            if (!dontPause) {
                BA.LogInfo("** Activity (dash) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            } else {
                BA.LogInfo("** Activity (dash) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout callbacks for
            // this instance do nothing.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
            // A paused, non-finishing instance is remembered so the next onCreate can finish it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once destroyed, this instance can no longer be finished by a later onCreate, so the
        // reference is dropped.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until afterFirstLayout, so on the very first resume no message is
        // posted and afterFirstLayout raises activity_resume instead.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Result data goes to the dispatcher, which routes it to whatever started the request; the
        // hook only gets the two codes.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event per permission, with a boolean that is true only
        // when that entry was granted; permissions and grantResults are read by the same index.
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        // Looks up <package>.main by reflection and runs its initializeProcessGlobals; any
        // failure, including a missing class or method, is rethrown unchecked and stops creation.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // First create in the process only: start the 3 s points timer and read the purchase flag
        // from the database, where a result of "1" means the app was bought.
        if (_firsttime) {
            _pointstimer.Initialize(processBA, "tmrUpdatePoints", 3000L);
            _pointstimer.setEnabled(true);
            starter._purchasecompleted = database._sqlcipher.ExecQuerySingleResult(starter._decryptstring(""))
                    .equals("1");
        }
        // Both printers are bound to this activity's BA again on every create, since the wrappers
        // were just recreated by _globals.
        mostCurrent._cashierprinter.Initialize(mostCurrent.activityBA, "");
        mostCurrent._clientprinter.Initialize(mostCurrent.activityBA, "");
        setting._loadsettings(mostCurrent.activityBA);
        // Four section buttons need four entries; with fewer the user sees a localised database
        // error and the activity finishes before loading the layout.
        if (_sections.getSize() < 4) {
            Common.Msgbox2(BA.ObjectToCharSequence(lang._database_error(mostCurrent.activityBA, setting._languageid)),
                    BA.ObjectToCharSequence(lang._error(mostCurrent.activityBA, setting._languageid)),
                    lang._ok(mostCurrent.activityBA, setting._languageid), "", "",
                    (Bitmap) Common.Null, mostCurrent.activityBA);
            mostCurrent._activity.Finish();
            return "";
        }
        mostCurrent._activity.LoadLayout("dash", mostCurrent.activityBA);
        if (starter._purchasecompleted) {
            _layoutforpoints();
        }
        // Pins the checkout button 1% of screen height above the bottom, in panel1 coordinates.
        // Example: screen height 2000, panel1 top 100, button height 120 gives 2000 - 100 - 20 -
        // 120 = 1760; the clear-cart button shares that top.
        mostCurrent._button1.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                - mostCurrent._panel1.getTop() - Common.PerYToCurrent(1.0F, mostCurrent.activityBA)
                - mostCurrent._button1.getHeight());
        mostCurrent._button5.setTop(mostCurrent._button1.getTop());
        // Section button tags hold the section values; _b_click reads them back and _sectionid
        // takes b1's, so the grid opens on the first section.
        mostCurrent._b1.setTag(_sections.Get(0));
        mostCurrent._b2.setTag(_sections.Get(1));
        mostCurrent._b3.setTag(_sections.Get(2));
        mostCurrent._b4.setTag(_sections.Get(3));
        _initslidemenu();
        mostCurrent._scrollview1.getPanel().setWidth(mostCurrent._scrollview1.getWidth());
        mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._scrollview1.getHeight());
        mostCurrent._selecteditems.Initialize();
        mostCurrent._countbuttons.Initialize();
        _sectionid = BA.ObjectToString(mostCurrent._b1.getTag());
        _zoomlevel = _defaultzoom;
        _listquery = "SELECT ID, Name, GroupID FROM Item WHERE SectionID = " + _sectionid;
        _loaditembuttons(_listquery, _zoomlevel, false);
        // Landscape: taller section buttons and a lower item grid
        if (Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                > Common.PerYToCurrent(100.0F, mostCurrent.activityBA)) {
            mostCurrent._button4.setHeight(mostCurrent._button4.getHeight()
                    + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
            mostCurrent._b1.setHeight(mostCurrent._b1.getHeight()
                    + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
            mostCurrent._b2.setHeight(mostCurrent._b2.getHeight()
                    + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
            mostCurrent._b3.setHeight(mostCurrent._b3.getHeight()
                    + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
            mostCurrent._b4.setHeight(mostCurrent._b4.getHeight()
                    + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
            mostCurrent._scrollview1.setTop(mostCurrent._scrollview1.getTop()
                    + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
            mostCurrent._scrollview1.setHeight(mostCurrent._scrollview1.getHeight()
                    - Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
        }
        ColorDrawable _onclr = new ColorDrawable();
        ColorDrawable _offclr = new ColorDrawable();
        // Radius is half the button height, giving rounded ends. Example: height 120 makes radius
        // 60.
        _onclr.Initialize(Colors.RGB(64, 64, 64), (int) (mostCurrent._button1.getHeight() / 2.0));
        _offclr.Initialize(Colors.RGB(64, 64, 64), (int) (mostCurrent._button5.getHeight() / 2.0));
        mostCurrent._button1.setBackground(_onclr.getObject());
        mostCurrent._button5.setBackground(_offclr.getObject());
        mostCurrent._button1.setColor(Colors.ARGB(196, 0, 196, 0));
        mostCurrent._button5.setColor(Colors.ARGB(196, 196, 0, 0));
        mostCurrent._button1.setTextColor(Colors.White);
        mostCurrent._button5.setTextColor(Colors.White);
        mostCurrent._label2.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
        String _balancetitle = Common.SmartStringFormatter("",
                lang._remaining_balance(mostCurrent.activityBA, setting._languageid));
        mostCurrent._label2.setText(BA.ObjectToCharSequence(_balancetitle + ": "
                + Common.SmartStringFormatter("", Long.valueOf(starter._pointsbalance))));
        // One-shot hint about tapping empty cells; the flag is cleared before the dialog so it
        // shows once per time another screen sets it.
        if (_showemptyhint) {
            _showemptyhint = false;
            Common.MsgboxAsync(BA.ObjectToCharSequence(lang._click_on_any_empty_cell_to_add_a_new_product(
                    mostCurrent.activityBA, setting._languageid)), BA.ObjectToCharSequence(""), processBA);
        }
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        boolean _consumed = true;
        // Back closes an open slide menu; Menu toggles it. Any other key, or back with the menu
        // closed, returns false so onKeyDown passes it on (back then finishes the screen).
        if (_keycode == KeyCodes.KEYCODE_BACK && mostCurrent._slidemenu.isShowing()) {
            mostCurrent._slidemenu.hide();
        } else if (_keycode == KeyCodes.KEYCODE_MENU) {
            if (mostCurrent._slidemenu.isShowing()) {
                mostCurrent._slidemenu.hide();
            } else {
                mostCurrent._slidemenu.show();
            }
        } else {
            _consumed = false;
        }
        return _consumed;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        // Each return to this screen first sends any invoice left by another screen to the
        // printers.
        _checkforprint();
        _pointstimer.setEnabled(true);
        if (_clearonresume) {
            _clearonresume = false;
            _clearcart();
        } else if (_reopenonresume) {
            _reopenonresume = false;
            // Rebuilds with reload set so existing badges are recreated at their items' new
            // positions.
            _loaditembuttons(_listquery, _zoomlevel, true);
        }
        // Showing then hiding the menu runs _slidemenu_hide, which rebuilds the menu entries for
        // the current user level and purchase state.
        mostCurrent._slidemenu.show();
        mostCurrent._slidemenu.hide();
        if (starter._purchasecompleted) {
            _layoutforpoints();
        } else {
            String _balancetitle = Common.SmartStringFormatter("",
                    lang._remaining_balance(mostCurrent.activityBA, setting._languageid));
            mostCurrent._label2.setText(BA.ObjectToCharSequence(_balancetitle + ": "
                    + Common.SmartStringFormatter("", Long.valueOf(starter._pointsbalance))));
        }
        mostCurrent._button1.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                - mostCurrent._panel1.getTop() - Common.PerYToCurrent(1.0F, mostCurrent.activityBA)
                - mostCurrent._button1.getHeight());
        mostCurrent._button5.setTop(mostCurrent._button1.getTop());
        _initslidemenu();
        return "";
    }

    public static String _b_click() throws Exception {
        // Section buttons share the "b" event; the sender's tag is parsed as a number and used as
        // the 1 to 4 index for _selectsection.
        ButtonWrapper _b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(mostCurrent.activityBA));
        _selectsection((int) BA.ObjectToNumber(_b.getTag()));
        return "";
    }

    public static void _button1_click() throws Exception {
        new ResumableSub_Button1_Click(null).resume(processBA, null);
    }

    public static void _msgbox_result(int _result) throws Exception {}

    public static String _button2_click() throws Exception {
        // Zoom out: one more column per row, at most 8, so buttons get smaller; the grid is
        // rebuilt even at the limit.
        if (_zoomlevel < 8) {
            _zoomlevel++;
        }
        _loaditembuttons(_listquery, _zoomlevel, true);
        return "";
    }

    public static String _button3_click() throws Exception {
        // Zoom in: one column fewer, never below 1, so buttons get wider; _loaditembuttons divides
        // by this level.
        if (_zoomlevel > 1) {
            _zoomlevel--;
        }
        _loaditembuttons(_listquery, _zoomlevel, true);
        return "";
    }

    public static String _button4_click() throws Exception {
        if (mostCurrent._slidemenu.isShowing()) {
            mostCurrent._slidemenu.hide();
        } else {
            mostCurrent._slidemenu.show();
        }
        return "";
    }

    public static String _button5_click() throws Exception {
        _clearcart();
        return "";
    }

    public static void _buy() throws Exception {
        new ResumableSub_Buy(null).resume(processBA, null);
    }

    public static void _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception {}

    public static void _billing_purchasesquerycompleted(BillingClientWrapper.BillingResultWrapper _result,
            List _purchases) throws Exception {}

    public static void _billing_consumecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception {}

    public static void _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper _result,
            List _skudetails) throws Exception {}

    public static void _checkforprint() throws Exception {
        new ResumableSub_CheckForPrint(null).resume(processBA, null);
    }

    public static void _client_connected(boolean _successful) throws Exception {}

    public static String _clearcart() throws Exception {
        // Empties the cart, removes every badge view, hides checkout and clear, then restores each
        // item button's background and name from the database by its ID tag.
        mostCurrent._selecteditems.Clear();
        BA.IterableList _countgroup = mostCurrent._countbuttons;
        int _countlen = _countgroup.getSize();
        for (int i = 0; i < _countlen; i++) {
            ((ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) _countgroup.Get(i)))
                    .RemoveView();
        }
        mostCurrent._countbuttons.Clear();
        if (mostCurrent._button1.getVisible()) {
            mostCurrent._button1.setVisible(false);
            mostCurrent._button5.setVisible(false);
        }
        ColorDrawable _clr = new ColorDrawable();
        BA.IterableList _itemgroup = mostCurrent._itembuttons;
        int _itemlen = _itemgroup.getSize();
        for (int i = 0; i < _itemlen; i++) {
            // Rebuilt per button because badges were on top; the group colour and name are queried
            // fresh for each item ID.
            ButtonWrapper _ib = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                    (Button) _itemgroup.Get(i));
            String _groupquery = "SELECT GroupID FROM Item WHERE ID = " + BA.ObjectToString(_ib.getTag());
            _clr.Initialize2(_getgroupcolor(database._sqlcipher.ExecQuerySingleResult(_groupquery)),
                    _cornerradius, _margin, _activecolor);
            _ib.setBackground(_clr.getObject());
            String _namequery = "SELECT Name FROM Item WHERE ID = " + BA.ObjectToString(_ib.getTag());
            _ib.setText(BA.ObjectToCharSequence(database._sqlcipher.ExecQuerySingleResult(_namequery)));
        }
        return "";
    }

    public static String _counter_click() throws Exception {
        ButtonWrapper _cb = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(mostCurrent.activityBA));
        itemselect _item = (itemselect) _cb.getTag();
        // A tap on a badge removes one unit. The quantity never goes below zero; at zero the badge
        // and the cart entry are removed.
        if (_item.quantity >= 1) {
            _item.quantity--;
            _cb.setText(BA.ObjectToCharSequence(Integer.valueOf(_item.quantity)));
            sizesize._fittext(mostCurrent.activityBA, _cb, _cb.getText(), 0.75F);
        }
        if (_item.quantity == 0) {
            _cb.RemoveView();
            mostCurrent._countbuttons.RemoveAt(mostCurrent._countbuttons.IndexOf(_cb.getObject()));
            mostCurrent._selecteditems.RemoveAt(mostCurrent._selecteditems.IndexOf(_item));
            // When the last cart entry goes, the checkout and clear buttons hide.
            if (mostCurrent._selecteditems.getSize() == 0 && mostCurrent._button1.getVisible()) {
                mostCurrent._button1.setVisible(false);
                mostCurrent._button5.setVisible(false);
            }
        }
        return "";
    }

    public static String _updatecountbutton(itemselect _item, ButtonWrapper _sb, boolean _remove)
            throws Exception {
        // Finds the badge whose tag is this itemselect. Without remove it updates the count and
        // returns; with remove it deletes that badge and falls through to create a new one at the
        // item button's current place. With no badge found, a new one is created.
        BA.IterableList _group = mostCurrent._countbuttons;
        int _grouplen = _group.getSize();
        int i = 0;
        while (i < _grouplen) {
            ButtonWrapper _cb = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                    (Button) _group.Get(i));
            // equals on the tag compares the itemselect object, so badges and cart entries must
            // share the same instances.
            if (!_cb.getTag().equals(_item)) {
                i++;
                continue;
            }
            if (!_remove) {
                _cb.setText(BA.ObjectToCharSequence(Integer.valueOf(_item.quantity)));
                sizesize._fittext(mostCurrent.activityBA, _cb, _cb.getText(), 0.75F);
                _cb.BringToFront();
                _cb.RequestFocus();
                _sb.SendToBack();
                return "";
            }
            // Used on grid reloads, where the old badge position no longer matches the newly laid
            // out item button.
            mostCurrent._countbuttons.RemoveAt(mostCurrent._countbuttons.IndexOf(_cb.getObject()));
            _cb.RemoveView();
            break;
        }
        ButtonWrapper _b = new ButtonWrapper();
        _b.Initialize(mostCurrent.activityBA, "counter");
        _b.setPadding(new int[]{0, 0, 0, 0});
        _b.setTextColor(Colors.White);
        _b.setTag(_item);
        ColorDrawable _clr = new ColorDrawable();
        // Badge side is a quarter of the item button width, with radius half of that, which makes
        // a circle. Example: item width 330 gives side 82 and radius 41.
        int _width = (int) (_sb.getWidth() / 4.0);
        int _fillcolor = Colors.ARGB(196, 255, 0, 0);
        _clr.Initialize2(_fillcolor, (int) (_width / 2.0), 3, Colors.White);
        // On SDK below 18 the text is left-aligned, otherwise centred both ways; the same rule is
        // used for item buttons.
        if (Phone.getSdkVersion() < 18) {
            _b.setGravity(Gravity.LEFT);
        } else {
            _b.setGravity(Gravity.CENTER_VERTICAL + Gravity.CENTER_HORIZONTAL);
        }
        _b.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
        _b.setText(BA.ObjectToCharSequence(Integer.valueOf(_item.quantity)));
        _b.setBackground(_clr.getObject());
        // The counter badge overlaps the bottom right corner of the item button
        mostCurrent._scrollview1.getPanel()
                .AddView(_b.getObject(), (int) (_sb.getLeft() + _sb.getWidth() - _width / 1.1),
                (int) (_sb.getTop() + _sb.getHeight() - _width / 1.2), _width, _width);
        sizesize._fittext(mostCurrent.activityBA, _b, _b.getText(), 0.75F);
        _b.BringToFront();
        _b.RequestFocus();
        mostCurrent._countbuttons.Add(_b.getObject());
        _sb.SendToBack();
        return "";
    }

    public static String _edittext1_textchanged(String _oldtext, String _newtext) throws Exception {
        // If the trimmed search text contains any of the six listed characters, the method returns
        // and the current grid and query stay as they were.
        List _badchar = new List();
        _badchar.Initialize();
        _badchar.AddAll(Common.ArrayToList(new String[]{"'", "*", "`", "-", "/", "\\"}));
        int _size = _badchar.getSize();
        for (int i = 0; i < _size; i++) {
            String _cchar = BA.ObjectToString(_badchar.Get(i));
            if (_newtext.trim().contains(_cchar)) {
                return "";
            }
        }
        // An empty or all-space search restores the plain section query; any other text filters
        // names within the current section.
        if (_newtext.trim().equals("")) {
            _listquery = "SELECT ID, Name, GroupID FROM Item WHERE SectionID = " + _sectionid;
            _loaditembuttons(_listquery, _zoomlevel, true);
        } else {
            // The untrimmed text goes into the LIKE pattern. Example: "tea" in section 2 gives
            // ...WHERE Name LIKE '%tea%' AND SectionID = 2.
            _listquery = "SELECT ID, Name, GroupID FROM Item WHERE Name LIKE '%" + _newtext
                    + "%' AND SectionID = " + _sectionid;
            _loaditembuttons(_listquery, _zoomlevel, true);
        }
        return "";
    }

    public static int _getgroupcolor(String _groupid) throws Exception {
        // The stored colour text is parsed as a double and cast to int, so "-65536" and "-65536.0"
        // both give -65536.
        return (int) Double.parseDouble(database._sqlcipher.ExecQuerySingleResult("SELECT Color FROM `Group` WHERE ID = "
                + _groupid));
    }

    public static String _globals() throws Exception {
        // Creates fresh wrappers for the views the layout will fill and resets per-instance
        // settings; runs from afterFirstLayout before activity_create.
        mostCurrent._slidemenu = new slidemenu();
        mostCurrent._selecteditems = new List();
        mostCurrent._countbuttons = new List();
        mostCurrent._button1 = new ButtonWrapper();
        mostCurrent._button5 = new ButtonWrapper();
        mostCurrent._button4 = new ButtonWrapper();
        _activecolor = Colors.RGB(38, 194, 129);
        _textcolor = Colors.White;
        _listquery = "";
        _zoomlevel = 0;
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        mostCurrent._itembuttons = new List();
        _defaultzoom = 3;
        mostCurrent._b1 = new ButtonWrapper();
        mostCurrent._b2 = new ButtonWrapper();
        mostCurrent._b3 = new ButtonWrapper();
        mostCurrent._b4 = new ButtonWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        _margin = 4;
        _cornerradius = 0;
        mostCurrent._phone = new Phone();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._cashierprinter = new PdfDocumentWrapper.Printer();
        mostCurrent._clientprinter = new PdfDocumentWrapper.Printer();
        return "";
    }

    public static String _initslidemenu() throws Exception {
        // Rebuilds the menu below label1's bottom edge, 240 dip wide. Each entry's number is the
        // value _slidemenu_click receives, so numbers must stay in step with its switch.
        mostCurrent._slidemenu._initialize(mostCurrent.activityBA, mostCurrent._activity,
                getObject(), "SlideMenu", mostCurrent._label1.getTop() + mostCurrent._label1.getHeight(),
                Common.DipToCurrent(240));
        // Admin-only entries are products, clients, orders, reports, client balance, language, buy
        // points, remove ads, change passwords, network printing, invoice title and printing
        // method.
        if (_userlevel == 1) {
            mostCurrent._slidemenu._additem(lang._products(mostCurrent.activityBA, setting._languageid),
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) Common.Null), 1);
        }
        if (_userlevel == 1) {
            mostCurrent._slidemenu._additem(lang._clients(mostCurrent.activityBA, setting._languageid),
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) Common.Null), 2);
        }
        if (_userlevel == 1) {
            mostCurrent._slidemenu._additem(lang._orders(mostCurrent.activityBA, setting._languageid),
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) Common.Null), 3);
        }
        if (_userlevel == 1) {
            mostCurrent._slidemenu._additem(lang._reports(mostCurrent.activityBA, setting._languageid),
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) Common.Null), 4);
        }
        if (_userlevel == 1) {
            mostCurrent._slidemenu._additem(lang._client_balance(mostCurrent.activityBA, setting._languageid),
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) Common.Null), 5);
        }
        mostCurrent._slidemenu._additem(lang._zoom_in(mostCurrent.activityBA, setting._languageid),
                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) Common.Null), 6);
        mostCurrent._slidemenu._additem(lang._zoom_out(mostCurrent.activityBA, setting._languageid),
                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) Common.Null), 7);
        if (_userlevel == 1) {
            mostCurrent._slidemenu._additem(lang._language(mostCurrent.activityBA, setting._languageid),
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) Common.Null), 8);
        }
        mostCurrent._slidemenu._additem(lang._video_tutorials(mostCurrent.activityBA, setting._languageid),
                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) Common.Null), 9);
        // Free points and buy points appear only before the app is bought; buy points also needs
        // an admin.
        if (!starter._purchasecompleted) {
            mostCurrent._slidemenu._additem(lang._free_points(mostCurrent.activityBA, setting._languageid),
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) Common.Null), 10);
            if (_userlevel == 1) {
                mostCurrent._slidemenu._additem(lang._buy_points(mostCurrent.activityBA, setting._languageid),
                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                        (Bitmap) Common.Null), 11);
            }
        }
        mostCurrent._slidemenu._additem(lang._more_apps(mostCurrent.activityBA, setting._languageid),
                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) Common.Null), 12);
        mostCurrent._slidemenu._additem(lang._contact_us(mostCurrent.activityBA, setting._languageid),
                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) Common.Null), 13);
        if (!starter._purchasecompleted && _userlevel == 1) {
            mostCurrent._slidemenu._additem(lang._remove_ads(mostCurrent.activityBA, setting._languageid),
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) Common.Null), 14);
        }
        if (_userlevel == 1) {
            mostCurrent._slidemenu._additem(lang._change_passwords(mostCurrent.activityBA, setting._languageid),
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) Common.Null), 15);
        }
        mostCurrent._slidemenu._additem(lang._privacy_policy(mostCurrent.activityBA, setting._languageid),
                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) Common.Null), 16);
        if (_userlevel == 1) {
            mostCurrent._slidemenu._additem(lang._network_printing(mostCurrent.activityBA, setting._languageid),
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) Common.Null), 17);
        }
        if (_userlevel == 1) {
            mostCurrent._slidemenu._additem(lang._invoice_title(mostCurrent.activityBA, setting._languageid),
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) Common.Null), 18);
        }
        if (_userlevel == 1) {
            mostCurrent._slidemenu._additem(lang._printing_method(mostCurrent.activityBA, setting._languageid),
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) Common.Null), 19);
        }
        return "";
    }

    public static String _newbutton_click() throws Exception {
        ButtonWrapper _b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(mostCurrent.activityBA));
        String _title = database._sqlcipher.ExecQuerySingleResult("SELECT Name FROM Item WHERE ID = "
                + BA.ObjectToString(_b.getTag()));
        String _price = database._sqlcipher.ExecQuerySingleResult("SELECT Price FROM Item WHERE ID = "
                + BA.ObjectToString(_b.getTag()));
        String _sid = database._sqlcipher.ExecQuerySingleResult("SELECT SectionID FROM Item WHERE ID = "
                + BA.ObjectToString(_b.getTag()));
        // A cell counts as a product unless its name is empty and its price is "0"; only such
        // blank cells open the add-product path.
        if (!_title.equals("") || !_price.equals("0")) {
            itemselect _newitem = new itemselect();
            _newitem.itemId = 0;
            BA.IterableList _group = mostCurrent._selecteditems;
            int _grouplen = _group.getSize();
            int i = 0;
            itemselect _item;
            // Linear search of the cart for this item ID. If none matches, _item is the new
            // itemselect, which is not in the cart, so IndexOf returns -1 below.
            while (true) {
                if (i >= _grouplen) {
                    _item = _newitem;
                    break;
                }
                _item = (itemselect) _group.Get(i);
                if (_item.itemId == BA.ObjectToNumber(_b.getTag())) {
                    break;
                }
                i++;
            }
            // New entries start at quantity 1 and show the checkout buttons; a repeat tap only
            // raises the quantity.
            if (mostCurrent._selecteditems.IndexOf(_item) == -1) {
                _item.itemId = (int) BA.ObjectToNumber(_b.getTag());
                _item.quantity = 1;
                mostCurrent._selecteditems.Add(_item);
                if (!mostCurrent._button1.getVisible()) {
                    mostCurrent._button1.setVisible(true);
                    mostCurrent._button5.setVisible(true);
                }
            } else {
                _item.quantity++;
            }
            _updatecountbutton(_item, _b, false);
            return "";
        }
        // Empty cell: only an admin may add a product here
        if (_userlevel != 1) {
            CharSequence _message = BA.ObjectToCharSequence(lang._you_must_login_as_admin_to_add_new_products(
                    mostCurrent.activityBA, setting._languageid));
            Common.MsgboxAsync(_message, BA.ObjectToCharSequence(lang._alert(mostCurrent.activityBA,
                    setting._languageid)), processBA);
        } else {
            // The add screen gets the cell's section and item ID and returns here; the reopen flag
            // makes the next resume reload the grid so the new product appears.
            itemsadd._sectionid = _sid;
            itemsadd._returntarget = "Dash";
            itemsadd._itemid = BA.ObjectToString(_b.getTag());
            _reopenonresume = true;
            Common.StartActivity(processBA, itemsadd.getObject());
        }
        return "";
    }

    public static String _newbutton_longclick() throws Exception {
        // Long press removes the whole cart entry for the item: its badge first, then the entry,
        // hiding checkout when the cart becomes empty. Long-pressing an item not in the cart
        // changes nothing.
        ButtonWrapper _b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(mostCurrent.activityBA));
        itemselect _newitem = new itemselect();
        _newitem.itemId = 0;
        BA.IterableList _group = mostCurrent._selecteditems;
        int _grouplen = _group.getSize();
        int i = 0;
        itemselect _item;
        while (true) {
            if (i >= _grouplen) {
                _item = _newitem;
                break;
            }
            _item = (itemselect) _group.Get(i);
            if (_item.itemId == BA.ObjectToNumber(_b.getTag())) {
                break;
            }
            i++;
        }
        BA.IterableList _countgroup = mostCurrent._countbuttons;
        int _countlen = _countgroup.getSize();
        for (int j = 0; j < _countlen; j++) {
            ButtonWrapper _cb = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                    (Button) _countgroup.Get(j));
            if (_cb.getTag().equals(_item)) {
                _cb.RemoveView();
                mostCurrent._countbuttons.RemoveAt(mostCurrent._countbuttons.IndexOf(_cb.getObject()));
                break;
            }
        }
        if (mostCurrent._selecteditems.IndexOf(_item) >= 0) {
            mostCurrent._selecteditems.RemoveAt(mostCurrent._selecteditems.IndexOf(_item));
            if (mostCurrent._selecteditems.getSize() == 0 && mostCurrent._button1.getVisible()) {
                mostCurrent._button1.setVisible(false);
                mostCurrent._button5.setVisible(false);
            }
        }
        return "";
    }

    public static String _openvideotutorials() throws Exception {
        // No tutorial link is opened when setting._languageid is 4.
        if (setting._languageid != 4) {
            IntentWrapper _i = new IntentWrapper();
            _i.Initialize("android.intent.action.VIEW", starter._decryptstring(""));
            Common.StartActivity(processBA, _i.getObject());
        }
        return "";
    }

    public static String _openmoreapps() throws Exception {
        IntentWrapper _i = new IntentWrapper();
        _i.Initialize("android.intent.action.VIEW", starter._decryptstring(""));
        Common.StartActivity(processBA, _i.getObject());
        return "";
    }

    public static String _openprivacypolicy() throws Exception {
        IntentWrapper _i = new IntentWrapper();
        _i.Initialize("android.intent.action.VIEW", starter._decryptstring(""));
        Common.StartActivity(processBA, _i.getObject());
        return "";
    }

    public static String _process_globals() throws Exception {
        _clearonresume = false;
        _reopenonresume = false;
        // Resets the static screen state; the section ID starts as "0" until a section button
        // supplies one.
        _sectionid = BA.NumberToString(0);
        _sections = new List();
        _pendingprint = "";
        _pointstimer = new Timer();
        _showemptyhint = false;
        _userlevel = 0;
        return "";
    }

    public static String _loaditembuttons(String _query, int _level, boolean _reload) throws Exception {
        SQL.ResultSetWrapper _rst = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                database._sqlcipher.ExecQuery(_query));
        // Column width splits the panel width minus both margins by the column count. Example:
        // panel 1000, margin 4, level 3 gives (1000 - 8) / 3 = 330.
        int _buttonwidth = (int) ((double) (mostCurrent._scrollview1.getPanel().getWidth()
                - _margin * 2) / _level);
        // With those numbers remainder = 1000 % 330 = 10, perrow = 1000 / 330 ≈ 3.03, so three
        // columns and a first left offset of 10 / 3.03 - 2 ≈ 1.3.
        double _remainder = mostCurrent._scrollview1.getPanel().getWidth() % _buttonwidth;
        double _perrow = (double) mostCurrent._scrollview1.getPanel().getWidth() / _buttonwidth;
        double _leftspace = _remainder / _perrow - 2.0;
        int _buttonheight;
        // Landscape buttons are 0.45 of the width tall and portrait ones 0.65, so 330 gives 148 or
        // 214.
        if (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) > Common.PerYToCurrent(100.0F, mostCurrent.activityBA)) {
            _buttonheight = (int) (_buttonwidth * 0.45);
        } else {
            _buttonheight = (int) (_buttonwidth * 0.65);
        }
        // Clears old buttons and badges from the panel; the badge list itself is kept so cart
        // badges can be re-created on reload.
        mostCurrent._scrollview1.getPanel().RemoveAllViews();
        mostCurrent._itembuttons.Initialize();
        double _rowspace = 0.0;
        // Fills rows column by column until the result set runs out; that is the only exit, so the
        // loop stops after the last row.
        while (true) {
            int _columns = (int) _perrow;
            for (int _column = 1; _column <= _columns; _column++) {
                // End of data. Panel height is rowspace plus one button height plus spacing.
                // Example: 4 items, 3 per row, height 214: rowspace 220 gives 214 + 220 + 4 + 2 =
                // 440. With exactly 3 items the same height applies, because rowspace has already
                // advanced past the full row.
                if (Common.Not(_rst.NextRow())) {
                    _rst.Close();
                    mostCurrent._scrollview1.getPanel()
                            .setHeight((int) (_buttonheight + _rowspace + _margin + 2.0));
                    if (Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                            > Common.PerYToCurrent(100.0F, mostCurrent.activityBA)) {
                        mostCurrent._scrollview1.getPanel()
                                .setHeight(mostCurrent._scrollview1.getPanel().getHeight()
                                + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
                    }
                    // Counter badges stay above the item buttons
                    BA.IterableList _countgroup = mostCurrent._countbuttons;
                    int _countlen = _countgroup.getSize();
                    for (int i = 0; i < _countlen; i++) {
                        ((ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                                (Button) _countgroup.Get(i))).BringToFront();
                    }
                    return "";
                }
                String _name = _rst.GetString("Name");
                ButtonWrapper _b = new ButtonWrapper();
                _b.Initialize(mostCurrent.activityBA, "NewButton");
                _b.setTag(_rst.GetString("ID"));
                itemselect _newitem = new itemselect();
                _newitem.itemId = 0;
                itemselect _item;
                // Items with an empty name are never matched to the cart, so blank cells never get
                // badges.
                search: {
                    if (!_name.equals("")) {
                        BA.IterableList _group = mostCurrent._selecteditems;
                        int _grouplen = _group.getSize();
                        for (int i = 0; i < _grouplen; i++) {
                            _item = (itemselect) _group.Get(i);
                            if (_item.itemId == BA.ObjectToNumber(_b.getTag())) {
                                break search;
                            }
                        }
                    }
                    _item = _newitem;
                }
                ColorDrawable _clr = new ColorDrawable();
                _clr.Initialize2(_getgroupcolor(_rst.GetString("GroupID")),
                        _cornerradius, _margin, _activecolor);
                _b.setText(BA.ObjectToCharSequence(_name));
                _b.setBackground(_clr.getObject());
                _b.setTextColor(_textcolor);
                _b.setTypeface(TypefaceWrapper.LoadFromAssets("cairo.ttf"));
                if (Phone.getSdkVersion() < 18) {
                    _b.setGravity(Gravity.LEFT);
                } else {
                    _b.setGravity(Gravity.CENTER_VERTICAL + Gravity.CENTER_HORIZONTAL);
                }
                mostCurrent._scrollview1.getPanel().AddView(_b.getObject(), (int) _leftspace, (int) _rowspace,
                        _buttonwidth, _buttonheight);
                sizesize._fittext(mostCurrent.activityBA, _b, _b.getText(), 0.4F);
                // Next x is the previous x plus width plus the spread remainder and 2/level.
                // Example: 1.3 becomes 1.3 + 330 + 3.3 + 0.67 ≈ 335.3, then ≈ 669.2, whose right
                // edge is 999.
                _leftspace = 2.0 / _level + (_buttonwidth + _leftspace + _remainder / _perrow);
                // Items already in the cart get their badge re-created (reload) or refreshed on
                // top of the new button.
                if (mostCurrent._selecteditems.IndexOf(_item) >= 0) {
                    _updatecountbutton(_item, _b, _reload);
                }
                mostCurrent._itembuttons.Add(_b.getObject());
            }
            // Next row starts one button height plus margin and 2 px lower (0 to 220 in the
            // example), and x returns to the first-column offset.
            _rowspace = _buttonheight + _rowspace + _margin + 2.0;
            _leftspace = _remainder / _perrow - 2.0;
        }
    }

    public static void _selectreport() throws Exception {
        new ResumableSub_SelectReport(null).resume(processBA, null);
    }

    public static void _inputlist_result(int _index) throws Exception {}

    public static String _slidemenu_click(Object _returnvalue) throws Exception {
        // Menu values 1 to 19 map to cases 0 to 18, so each case is its entry's number minus one.
        // Most entries set a return target of "Dash" on the next screen, then start it.
        switch (BA.switchObjectToInt(_returnvalue, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19)) {
            case 0:
                itemz._returnscreen = "Dash";
                Common.StartActivity(processBA, itemz.getObject());
                break;
            case 1:
                clients._returntarget = "Dash";
                Common.StartActivity(processBA, clients.getObject());
                break;
            case 2:
                order.backTarget = "Dash";
                Common.StartActivity(processBA, order.getObject());
                break;
            case 3:
                chartreports._backtarget = "Dash";
                Common.StartActivity(processBA, chartreports.getObject());
                break;
            case 4:
                clientsbalance._backtarget = "Dash";
                Common.StartActivity(processBA, clientsbalance.getObject());
                break;
            case 5:
                // Entry 6 (zoom in) calls the one-fewer-columns handler and entry 7 (zoom out) the
                // one-more-columns handler, then the menu is rebuilt.
                _button3_click();
                mostCurrent._slidemenu.show();
                mostCurrent._slidemenu.hide();
                _initslidemenu();
                break;
            case 6:
                _button2_click();
                mostCurrent._slidemenu.show();
                mostCurrent._slidemenu.hide();
                _initslidemenu();
                break;
            case 7:
                langop._targetscreen = "Dash";
                Common.StartActivity(processBA, langop.getObject());
                break;
            case 8:
                _openvideotutorials();
                break;
            case 9:
                collectpoints._targetpage = "Dash";
                Common.StartActivity(processBA, collectpoints.getObject());
                break;
            case 10:
                buypoints._returntarget = "Dash";
                Common.StartActivity(processBA, buypoints.getObject());
                break;
            case 11:
                _openmoreapps();
                break;
            case 12:
                contactus._returntarget = "Dash";
                Common.StartActivity(processBA, contactus.getObject());
                break;
            case 13:
                // Entry 14 shows an explanation, then a progress dialog that _buy hides on success
                // or error.
                Common.Msgbox(BA.ObjectToCharSequence(lang._once_you_purchase_the_app(mostCurrent.activityBA,
                        setting._languageid)), BA.ObjectToCharSequence(""), mostCurrent.activityBA);
                Common.ProgressDialogShow2(mostCurrent.activityBA,
                        BA.ObjectToCharSequence(lang._loading(mostCurrent.activityBA, setting._languageid)), false);
                _buy();
                break;
            case 14:
                setupusers._returntarget = "Dash";
                Common.StartActivity(processBA, setupusers.getObject());
                break;
            case 15:
                _openprivacypolicy();
                break;
            case 16:
                networkprintesetting._returntarget = "Dash";
                Common.StartActivity(processBA, networkprintesetting.getObject());
                break;
            case 17:
                if (!starter._purchasecompleted) {
                    Common.Msgbox(BA.ObjectToCharSequence(lang._you_must_buy_the_app_first(mostCurrent.activityBA,
                            setting._languageid)), BA.ObjectToCharSequence(""), mostCurrent.activityBA);
                    break;
                }
                invoicetitle._targetscreen = "Dash";
                Common.StartActivity(processBA, invoicetitle.getObject());
                break;
            case 18:
                printmethod._returntarget = "Dash";
                Common.StartActivity(processBA, printmethod.getObject());
                break;
            default:
                break;
        }
        return "";
    }

    public static String _slidemenu_hide() throws Exception {
        // Every hide rebuilds the entries, so user level or purchase changes show up the next time
        // the menu opens.
        _initslidemenu();
        return "";
    }

    public static String _selectsection(int _p) throws Exception {
        mostCurrent._b1.setColor(Colors.RGB(150, 150, 150));
        mostCurrent._b2.setColor(Colors.RGB(150, 150, 150));
        mostCurrent._b3.setColor(Colors.RGB(150, 150, 150));
        mostCurrent._b4.setColor(Colors.RGB(150, 150, 150));
        // All four tabs are greyed and the chosen one turned green. A value outside 1 to 4 leaves
        // all grey and keeps the old section, but the grid is still reloaded.
        switch (_p) {
            case 1:
                mostCurrent._b1.setColor(Colors.RGB(50, 205, 50));
                _sectionid = BA.ObjectToString(mostCurrent._b1.getTag());
                break;
            case 2:
                mostCurrent._b2.setColor(Colors.RGB(50, 205, 50));
                _sectionid = BA.ObjectToString(mostCurrent._b2.getTag());
                break;
            case 3:
                mostCurrent._b3.setColor(Colors.RGB(50, 205, 50));
                _sectionid = BA.ObjectToString(mostCurrent._b3.getTag());
                break;
            case 4:
                mostCurrent._b4.setColor(Colors.RGB(50, 205, 50));
                _sectionid = BA.ObjectToString(mostCurrent._b4.getTag());
                break;
            default:
                break;
        }
        _listquery = "SELECT ID, Name, GroupID FROM Item WHERE SectionID = " + _sectionid;
        _loaditembuttons(_listquery, _zoomlevel, true);
        return "";
    }

    public static String _timer2_tick() throws Exception {
        return "";
    }

    public static String _tmrupdatepoints_tick() throws Exception {
        // Timer tick every 3 s: copies starter's current points balance into the label with the
        // localised title.
        String _balancetitle = Common.SmartStringFormatter("",
                lang._remaining_balance(mostCurrent.activityBA, setting._languageid));
        mostCurrent._label2.setText(BA.ObjectToCharSequence(_balancetitle + ": "
                + Common.SmartStringFormatter("", Long.valueOf(starter._pointsbalance))));
        return "";
    }

    public static String _layoutforpoints() throws Exception {
        mostCurrent._panel2.setVisible(false);
        mostCurrent._label1.setVisible(false);
        // Full-height layout for bought apps: hides panel2 and label1 and grows the grid down to
        // the screen bottom. Example: panel height 2000, b1 top 60 and height 100 gives a grid
        // 1840 tall.
        mostCurrent._panel1.setTop(0);
        mostCurrent._panel1.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._label1.setTop(0);
        mostCurrent._label1.setHeight(0);
        mostCurrent._scrollview1.setHeight(mostCurrent._panel1.getHeight()
                - (mostCurrent._b1.getTop() + mostCurrent._b1.getHeight()));
        return "";
    }

    /**
     * Asks which report to open and waits for inputlist_result. Index 0 opens statistics and 1
     * opens reports; cancel or any other index opens nothing.
     */
    public static class ResumableSub_SelectReport extends BA.ResumableSub {
        List _list = null;
        int _index = 0;
        dash parent;

        public ResumableSub_SelectReport(dash parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                // State machine: state 0 shows the list and pauses; the result lands in state 13,
                // which stores the index and goes on to state 1. A break out of the switch returns
                // from resume; state -1 means finished.
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _list = new List();
                        _list.Initialize();
                        _list.Add(lang._statistics(mostCurrent.activityBA, setting._languageid));
                        _list.Add(lang._reports(mostCurrent.activityBA, setting._languageid));
                        Common.InputListAsync(_list,
                                BA.ObjectToCharSequence(lang._select_report(mostCurrent.activityBA, setting._languageid)),
                                -1, processBA, true);
                        Common.WaitFor("inputlist_result", processBA, this, null);
                        state = 13;
                        break;
                    case 1:
                        state = 6;
                        // On cancel, state 3 leaves resume and nothing more happens.
                        if (_index == DialogResponse.CANCEL) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        break;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 12;
                        switch (_index) {
                            case 0:
                                state = 9;
                                continue;
                            case 1:
                                state = 11;
                                continue;
                            default:
                                continue;
                        }
                    case 9:
                        state = 12;
                        statics._backtarget = "Dash";
                        Common.StartActivity(processBA, statics.getObject());
                        continue;
                    case 11:
                        state = 12;
                        reports._backtarget = "Dash";
                        Common.StartActivity(processBA, reports.getObject());
                        continue;
                    case 12:
                        state = -1;
                        continue;
                    case 13:
                        state = 1;
                        _index = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Sends the pending invoice to the printers. The local printer path needs ConnectedPrinter
     * "1", print support and no network printer rows; the network path needs NetworkPrinter "1"
     * and at least one row, and a successful connection to the stored IP.
     */
    public static class ResumableSub_CheckForPrint extends BA.ResumableSub {
        String _printclone = "";
        String _printsend = "";
        String _printhtml = "";
        String _ip = "";
        tcpclient _client = null;
        boolean _successful = false;
        dash parent;

        public ResumableSub_CheckForPrint(dash parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        // Nothing pending: state 3 leaves resume at once.
                        if (_pendingprint.equals("")) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 5;
                        // The pending HTML is taken and cleared before printing, so a later resume
                        // does not print it again.
                        _printclone = _pendingprint;
                        _printsend = "";
                        _pendingprint = "";
                        continue;
                    case 5:
                        state = 16;
                        if (database._sqlcipher.ExecQuerySingleResult("SELECT ConnectedPrinter FROM PrintSetting")
                                .equals(BA.NumberToString(1))) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = 15;
                        if (mostCurrent._cashierprinter.getPrintSupported()) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 14;
                        // Local HTML printing is used only when the network printer table is
                        // empty; then two jobs print, the cashier copy and the client copy, each
                        // with [INVOICETYPE] replaced.
                        if (database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(*) FROM NetworkPrinterSetting")
                                .equals("0")) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 14;
                        _printhtml = _printclone.replace("[INVOICETYPE]",
                                lang._cashier_invoice(mostCurrent.activityBA, setting._languageid));
                        mostCurrent._cashierprinter.PrintHtml("job1", _printhtml);
                        _printhtml = _printclone.replace("[INVOICETYPE]",
                                lang._client_invoice(mostCurrent.activityBA, setting._languageid));
                        mostCurrent._clientprinter.PrintHtml("job2", _printhtml);
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    case 15:
                        state = 16;
                        continue;
                    case 16:
                        state = 35;
                        if (database._sqlcipher.ExecQuerySingleResult("SELECT NetworkPrinter FROM PrintSetting")
                                .equals(BA.NumberToString(1))) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = 24;
                        // Network printing with no configured printer ends the flow in state 21.
                        if (database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(*) FROM NetworkPrinterSetting")
                                .equals("0")) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 24;
                        break;
                    case 24:
                        state = 25;
                        // Reads the IP from the settings table, opens a tcpclient to it and waits
                        // for client_connected; state 36 stores the success flag.
                        _ip = database._sqlcipher.ExecQuerySingleResult("SELECT IP FROM NetworkPrinterSetting");
                        _client = new tcpclient();
                        _client._initialize(processBA, _ip, 17129, dash.getObject());
                        Common.WaitFor("client_connected", processBA, this, _client);
                        state = 36;
                        break;
                    case 25:
                        state = 30;
                        // A failed connection ends the flow without sending.
                        if (!_successful) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 30;
                        break;
                    case 30:
                        // Both invoice copies go to the network printer in one framed message
                        state = 31;
                        _printsend = "<START>"
                                + _printclone.replace("[INVOICETYPE]",
                                lang._cashier_invoice(mostCurrent.activityBA, setting._languageid))
                                + "<data>";
                        _printsend = _printsend
                                + _printclone.replace("[INVOICETYPE]",
                                lang._client_invoice(mostCurrent.activityBA, setting._languageid))
                                + "<END>";
                        continue;
                    case 31:
                        state = 34;
                        // When setting._languageid is 4, each <html> tag gets right-to-left
                        // direction before sending.
                        if (setting._languageid == 4) {
                            state = 33;
                        }
                        continue;
                    case 33:
                        state = 34;
                        _printsend = _printsend.replace("<html>", "<html style='direction: rtl;'>");
                        continue;
                    case 34:
                        state = 35;
                        _client._sendtext(_printsend);
                        continue;
                    case 35:
                        state = -1;
                        continue;
                    case 36:
                        state = 25;
                        _successful = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * In-app purchase flow. Connects billing and queries owned purchases. An owned, purchased item
     * with the points SKU unlocks the app and is consumed; otherwise the SKU details are fetched
     * and the billing flow launched. A failed connection or SKU query shows an error toast and
     * hides the progress dialog.
     */
    public static class ResumableSub_Buy extends BA.ResumableSub {
        BA.IterableList group5;
        int groupLen5;
        int index5;
        BillingClientWrapper.BillingResultWrapper _result = null;
        List _purchases = null;
        BillingClientWrapper.PurchaseWrapper _p = null;
        Object _sf = null;
        List _skudetails = null;
        dash parent;

        public ResumableSub_Buy(dash parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        // Each WaitFor is followed by a state whose case copies result[] into
                        // fields (25, 26, 29, 30) before the check that reads them.
                        Common.WaitFor("billing_connected", processBA, this,
                                starter._billingclient.ConnectIfNeeded(processBA));
                        state = 25;
                        break;
                    case 1:
                        state = 24;
                        // A failed connection goes straight to state 24, the error toast.
                        if (_result.getIsSuccess()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.WaitFor("billing_purchasesquerycompleted", processBA, this,
                                starter._billingclient.QueryPurchases(processBA, "inapp"));
                        state = 26;
                        break;
                    case 4:
                        state = 19;
                        if (_result.getIsSuccess()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 18;
                        _p = new BillingClientWrapper.PurchaseWrapper();
                        // Walks the returned purchases using index5 and groupLen5; states 27 and
                        // 28 form the loop test and the increment.
                        group5 = _purchases;
                        index5 = 0;
                        groupLen5 = group5.getSize();
                        state = 27;
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10: {
                        state = 17;
                        String _sku = _p.getSku();
                        Object[] _skus = new Object[]{starter._pointsproductsku};
                        // Only the configured points product counts, and only in the PURCHASED
                        // state; other SKUs or states skip to the next purchase.
                        switch (BA.switchObjectToInt(_sku, _skus)) {
                            case 0:
                                if (((Purchase) _p.getObject()).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    state = 12;
                                }
                                continue;
                            default:
                                continue;
                        }
                    }
                    case 12:
                        // An owned purchase unlocks the app and is then consumed
                        state = 13;
                        // Unlocks everything first: flag, database record, default points,
                        // full-height layout and a menu without purchase entries. Only then is the
                        // purchase token consumed.
                        starter._purchasecompleted = true;
                        database._sqlcipher.ExecNonQuery(starter._decryptstring(""));
                        starter._setdefaultpoints();
                        Common.ProgressDialogHide();
                        _layoutforpoints();
                        _initslidemenu();
                        Common.WaitFor("billing_consumecompleted", processBA, this,
                                starter._billingclient.Consume(processBA, _p.getPurchaseToken(), ""));
                        state = 29;
                        break;
                    case 13:
                        state = 16;
                        if (_result.getIsSuccess()) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        Common.LogImpl("82424853", "consumed", 0);
                        continue;
                    case 16:
                        state = 17;
                        break;
                    case 17:
                        state = 28;
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19: {
                        state = 20;
                        Object[] _skus = new Object[]{starter._pointsproductsku};
                        _sf = starter._billingclient.QuerySkuDetails(processBA, "inapp", Common.ArrayToList(_skus));
                        Common.WaitFor("billing_skuquerycompleted", processBA, this, _sf);
                        state = 30;
                        break;
                    }
                    case 20:
                        state = 23;
                        // The billing flow starts only when the details query succeeds and returns
                        // exactly one product; zero or several go to the error toast.
                        if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
                            state = 22;
                        }
                        continue;
                    case 22:
                        state = 23;
                        // After the billing flow launches, resume returns with state 23 and this
                        // sub is not continued.
                        _result = starter._billingclient.LaunchBillingFlow(processBA,
                                (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new BillingClientWrapper.SkuDetailsWrapper(), (SkuDetails) _skudetails.Get(0)));
                        break;
                    case 23:
                        state = 24;
                        continue;
                    case 24:
                        state = -1;
                        Common.ProgressDialogHide();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(lang._error_starting_billing_process(
                                mostCurrent.activityBA, setting._languageid)), true);
                        continue;
                    case 25:
                        state = 1;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        continue;
                    case 26:
                        state = 4;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _purchases = (List) result[1];
                        continue;
                    case 27:
                        state = 18;
                        if (index5 < groupLen5) {
                            state = 9;
                            _p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new BillingClientWrapper.PurchaseWrapper(), (Purchase) group5.Get(index5));
                        }
                        continue;
                    case 28:
                        state = 27;
                        index5++;
                        continue;
                    case 29:
                        state = 13;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        continue;
                    case 30:
                        state = 20;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _skudetails = (List) result[1];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Checkout. With a zero balance and no purchase it offers free points and ends after the
     * dialog; otherwise it copies the cart into the sell screen in INSERT mode and opens it.
     */
    public static class ResumableSub_Button1_Click extends BA.ResumableSub {
        int _result = 0;
        dash parent;

        public ResumableSub_Button1_Click(dash parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 8;
                        // Checkout is blocked only when both the balance is zero and the app is
                        // not bought.
                        if (starter._pointsbalance == 0L) {
                            if (!starter._purchasecompleted) {
                                state = 3;
                            }
                        }
                        continue;
                    case 3: {
                        state = 4;
                        _result = 0;
                        String _nopoints = Common.SmartStringFormatter("",
                                lang._you_have_no_points(mostCurrent.activityBA, setting._languageid));
                        CharSequence _message = BA.ObjectToCharSequence(_nopoints + " " + Common.SmartStringFormatter("",
                                lang._click_yes_to_get_points(mostCurrent.activityBA, setting._languageid)));
                        CharSequence _title = BA.ObjectToCharSequence(lang._alert(mostCurrent.activityBA,
                                setting._languageid));
                        String _yes = lang._yes(mostCurrent.activityBA, setting._languageid);
                        Common.Msgbox2Async(_message, _title, _yes, "",
                                lang._no(mostCurrent.activityBA, setting._languageid),
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null), processBA, false);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 9;
                        break;
                    }
                    case 4:
                        state = 7;
                        // Yes opens the collect-points screen. Either answer ends at state 7,
                        // which leaves resume without starting the sale.
                        if (_result == DialogResponse.POSITIVE) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        collectpoints._targetpage = "Dash";
                        Common.StartActivity(processBA, collectpoints.getObject());
                        continue;
                    case 7:
                        state = 8;
                        break;
                    case 8:
                        state = -1;
                        // The sell list is re-initialised and then filled with the same itemselect
                        // objects, so its contents replace any earlier cart.
                        sell._selecteditems.Initialize();
                        sell._selecteditems.AddAll(mostCurrent._selecteditems);
                        sell._mode = "INSERT";
                        sell._returntarget = "Dash";
                        Common.StartActivity(processBA, sell.getObject());
                        continue;
                    case 9:
                        state = 4;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Posted by onResume; it raises activity_resume only if the instance it was made for is still
     * mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            dash current = dash.mostCurrent;
            // The weak reference does not keep a finished activity alive, and a null or different
            // instance means resume is skipped.
            if (current != null && current == activity.get()) {
                dash.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (dash) Resume **");
                if (current == dash.mostCurrent) {
                    dash.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Runs activity_keypress either now or posted later; posting is used for back on SDK 18 and
     * up.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean consumed = (Boolean) dash.processBA.raiseEvent2(dash.this._activity, false, "activity_keypress", false, keyCode);
            // Only an explicit false from the handler lets back close the screen; a null result
            // counts as consumed, and other keys with false return unhandled.
            if (consumed != null && !consumed) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dash.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Raises the menu item's event with its title as sender and always reports the click as
     * handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            dash.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a non-zero width, then fixes its size and runs
     * afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!dash.afterFirstLayout && dash.mostCurrent != null) {
                // Width zero means no layout pass yet, so it checks again rather than creating
                // views with a zero size.
                if (dash.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Freezing the measured size keeps the root layout from resizing later, such
                    // as when the keyboard opens.
                    dash.mostCurrent.layout.getLayoutParams().height = dash.mostCurrent.layout.getHeight();
                    dash.mostCurrent.layout.getLayoutParams().width = dash.mostCurrent.layout.getWidth();
                    dash.afterFirstLayout = true;
                    dash.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
