/*
 * Tests the client list, the edit screen and the balance screen against a database filled in
 * @Before. Ann (ID 1) has an open order with 30 left and a cancelled one with 20 left, and Bob (ID
 * 2) has paid in full. Rows are read through fixed view indices. Modal questions are answered by a
 * runnable posted before the click that opens them.
 */
package com.solmevio.smartcashier;

import static com.solmevio.smartcashier.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** clients (list, add, modify through clientsedit, delete) and clientsbalance (pay off). */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private SQL db;
    /**
     * A one-element array, so the posted lambda can record the question's text.
     */
    private final String[] asked = new String[1];

    @Before
    public void behindChecks() throws Exception {
        db = BehindChecks.firstRunDone(tmp.getRoot(), 20);
        db.ExecNonQuery("INSERT INTO Client (Name, Phone) VALUES ('Ann', 555), ('Bob', 777)");
        // Ann: 30 left on an order, 20 on a cancelled one; Bob: paid in full
        db.ExecNonQuery("INSERT INTO Payment (Total, Cash, Left, Client, Date, Cancel) VALUES "
                + "(100, 70, 30, 1, 0, 0), (50, 30, 20, 1, 0, 1), (40, 40, 0, 2, 0, 0)");
    }

    /**
     * Returns the text of the child view at index i.
     */
    private static String text(PanelWrapper p, int i) {
        return p.GetView(i).getText();
    }

    /** The modal question's answer, posted before the click that asks it. */
    private void answerYes() {
        BA.handler.post(() -> {
            // Records the question before pressing the positive button, so the test can check what
            // was asked.
            asked[0] = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
    }

    @Test
    public void clientsListsTheClientsAddsThroughClientsaddAndShowsTheNewRowOnReturn() throws Exception {
        clients._returntarget = "Dash";
        ActivityController<clients> c = start(clients.class);
        clients s = c.get();
        assertEquals(lang._clients(null, 1), s._label1.getText());
        // Column 2 of the header panel is the Action heading.
        assertEquals(lang._action(null, 1), text(s._panel1, 2));
        PanelWrapper rows = s._scrollview1.getPanel();
        // Each client row takes four views: name, phone, modify and delete; Bob therefore starts
        // at 4, and a third row would start at 8.
        assertEquals("Ann", text(rows, 0));
        assertEquals("555", text(rows, 1));
        assertEquals("Bob", text(rows, 4));
        s._button1.getObject().performClick();
        assertEquals("Clients", clientsadd._returntarget);
        startedNext(s, clientsadd.class);
        // The row is inserted while the list is paused, so it appears only if resume rebuilds the
        // list.
        c.pause();
        db.ExecNonQuery("INSERT INTO Client (Name, Phone) VALUES ('Cid', 999)");
        c.resume();
        idle();
        assertEquals("Cid", text(rows, 8));
        s._button2.getObject().performClick();
        backToDash(s);
    }

    @Test
    public void modifyOpensClientseditWhichRefusesAnEmptyFieldAndSavesTheChange() throws Exception {
        ActivityController<clients> c = start(clients.class);
        // Index 6 is Bob's modify view (4 + 2), which is why the edit screen receives client ID 2.
        clients.mostCurrent._scrollview1.getPanel().GetView(6).getObject().performClick();
        startedNext(c.get(), clientsedit.class);
        assertEquals(2, clientsedit._clientid);
        c.pause();
        clientsedit e = show(clientsedit.class);
        assertEquals("Bob", e._edittext1.getText());
        assertEquals("777", e._edittext6.getText());
        // An empty phone draws the same name prompt that an empty name does.
        e._edittext6.setText("");
        e._button7.getObject().performClick();
        idle();
        assertEquals(lang._please_enter_a_name(null, 1), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(e.isFinishing());
        e._edittext1.setText("Bobby");
        e._edittext6.setText("778");
        e._button7.getObject().performClick();
        assertTrue(e.isFinishing());
        assertEquals("778", db.ExecQuerySingleResult("SELECT Phone FROM Client WHERE Name = 'Bobby'"));
        c.resume();
        idle();
        assertEquals("Bobby", text(c.get()._scrollview1.getPanel(), 4));
    }

    @Test
    public void deleteAfterYesMakesTheClientsOrdersCashOrders() throws Exception {
        clients s = show(clients.class);
        answerYes();
        // Index 3 is Ann's delete view.
        s._scrollview1.getPanel().GetView(3).getObject().performClick();
        assertEquals(lang._any_orders_to(null, 1), asked[0]);
        assertEquals("0", db.ExecQuerySingleResult("SELECT COUNT(*) FROM Client WHERE ID = 1"));
        // Both of Ann's payments, including the cancelled one, end with Cash, Left and Client at
        // 0, while Total stays; Bob's payment (Total 40) is left out of the check.
        assertEquals("100 0 0|50 0 0", db.ExecQuerySingleResult(
                "SELECT GROUP_CONCAT(Cash || ' ' || Left || ' ' || Client, '|') FROM Payment WHERE Total <> 40"));
        assertEquals("Bob", text(s._scrollview1.getPanel(), 0));
    }

    @Test
    public void clientsbalanceShowsWhatIsLeftAndPaysItOff() throws Exception {
        clientsbalance._backtarget = "Dash";
        clientsbalance b = show(clientsbalance.class);
        assertEquals(lang._client_balance(null, 1), b._label1.getText());
        PanelWrapper rows = b._scrollview1.getPanel();
        // Four views make one row: only Ann's open order counts, since the cancelled 20 and Bob's
        // 0 are not listed.
        assertEquals(4, rows.getObject().getChildCount());
        assertEquals("Ann", text(rows, 0));
        assertEquals("30", text(rows, 2));
        answerYes();
        rows.GetView(3).getObject().performClick();
        assertEquals(lang._pay_off_balance(null, 1), asked[0]);
        // Paying off moves Left into Cash on the open order (70 + 30 = 100, Left 0), while the
        // cancelled order keeps 30 and 20.
        assertEquals("100 0|30 20", db.ExecQuerySingleResult(
                "SELECT GROUP_CONCAT(Cash || ' ' || Left, '|') FROM Payment WHERE Client = 1"));
        // The list is rebuilt empty once nothing is left to pay.
        assertEquals(0, rows.getObject().getChildCount());
        b._button2.getObject().performClick();
        startedNext(b, dash.class);
    }
}
