/*
 * Checks the add-client screen, reached from sell's client button when no client exists. Each test
 * starts from the first-run state with 20 points, so lang index 1 matches the Lang=1 setting. The
 * name and phone are typed into the fields, and the Client table is read back through clients().
 */
package com.solmevio.smartcashier;

import static com.solmevio.smartcashier.Screens.*;
import static com.solmevio.smartcashier.SellTest.*;
import static org.junit.Assert.*;

import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding a client, from sell's select-client button while the Client table is empty. */
@RunWith(RobolectricTestRunner.class)
public class ClientsAddTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private SQL db;

    @Before
    public void behindChecks() throws Exception {
        db = BehindChecks.firstRunDone(tmp.getRoot(), 20);
    }

    /**
     * Joins every row as Name:Phone; with an empty table the test expects null.
     */
    private String clients() {
        return db.ExecQuerySingleResult("SELECT group_concat(Name || ':' || Phone) FROM Client");
    }

    @Test
    public void sellWithoutClientsOpensClientsAddWhichSavesTheClientAndReturns() throws Exception {
        // sell reads its selected items and mode when it is shown, so both are set first.
        sell._selecteditems.Initialize();
        sell._mode = "INSERT";
        sell s = show(sell.class);
        s._button1.getObject().performClick();
        startedNext(s, clientsadd.class);
        clientsadd c = show(clientsadd.class);
        assertEquals(lang._add_new_client(null, 1), c._label1.getText());
        c._edittext1.setText("Ann");
        c._edittext6.setText("555");
        c._button7.getObject().performClick();
        assertEquals("Ann:555", clients());
        startedNext(c, sell.class);
        assertTrue(c.isFinishing());
    }

    @Test
    public void anEmptyNameOrPhoneIsRefusedAndBackSavesNothing() throws Exception {
        clientsadd._returntarget = "Sell";
        clientsadd c = show(clientsadd.class);
        c._edittext1.setText("Ann");
        c._button7.getObject().performClick();
        idle();
        assertEquals(lang._please_enter_a_name(null, 1), shown());
        c._edittext1.setText(" ");
        c._edittext6.setText("555");
        c._button7.getObject().performClick();
        assertNull(clients());
        assertFalse(c.isFinishing());
        c._button2.getObject().performClick();
        startedNext(c, sell.class);
        assertTrue(c.isFinishing());
    }
}
