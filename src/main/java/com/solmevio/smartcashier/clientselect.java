/*
 * Wraps a B4A class instance. innerInitialize attaches a BA context on the first call and fills a
 * static name-to-method table that all instances share. It then runs class_globals to reset the
 * language id and text. callSub only records the sender and reports that no sub handled the call.
 */
package com.solmevio.smartcashier;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clientselect extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public long _langid = 0L;
	public String _text = "";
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
	public order _order = null;
	public setupusers _setupusers = null;
	public sizesize _sizesize = null;
	public statics _statics = null;
	public suppliers _suppliers = null;
	public printmethod _printmethod = null;

	private void innerInitialize(BA ba) throws Exception {
		// Checking for a null ba means a repeated initialize keeps the existing context rather
		// than building a second one.
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.solmevio.smartcashier.clientselect");
			// The sub lookup table is built once and shared by all instances
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode class_globals is looked up and invoked by reflection; otherwise it is
		// raised as an event through the BA context.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", clientselect.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * The returned empty string carries nothing; the effect is setting _langid to 0 and _text to
	 * empty.
	 */
	public String _class_globals() throws Exception {
		_langid = 0L;
		_text = "";
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is stored before returning, so it is set even though no sub matches; every
		// name yields SubNotFound.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
