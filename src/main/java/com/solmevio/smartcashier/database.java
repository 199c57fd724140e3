/*
 * Static code module that holds one shared SQLCipher object. _process_globals replaces that object
 * with a new instance, so it must run before any code reads _sqlcipher. Running it again drops the
 * reference to the earlier instance.
 */
package com.solmevio.smartcashier;

import anyhwheresoftware.b4a.objects.sqlcipher.SQLCipher;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class database {
	/**
	 * This instance is private, and no method shown here returns it.
	 */
	private static database mostCurrent = new database();
	public static SQLCipher _sqlcipher = null;
	public Common __c = null;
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
	 * A code module has no object form, so this throws on every call instead of returning.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	public static String _process_globals() throws Exception {
		// The field stays null until this line runs, and each later call replaces it with a new
		// object.
		_sqlcipher = new SQLCipher();
		return "";
	}
}
