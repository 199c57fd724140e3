/*
 * Hosts the process-wide Android service that starts the B4A runtime and holds state shared across
 * the app: database settings, the in-app billing client, product identifiers, a license key and a
 * points balance. Android lifecycle callbacks are turned into named events (service_create,
 * service_start, service_taskremoved) raised through processBA, which dispatches them to the
 * underscore-prefixed static subs below. Purchases reported by the billing client are routed by
 * product id to resumable state machines. These check purchase state and signature, update points
 * through the database, then acknowledge the purchase. Reset_Points connects, queries owned in-app
 * purchases and consumes the one whose id matches.
 */
package com.solmevio.smartcashier;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.object.B4XEncryption;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import com.android.billingclient.api.Purchase;

import flm.b4a.packageutils.PackageUtils;

import java.lang.reflect.Method;

public class starter extends  Service {

	/**
	 * Restarts the service when a broadcast arrives, packing the received intent as the
	 * "b4a_internal_intent" extra so the start handling can pass it on.
	 */
	public static class starter_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			Intent in = new Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
		}

	}
    /**
     * Last created instance; static subs reach _service and _database through it, so they need
     * onCreate to have run first.
     */
    static starter mostCurrent;
	/**
	 * Shared by all instances and created once per process; a recreated service reuses it.
	 */
	public static BA processBA ;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Guards one-time setup, so globals and the sub table are loaded only once even if Android
        // recreates the service.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "", "com.solmevio.smartcashier.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);			    
		    }
            try {
                // Calls the main class's initializeProcessGlobals by reflection; any failure is
                // rethrown unchecked and aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, the name-to-method table handleStart uses to find service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh ServiceHelper is made per instance and processBA.service is repointed, so
        // helpers always act on the live service.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solmevio.smartcashier.starter", processBA, _service, Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// The legacy start callback is funnelled into onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When StarterHelper declines to run the start now, the queued runnable later raises
    	// service_create again, handles the start, then clears the wait; in both paths
    	// START_NOT_STICKY means Android does not restart the service after killing it.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
			public void run() {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (starter) Create **");
                processBA.raiseEvent(null, "service_create");
                handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
			}
		});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// The arity of the registered service_start decides whether the wrapped starting intent is
    	// passed; if no such sub exists, nothing is raised.
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; the service_destroy sub is not raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public Common __c = null;
public static String _dbpassword = "";
public static String _dbfilename = "";
/**
 * In-memory balance; _addpoints and _setdefaultpoints change it before writing the same value to
 * the database.
 */
public static long _pointsbalance = 0L;
public static StringUtils _stringhelper = null;
public static BillingClientWrapper _billingclient = null;
public static String _pointsproductsku = "";
public static String _buypoints1sku = "";
public static String _buypoints2sku = "";
public static String _buypoints3sku = "";
public static String _buypoints4sku = "";
public static String _licensekey = "";
/**
 * Set true only after a verified purchase of the points product.
 */
public static boolean _purchasecompleted = false;
public dateutils _dateutils = null;
public main _main = null;
public dash _dash = null;
public sell _sell = null;
public collectpoints _collectpoints = null;
public reports _reports = null;
public clientsadd _clientsadd = null;
public welcome _welcome = null;
public setting _setting = null;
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
 * Returns true for every error passed in.
 */
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception{
return true;
}
/**
 * Routes each reported purchase by id: switchObjectToInt gives the index of the first candidate
 * equal to the id, so a purchase whose id equals _buypoints3sku yields 2. An id matching none
 * yields -1 and is skipped. A failed result skips the loop, but the progress dialog is hidden
 * either way.
 */
public static String  _billing_purchasesupdated(BillingClientWrapper.BillingResultWrapper _result,List _purchaseitems) throws Exception{
BillingClientWrapper.PurchaseWrapper _purchase = null;
if (_result.getIsSuccess()) { 
_purchase = new BillingClientWrapper.PurchaseWrapper();
{
final int step3 = 1;
// For an empty list the limit is -1, so the loop body never runs.
final int limit3 = (int) (_purchaseitems.getSize()-1);
for (int i = (int) (0) ; (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3) ; i = ((int)(0 + i + step3)) ) {
// Wraps the raw Purchase so its id, state and token can be read.
_purchase = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase)(_purchaseitems.Get(i)));
switch (BA.switchObjectToInt(_purchase.getSku(),_buypoints1sku,_buypoints2sku,_buypoints3sku,_buypoints4sku,_pointsproductsku)) {
case 0: {
_applybuypointspurchase(_purchase,_buypoints1sku);
 break; }
case 1: {
_applybuypointspurchase(_purchase,_buypoints2sku);
 break; }
case 2: {
_applybuypointspurchase(_purchase,_buypoints3sku);
 break; }
case 3: {
_applybuypointspurchase(_purchase,_buypoints4sku);
 break; }
case 4: {
_applypointspurchase(_purchase);
 break; }
}
;
 }
};
 };
Common.ProgressDialogHide();
return "";
}
// Expected installer package name, stored encrypted.
public static String  _com_android_vending() throws Exception{
// The decrypted value is what _service_create compares with the installer reported for this
// package.
return _decryptstring("");
}
/**
 * Runs the state machine at once up to its first wait and returns a wrapper, so callers can wait
 * for its "complete" event and get the boolean.
 */
public static Common.ResumableSubWrapper  _consume_pointsproduct(List _purchases,String _id) throws Exception{
ResumableSub_Consume_PointsProduct rsub = new ResumableSub_Consume_PointsProduct(null,_purchases,_id);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Consumes every owned purchase whose id equals _id. The flag starts true, is cleared before each
 * consume and set again only on success, so the result is that of the last matching consume. If
 * nothing matches, it returns true. Example: two matches whose first consume succeeds and second
 * fails give false.
 */
public static class ResumableSub_Consume_PointsProduct extends BA.ResumableSub {
public ResumableSub_Consume_PointsProduct(starter parent,List _purchases,String _id) {
this.parent = parent;
this._purchases = _purchases;
this._id = _id;
}
starter parent;
boolean _ret = false;
BillingClientWrapper.PurchaseWrapper _p = null;
BillingClientWrapper.BillingResultWrapper _result = null;
List _purchases;
String _id;
BA.IterableList group9;
int index9;
int groupLen9;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state; continue moves on within this call, while return either
    // suspends for a WaitFor or finishes.
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_ret = true;
continue;

case 1:
this.state = 12;
_p = new BillingClientWrapper.PurchaseWrapper();
group9 = _purchases;
index9 = 0;
groupLen9 = group9.getSize();
this.state = 13;
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 11;
if (_p.getSku().equals(_id)) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
_ret = false;
// The state is set to 15 after registering the wait, so the resume stores result[0] before state 7
// tests it.
Common.WaitFor("billing_consumecompleted", processBA, this, _billingclient.Consume(processBA,_p.getPurchaseToken(),""));
this.state = 15;
return;

case 7:
this.state = 10;
if (_result.getIsSuccess()) { 
this.state = 9;
}
continue;

case 9:
this.state = 10;
_ret = true;
continue;

case 10:
this.state = 11;
continue;

case 11:
this.state = 14;
continue;

case 12:
this.state = -1;
// Completes the resumable sub, handing _ret to whoever waits on it.
Common.ReturnFromResumableSub(this, _ret);
return;

case 13:
this.state = 12;
if (index9 < groupLen9) {
this.state = 3;
// Advances to the next purchase; once the index reaches the length, state 12 ends the loop.
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase)(group9.Get(index9)));}
continue;

case 14:
this.state = 13;
index9++;
continue;

case 15:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
continue;

default:
continue;
            }
        }
    }
}
public static void  _billing_consumecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static String  _decryptstring(String _encryptedstring) throws Exception{
// Decodes Base64, decrypts, then reads UTF-8; malformed Base64 or a failed decryption throws. The
// shared _stringhelper is replaced on each call.
_stringhelper = new StringUtils();
byte[] _decr = new B4XEncryption().Decrypt(_stringhelper.DecodeBase64(_encryptedstring),"");
return Common.BytesToString(_decr,(int) (0),_decr.length,"UTF8");
}
public static String  _encryptstring(String _plaintext) throws Exception{
// Inverse of _decryptstring: UTF-8 bytes are encrypted, then Base64-encoded.
_stringhelper = new StringUtils();
byte[] _encr = new B4XEncryption().Encrypt(_plaintext.getBytes("UTF-8"),"");
return _stringhelper.EncodeBase64(_encr);
}
public static void  _applybuypointspurchase(BillingClientWrapper.PurchaseWrapper _p,String _product) throws Exception{
// Fire-and-forget: the state machine runs until its first wait and nothing is returned to the
// caller.
new ResumableSub_HandleBuyPointsPurchase(null,_p,_product).resume(processBA, null);
}
/**
 * Credits a points pack: it stops unless the purchase state is 1, stops when a non-test purchase
 * fails signature verification, then adds a fixed 100 points. It acknowledges only if not yet
 * acknowledged. Verification comes before crediting, and acknowledging after it.
 */
public static class ResumableSub_HandleBuyPointsPurchase extends BA.ResumableSub {
public ResumableSub_HandleBuyPointsPurchase(starter parent,BillingClientWrapper.PurchaseWrapper _p,String _product) {
this.parent = parent;
this._p = _p;
this._product = _product;
}
starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
BillingClientWrapper.PurchaseWrapper _p;
String _product;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 4;
// 1 = purchased
if (_p.getPurchaseState() != 1) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
return;

case 4:
this.state = 7;
// test purchases skip signature verification
if (!_p.getSku().startsWith("android.test") && !_billingclient.VerifyPurchase(_p,_licensekey)) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
// Example: a balance of 250 becomes 350, and 350 is written to the database.
_addpoints((long) (100));
continue;

case 8:
this.state = 11;
if (!_p.getIsAcknowledged()) { 
this.state = 10;
}
continue;

case 10:
this.state = 11;
// Suspends until billing_acknowledgecompleted; state 12 then stores the result and moves to the
// end state.
Common.WaitFor("billing_acknowledgecompleted", processBA, this, _billingclient.AcknowledgePurchase(processBA,_p.getPurchaseToken(),""));
this.state = 12;
return;

case 11:
this.state = -1;
continue;

case 12:
this.state = 11;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
continue;

default:
continue;
            }
        }
    }
}
public static void  _applypointspurchase(BillingClientWrapper.PurchaseWrapper _p) throws Exception{
new ResumableSub_HandlePointsPurchase(null,_p).resume(processBA, null);
}
/**
 * Handles the points product with the same state and signature checks as the pack handler. On
 * success it sets _purchasecompleted, runs a decrypted database statement and resets the balance
 * through _setdefaultpoints, then acknowledges if needed.
 */
public static class ResumableSub_HandlePointsPurchase extends BA.ResumableSub {
public ResumableSub_HandlePointsPurchase(starter parent,BillingClientWrapper.PurchaseWrapper _p) {
this.parent = parent;
this._p = _p;
}
starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
BillingClientWrapper.PurchaseWrapper _p;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 4;
// 1 = purchased
if (_p.getPurchaseState() != 1) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
return;

case 4:
this.state = 7;
// test purchases skip signature verification
if (!_p.getSku().startsWith("android.test") && !_billingclient.VerifyPurchase(_p,_licensekey)) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
_purchasecompleted = true;
// Reaches the database through mostCurrent, so a service instance must already exist when a
// purchase arrives.
mostCurrent._database._sqlcipher.ExecNonQuery(_decryptstring(""));
_setdefaultpoints();
continue;

case 8:
this.state = 11;
if (!_p.getIsAcknowledged()) { 
this.state = 10;
}
continue;

case 10:
this.state = 11;
Common.WaitFor("billing_acknowledgecompleted", processBA, this, _billingclient.AcknowledgePurchase(processBA,_p.getPurchaseToken(),""));
this.state = 12;
return;

case 11:
this.state = -1;
continue;

case 12:
this.state = 11;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
continue;

default:
continue;
            }
        }
    }
}
public static void  _billing_acknowledgecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static boolean  _isvalidipaddress(String _ipadd) throws Exception{
Regex.MatcherWrapper _matchgroup = Regex.Matcher("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$",_ipadd);
if (_matchgroup.Find()) { 
{
final int step4 = 1;
final int limit4 = 4;
for (int _i = 1 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ; _i = _i + step4 ) {
if (Double.parseDouble(_matchgroup.Group(_i))>255 || Double.parseDouble(_matchgroup.Group(_i))<0) { 
return false;
 };
 }
};
return true;
 };
return false;
}
public static String  _process_globals() throws Exception{
// Resets every shared global and creates a new billing client, so the purchase code depends on
// this having run.
_dbpassword = "";
_dbfilename = "";
_pointsbalance = 0L;
_stringhelper = new StringUtils();
_billingclient = new BillingClientWrapper();
// Product ids and the license key used by VerifyPurchase are produced by main.decodeString.
_pointsproductsku = main.decodeString(new byte[]{},(int) (342931));
_buypoints1sku = main.decodeString(new byte[]{},(int) (426364));
_buypoints2sku = main.decodeString(new byte[]{},(int) (951923));
_buypoints3sku = main.decodeString(new byte[]{},(int) (965927));
_buypoints4sku = main.decodeString(new byte[]{},(int) (478158));
_licensekey = main.decodeString(new byte[]{},(int) (628520));
_purchasecompleted = false;
return "";
}
/**
 * Starts the reset flow at once and returns a wrapper that the caller can wait on for its boolean
 * result.
 */
public static Common.ResumableSubWrapper  _reset_points(String _id) throws Exception{
ResumableSub_Reset_Points rsub = new ResumableSub_Reset_Points(null,_id);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Connects if needed. On success it queries in-app purchases; on success again it waits for
 * _consume_pointsproduct and returns its boolean. A failed connection or query returns false.
 */
public static class ResumableSub_Reset_Points extends BA.ResumableSub {
public ResumableSub_Reset_Points(starter parent,String _id) {
this.parent = parent;
this._id = _id;
}
starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
List _purchases = null;
boolean _consumed = false;
String _id;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Suspends until billing_connected; state 9 stores the result before state 1 tests it.
Common.WaitFor("billing_connected", processBA, this, _billingclient.ConnectIfNeeded(processBA));
this.state = 9;
return;

case 1:
this.state = 8;
if (_result.getIsSuccess()) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
// Suspends until billing_purchasesquerycompleted; state 10 stores both the result and the purchase
// list.
Common.WaitFor("billing_purchasesquerycompleted", processBA, this, _billingclient.QueryPurchases(processBA,"inapp"));
this.state = 10;
return;

case 4:
this.state = 7;
if (_result.getIsSuccess()) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
Common.WaitFor("complete", processBA, this, _consume_pointsproduct(_purchases,_id));
this.state = 11;
return;

case 7:
this.state = 8;
continue;

case 8:
this.state = -1;
Common.ReturnFromResumableSub(this, false);
return;

case 9:
this.state = 1;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
continue;

case 10:
this.state = 4;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (List) result[1];
continue;

case 11:
this.state = 7;
_consumed = (Boolean) result[0];
// Returns the consume outcome straight from here, so state 8's false is reached only on a failure
// path.
Common.ReturnFromResumableSub(this, _consumed);
return;

default:
continue;
            }
        }
    }
}
/**
 * Empty body; the connection result is taken by the WaitFor in Reset_Points.
 */
public static void  _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_purchasesquerycompleted(BillingClientWrapper.BillingResultWrapper _qrresult,List _purchaseitems) throws Exception{
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Exits the app when the installer is unknown (null) or differs from the expected name. Otherwise
 * it starts mobile ads and initializes billing with the event prefix "billing", which is why the
 * billing handlers here are named _billing_....
 */
public static String  _service_create() throws Exception{
PackageUtils _su = new PackageUtils();
// Exit unless installed from the expected store.
if (_su.GetInstallerPackageName(_su.GetMyPackageName())==null || !_su.GetInstallerPackageName(_su.GetMyPackageName()).equals(_com_android_vending())) { 
Common.ExitApplication();
 };
AdViewWrapper.MobileAdsWrapper _mobileads = new AdViewWrapper.MobileAdsWrapper();
_mobileads.Initialize();
_billingclient.Initialize(processBA,"billing");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// Stops the automatic foreground mode for this service on each start.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static String  _addpoints(long _value) throws Exception{
// Updates memory first, then writes the new balance as the single query parameter; if the write
// throws, memory and database differ.
_pointsbalance = (long) (_pointsbalance+_value);
String _query = _decryptstring("");
mostCurrent._database._sqlcipher.ExecNonQuery2(_query,Common.ArrayToList(new Object[]{(Object)(_pointsbalance)}));
return "";
}
public static String  _setdefaultpoints() throws Exception{
// Overwrites the balance with 1,000,000 rather than adding to it, then persists it the same way as
// _addpoints.
_pointsbalance = (long) (1000000);
String _query = _decryptstring("");
mostCurrent._database._sqlcipher.ExecNonQuery2(_query,Common.ArrayToList(new Object[]{(Object)(_pointsbalance)}));
return "";
}
}
