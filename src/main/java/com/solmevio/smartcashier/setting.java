/*
 * Keeps the app's language and format IDs as static fields that other modules read directly; for
 * example, the select dialogs pass _languageid to lang for button labels. _process_globals sets
 * both IDs to 0. _loadsettings then reads them from the Setting table through the database
 * module's connection and replaces a stored 0 with a default. If the connection is not
 * initialized, the IDs keep their current values.
 */
package com.solmevio.smartcashier;

public class setting {
	/**
	 * Single static instance through which _loadsettings reaches the database module's fields.
	 */
	private static setting mostCurrent = new setting();
	/**
	 * Always throws; this module is used only through its static members.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	 
    public static int _languageid = 0;
    public static int _formatid = 0;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.example.dateutils _dateutils = null;
    public com.solmevio.smartcashier.main _main = null;
    public com.solmevio.smartcashier.dash _dash = null;
    public com.solmevio.smartcashier.sell _sell = null;
    public com.solmevio.smartcashier.collectpoints _collectpoints = null;
    public com.solmevio.smartcashier.reports _reports = null;
    public com.solmevio.smartcashier.clientsadd _clientsadd = null;
    public com.solmevio.smartcashier.welcome _welcome = null;
    public com.solmevio.smartcashier.starter _starter = null;
    public com.solmevio.smartcashier.networkprintesetting _networkprintesetting = null;
    public com.solmevio.smartcashier.lang _lang = null;
    public com.solmevio.smartcashier.buypoints _buypoints = null;
    public com.solmevio.smartcashier.chartreports _chartreports = null;
    public com.solmevio.smartcashier.clients _clients = null;
    public com.solmevio.smartcashier.clientsbalance _clientsbalance = null;
    public com.solmevio.smartcashier.clientsedit _clientsedit = null;
    public com.solmevio.smartcashier.contactus _contactus = null;
    public com.solmevio.smartcashier.database _database = null;
    public com.solmevio.smartcashier.dbutils _dbutils = null;
    public com.solmevio.smartcashier.invoicetitle _invoicetitle = null;
    public com.solmevio.smartcashier.itemsadd _itemsadd = null;
    public com.solmevio.smartcashier.itemsedit _itemsedit = null;
    public com.solmevio.smartcashier.itemz _itemz = null;
    public com.solmevio.smartcashier.langop _langop = null;
    public com.solmevio.smartcashier.login _login = null;
    public com.solmevio.smartcashier.numbering _numbering = null;
    public com.solmevio.smartcashier.order _order = null;
    public com.solmevio.smartcashier.setupusers _setupusers = null;
    public com.solmevio.smartcashier.sizesize _sizesize = null;
    public com.solmevio.smartcashier.statics _statics = null;
    public com.solmevio.smartcashier.suppliers _suppliers = null;
    public com.solmevio.smartcashier.printmethod _printmethod = null;
/**
 * Does nothing unless the connection is initialized. Each query has no WHERE clause, so it takes
 * the value from whichever Setting row comes back first. The text is parsed as a double and
 * truncated to int, so "2.0" becomes 2, while a null or non-numeric result makes parseDouble
 * throw.
 */
public static String  _loadsettings(anywheresoftware.b4a.BA _ba) throws Exception{
if (mostCurrent._database._sqlcipher.IsInitialized()) { 
_languageid = (int) (Double.parseDouble(mostCurrent._database._sqlcipher.ExecQuerySingleResult("SELECT Lang FROM Setting")));
_formatid = (int) (Double.parseDouble(mostCurrent._database._sqlcipher.ExecQuerySingleResult("SELECT Format FROM Setting")));
// a stored 0 means "not set": fall back to the defaults
if (_languageid==0) { 
_languageid = 1;
 };
if (_formatid==0) { 
_formatid = 2;
 };
 };
return "";
}
/**
 * Both IDs are 0 until _loadsettings succeeds, so code that runs earlier sees 0 rather than the
 * defaults of 1 and 2.
 */
public static String  _process_globals() throws Exception{
_languageid = 0;
_formatid = 0;
return "";
}
}
