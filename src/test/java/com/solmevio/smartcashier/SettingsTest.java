/*
 * Checks each settings screen reached from dash against a temporary database. Each screen should
 * show the stored values, save the edited ones and, through save(), start dash and finish. Tests
 * set the screen's static target before showing it and edit its views directly. They read results
 * back with SQL or from the statics of setting, langop and dash. The IP validator and sell's
 * invoice-title getter are also called directly.
 */
package com.solmevio.smartcashier;

import static com.solmevio.smartcashier.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings screens of dash's menu: each shows the stored values, saves them and returns to dash. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private SQL db;

    @Before
    public void behindChecks() throws Exception {
        db = BehindChecks.firstRunDone(tmp.getRoot(), 20);
        dash._userlevel = 1;
    }

    /**
     * The save button must return to dash; backToDash asserts both the start of dash and the
     * finish.
     */
    private static void save(Activity from, ButtonWrapper button1) {
        button1.getObject().performClick();
        backToDash(from);
    }

    /**
     * Clicks the row's root view, as a touch on the row would.
     */
    private static void click(customlistview list, int row) {
        ((View) list.GetRow(row).getObject()).performClick();
    }

    @Test
    public void langopSelectsTheStoredLanguageAndFormatThenSavesAndReloadsTheChosen() throws Exception {
        db.ExecNonQuery("UPDATE Setting SET Lang = 2, Format = 3");
        // The changed values are loaded into setting's statics before langop opens.
        setting._loadsettings(null);
        langop._targetscreen = "Dash";
        langop l = show(langop.class);
        assertEquals(lang._language(null, 2), l._label1.getText());
        // Language 2 is highlighted as row 1 of the first list.
        assertEquals(l._customlistview1.selectedColor,
                ((ColorDrawable) ((View) l._customlistview1.GetRow(1).getObject()).getBackground()).getColor());
        assertEquals(3, langop._formatindex);
        // Row 2 of the language list and row 3 of the format list are expected to store Lang 3 and
        // Format 5, in the table and in setting's statics.
        click(l._customlistview1, 2);
        click(l._customlistview2, 3);
        save(l, l._button1);
        assertEquals("3 5", db.ExecQuerySingleResult("SELECT Lang || ' ' || Format FROM Setting"));
        assertEquals(3, setting._languageid);
        assertEquals(5, setting._formatid);
    }

    @Test
    public void setupusersSavesBothPasswordsAndLoginTakesThem() throws Exception {
        setupusers._returntarget = "Dash";
        setupusers s = show(setupusers.class);
        assertEquals(lang._cashier_password(null, 1), s._edittext2.getObject().getHint().toString());
        s._edittext1.setText("boss");
        s._edittext2.setText("1234");
        save(s, s._button1);
        // The first field is stored as Users row 1's password; the cashier's 1234 is used by the
        // login below.
        assertEquals("boss", db.ExecQuerySingleResult("SELECT Password FROM Users WHERE ID = 1"));
        login l = show(login.class);
        // Spinner index 1 with the password saved above signs in at user level 2.
        l._spinner1.setSelectedIndex(1);
        l._edittext1.setText("1234");
        l._button1.getObject().performClick();
        assertEquals(2, dash._userlevel);
    }

    @Test
    public void printmethodShowsAndSavesThePrintSetting() throws Exception {
        printmethod._returntarget = "Dash";
        printmethod p = show(printmethod.class);
        assertEquals(lang._connected_printer(null, 1), p._checkbox1.getText());
        // After the first run the connected printer is off and the network printer on; clicking
        // both flips them to 1 and 0.
        assertFalse(p._checkbox1.getChecked());
        assertTrue(p._checkbox2.getChecked());
        p._checkbox1.getObject().performClick();
        p._checkbox2.getObject().performClick();
        save(p, p._button1);
        assertEquals("1 0", db.ExecQuerySingleResult("SELECT ConnectedPrinter || ' ' || NetworkPrinter FROM PrintSetting"));
    }

    @Test
    public void networkPrinterIpIsCheckedThenKeptInOneRow() throws Exception {
        db.ExecNonQuery("INSERT INTO NetworkPrinterSetting (IP) VALUES ('192.168.1.50')");
        networkprintesetting._returntarget = "Dash";
        networkprintesetting n = show(networkprintesetting.class);
        assertEquals("192.168.1.50", n._edittext1.getText());
        // 256 is one above the largest part allowed, so the save is refused with a message and the
        // screen stays open.
        n._edittext1.setText("192.168.1.256");
        n._button1.getObject().performClick();
        idle();
        assertEquals(lang._wrong_ip_address(null, 1), shown());
        assertFalse(n.isFinishing());
        n._edittext1.setText("127.0.0.1");
        save(n, n._button1);
        // A count of 1 shows the saved address took the place of the old one rather than adding a
        // row.
        assertEquals("1 127.0.0.1", db.ExecQuerySingleResult("SELECT COUNT(*) || ' ' || MAX(IP) FROM NetworkPrinterSetting"));
    }

    @Test
    public void inRussianTheDownloadLineAndContactUsSayWhatTheyDo() throws Exception {
        setting._languageid = 6;
        networkprintesetting._returntarget = "Dash";
        assertEquals("Нажмите здесь, чтобы скачать SmartClient", show(networkprintesetting.class)._label2.getText());
        contactus._returntarget = "Dash";
        assertEquals("Свяжитесь с нами", show(contactus.class)._label1.getText());
    }

    @Test
    public void anIpAddressIsFourDottedNumbersUpTo255() throws Exception {
        // Both ends of 0–255 pass. The failures cover too few and too many parts, a letter, a
        // trailing space and empty input, and each is named in its assertion message.
        assertTrue(starter._isvalidipaddress("0.10.200.255"));
        for (String wrong : new String[]{"1.2.3", "1.2.3.4.5", "1.2.3.x", "1.2.3.4 ", ""})
            assertFalse(wrong, starter._isvalidipaddress(wrong));
    }

    @Test
    public void invoicetitleAfterAPurchaseKeepsOneTitleThatSellPrints() throws Exception {
        starter._purchasecompleted = true;
        db.ExecNonQuery("INSERT INTO InvoiceTitle (Title) VALUES ('Old')");
        invoicetitle._targetscreen = "Dash";
        invoicetitle t = show(invoicetitle.class);
        assertEquals("Old", t._edittext1.getText());
        t._edittext1.setText("Corner Shop");
        save(t, t._button1);
        // One row remains after saving, and sell's getter returns the new title.
        assertEquals("1", db.ExecQuerySingleResult("SELECT COUNT(*) FROM InvoiceTitle"));
        assertEquals("Corner Shop", sell._getinvoicetitle());
    }

    @Test
    public void contactusOpensOnlyInstalledAppsAndBackReturnsToDash() throws Exception {
        contactus._returntarget = "Dash";
        contactus c = show(contactus.class);
        c._label2.getObject().performClick();
        idle();
        // The second label is tried without Gmail installed, so only the message shows.
        assertEquals(lang._you_must_install_gmail_first(null, 1), shown());
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        // Registering the Telegram package in Robolectric's package manager lets the third label
        // start an intent aimed at it.
        shadowOf(c.getPackageManager()).installPackage(telegram);
        c._label3.getObject().performClick();
        assertEquals("org.telegram.messenger", shadowOf(c).getNextStartedActivity().getPackage());
        // A null KeyEvent is passed; back still has to reach dash.
        c.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        backToDash(c);
    }
}
