/*
 * Shows a dialog that lists every row of the Client table in a custom list view, highlights the
 * row the user taps, and tells a caller whether the dialog ended with OK. _showselectdialog starts
 * ResumableSub_ShowAsync, which opens the dialog with OK and Cancel labels looked up in lang for
 * setting._languageid. When dialog_ready arrives it loads the "clientselect" layout onto the panel
 * and fills the list via _loadclients. When dialog_result arrives it posts Selected_Result to the
 * callback. Clicks update _selectedposition and _selectedtext in between. _initialize must run
 * first, because it creates ba and, through _class_globals, the dialog and list objects.
 */
package com.solmevio.smartcashier;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class selectclient extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub-name-to-Method map is built by the first instance that initializes and
     * then reused by every later instance.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is built only on the first _initialize; later calls keep it but still rerun
        // _class_globals below, replacing the dialog and list and clearing the selection.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.solmevio.smartcashier.selectclient");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.solmevio.smartcashier.selectclient.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog _dialog = null;
    public com.solmevio.smartcashier.customlistview _customlistview1 = null;
    /**
     * Holds the clicked row's value (the client ID passed to AddItem) as an int; stays 0 until a
     * row is clicked.
     */
    public int _selectedposition = 0;
    public String _selectedtext = "";
    public b4a.example.dateutils _dateutils = null;
    public com.solmevio.smartcashier.main _main = null;
    public com.solmevio.smartcashier.dash _dash = null;
    public com.solmevio.smartcashier.sell _sell = null;
    public com.solmevio.smartcashier.collectpoints _collectpoints = null;
    public com.solmevio.smartcashier.reports _reports = null;
    public com.solmevio.smartcashier.clientsadd _clientsadd = null;
    public com.solmevio.smartcashier.welcome _welcome = null;
    public com.solmevio.smartcashier.setting _setting = null;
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
 * Runs the dialog as a state machine: state 0 opens it, state 1 fills it once the panel exists,
 * state 2 reports the outcome, and -1 ends it.
 */
public static class ResumableSub_ShowAsync extends BA.ResumableSub {
public ResumableSub_ShowAsync(com.solmevio.smartcashier.selectclient parent,Object _callback,String _title,int _w,int _h) {
this.parent = parent;
this._callback = _callback;
this._title = _title;
this._w = _w;
this._h = _h;
}
com.solmevio.smartcashier.selectclient parent;
Object _callback;
String _title;
int _w;
int _h;
/**
 * Object returned by ShowAsync; both WaitFor calls pass it so that only events from this dialog
 * resume the sub.
 */
Object _sf = null;
anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_sf = parent._dialog.ShowAsync(_title /*String*/ ,parent._lang._ok(ba,parent._setting._languageid /*int*/ ),parent._lang._cancel(ba,parent._setting._languageid /*int*/ ),"",ba,(android.graphics.Bitmap)(parent.__c.Null /*Object*/ ),parent.__c.True);
parent._dialog.SetSize(_w,_h);
// resumes in state 1 once the dialog panel is ready
parent.__c.WaitFor("dialog_ready", ba, this, _sf);
// The state is set before returning, so the runtime's next resume call enters the matching case
// with the event arguments in result.
this.state = 1;
return;

case 1:
this.state = -1;
// result[0] is the panel delivered with dialog_ready; the layout can only be loaded once this
// panel exists.
_dialogpanel = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
_dialogpanel.LoadLayout("clientselect",ba);
parent._loadclients();
// resumes in state 2 once the dialog is closed
parent.__c.WaitFor("dialog_result", ba, this, _sf);
this.state = 2;
return;

case 2:
this.state = -1;
_result = (Integer) result[0];
// Passes true only when the response equals DialogResponse.POSITIVE; Cancel or any other close
// gives false, and the selection fields are left as the last click set them either way.
parent.__c.CallSubDelayed2(ba,_callback,"Selected_Result",(_result==parent.__c.DialogResponse.POSITIVE));
break;
}
        }
    }
}
    /**
     * Records the sender, then answers SubNotFound for every sub name.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

/**
 * Runs on each _initialize, giving a new dialog and an empty list and resetting the selection to 0
 * and "".
 */
public String  _class_globals() throws Exception{
_dialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog();
_customlistview1 = new com.solmevio.smartcashier.customlistview();
_selectedposition = 0;
_selectedtext = "";
return "";
}
/**
 * _index is the row's position in the list, while _value is the ID string that _loadclients
 * attached. For example, a click on row 2 whose ID is "15" sets _selectedposition to 15 and takes
 * _selectedtext from that row's first view.
 */
public String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
int _j = 0;
_selectedposition = (int)(BA.ObjectToNumber(_value));
_selectedtext = _customlistview1.GetRow(_index).GetView(0).getText();
// reset every row to the default color, then highlight the clicked one
{
final int step3 = 1;
// Loops from 0 to size minus one; with 3 rows j takes 0, 1, 2, and with an empty list the body
// never runs.
final int limit3 = _customlistview1.getSize()-1;
_j = 0 ;
for (;_j <= limit3 ;_j = _j + step3 ) {
_customlistview1.GetRow(_j).setColor(_customlistview1.normalColor);
 }
};
// Done after the reset loop, so exactly the clicked row keeps selectedColor.
_customlistview1.GetRow(_index).setColor(_customlistview1.selectedColor);
return "";
}
/**
 * Both handlers are empty; the panel and the response reach ResumableSub_ShowAsync through its
 * WaitFor calls.
 */
public void  _dialog_ready(anywheresoftware.b4a.objects.PanelWrapper _dialogpanel) throws Exception{
}
public void  _dialog_result(int _result) throws Exception{
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Adds one row per client, with the name as the shown text, the ID string as the row value, and
 * the cairo.ttf font at size 16 in black. The query has no ORDER BY, so rows appear in whatever
 * order the database returns. Rows are appended to the existing list.
 */
public String  _loadclients() throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _database._sqlcipher.ExecQuery("SELECT ID, Name FROM Client"));
while (_rs.NextRow()) {
_customlistview1.AddItem(_rs.GetString("Name"),_rs.GetString("ID"),"cairo.ttf",16F,__c.Colors.Black);
 }
;
_rs.Close();
return "";
}
/**
 * Returns as soon as the first WaitFor is reached, before the user chooses anything; the outcome
 * arrives later through Selected_Result on _callback.
 */
public void  _showselectdialog(Object _callback,String _title,int _w,int _h) throws Exception{
ResumableSub_ShowAsync rsub = new ResumableSub_ShowAsync(this,_callback,_title,_w,_h);
rsub.resume(ba, null);
}
}
