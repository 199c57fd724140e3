/*
 * Seeds Payment and Transfer rows around today's midnight and opens order through the shared
 * helpers, checking pages of 20 rows with the totals after the last page, the date picker, the
 * client filter, and a modification or cancellation through sell. pay places each order in minutes
 * from midnight, so negative minutes fall on the day before. modifyAnnsOrder leaves order paused
 * while sell runs, so that resuming it later shows the reload.
 */
package com.solmevio.smartcashier;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.solmevio.smartcashier.Screens.*;
import static com.solmevio.smartcashier.SellTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.sql.SQL;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** One day's orders, opened from dash's menu. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private SQL db;
    /**
     * set leaves the milliseconds in place, but pay divides by 1000, so they drop out of the
     * stored seconds.
     */
    private final Calendar day = Calendar.getInstance();

    @Before
    public void behindChecks() throws Exception {
        db = BehindChecks.firstRunDone(tmp.getRoot(), 20);
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // A static field that tells order which screen its back button returns to.
        order.backTarget = "Dash";
    }

    /** An order minutes after today's midnight (negative: the day before). */
    private void pay(int minutes, int cash, int left, int client) {
        // Total is always cash plus left. For example, pay(-60, 100, 0, 0) stores a total of 100
        // one hour before midnight.
        db.ExecNonQuery2("INSERT INTO Payment (Total, Cash, Left, Client, Date, Cancel) VALUES (?,?,?,?,?,0)",
                Common.ArrayToList(new Object[]{cash + left, cash, left, client, day.getTimeInMillis() / 1000 + 60 * minutes}));
    }

    private static int rows(order o) {
        // Each listed order takes four views.
        return o._scrollview1.getPanel().getObject().getChildCount() / 4;
    }

    @Test
    public void listsTheDaysOrdersNewestFirstTwentyAPageThenTheTotals() throws Exception {
        // This order, the day before, must stay out of the list and out of the totals.
        pay(-60, 100, 0, 0);
        for (int i = 1; i <= 21; i++)
            pay(i, i, 1, 0);
        order o = show(order.class);
        assertEquals(20, rows(o));
        assertEquals("00:21:00", text(o, 0));
        assertEquals("21", text(o, 1));
        assertFalse(o._label3.getVisible());
        // The second page holds the one remaining order with cash 1. Only then do the totals show:
        // cash 1+...+21 = 231 and balance 21 × 1 = 21.
        o._button5.getObject().performClick();
        assertEquals(1, rows(o));
        assertEquals("1", text(o, 1));
        assertFalse(o._button5.getVisible());
        assertEquals(lang._cash(null, 1) + ": 231", o._label3.getText());
        assertEquals(lang._balance(null, 1) + ": 21", o._label4.getText());
    }

    @Test
    public void aFullPageAboveOnlyCancelledOrdersIsTheLastPage() throws Exception {
        for (int i = 1; i <= 21; i++)
            pay(i, i, 0, 0);
        // ID 1 is the oldest order. Once it is cancelled, the 20 shown are all that count, so
        // there is no next button and the totals show at once.
        db.ExecNonQuery("UPDATE Payment SET Cancel = 1 WHERE ID = 1");
        order o = show(order.class);
        assertEquals(20, rows(o));
        assertFalse(o._button5.getVisible());
        assertTrue(o._label3.getVisible());
    }

    @Test
    public void theDatePickerListsThePickedDayAndDismissingKeepsIt() throws Exception {
        pay(1, 5, 0, 0);
        pay(-1, 7, 0, 0);
        order o = show(order.class);
        assertEquals("5", text(o, 1));
        // Today lists only the order of 5. Picking yesterday lists the order of 7, placed at one
        // minute before midnight.
        o._label2.getObject().performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("7", text(o, 1));
        // Dismissing this second picker with its negative button keeps the chosen day.
        o._button1.getObject().performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("7", text(o, 1));
    }

    @Test
    public void theClientFilterListsOneClientsOrdersUntilCleared() throws Exception {
        // Ann and Bob become clients 1 and 2. Bob's orders are 4 and 6, and 6 is newest, so it
        // comes first.
        db.ExecNonQuery("INSERT INTO Client (Name, Phone) VALUES ('Ann', 1), ('Bob', 2)");
        pay(1, 3, 0, 1);
        pay(2, 4, 0, 2);
        pay(3, 6, 0, 2);
        order o = show(order.class);
        o._button3.getObject().performClick();
        idle();
        pick("Bob");
        assertEquals(2, rows(o));
        assertEquals("6", text(o, 1));
        // button3 is red while the filter is on; button4 clears the filter and brings it back to
        // white.
        assertEquals(Colors.Red, o._button3.getObject().getCurrentTextColor());
        o._button4.getObject().performClick();
        assertEquals(3, rows(o));
        assertEquals(Colors.White, o._button3.getObject().getCurrentTextColor());
    }

    /** Ann's order of two teas and a cake (22, 10 paid), then a later order. */
    private ActivityController<order> modifyAnnsOrder() throws Exception {
        // Items 1 and 2 become Tea and Cake. Order 1 is two teas at 5 plus one cake at 12, a total
        // of 22 with 10 paid and 12 left.
        db.ExecNonQuery("UPDATE Item SET Name = CASE ID WHEN 1 THEN 'Tea' ELSE 'Cake' END WHERE ID < 3");
        db.ExecNonQuery("INSERT INTO Client (Name, Phone) VALUES ('Ann', 1)");
        pay(1, 10, 12, 1);
        pay(2, 9, 0, 0);
        db.ExecNonQuery("INSERT INTO Transfer (ItemID, Price, Quan, Pid) VALUES (1, 5, 2, 1), (2, 12, 1, 1)");
        ActivityController<order> c = start(order.class);
        // Order 2 is newer, so Ann's order is the second row (views 4 to 7), and its fourth view
        // opens sell.
        row(c.get(), 7).performClick(); // modify, on the second row
        startedNext(c.get(), sell.class);
        c.pause();
        return c;
    }

    @Test
    public void modifyEditsTheOrderInSellThenOrderReloadsAndMarksIt() throws Exception {
        ActivityController<order> c = modifyAnnsOrder();
        sell s = show(sell.class);
        assertEquals("Tea", text(s, 0));
        // sell loads the paid 10, the client name and 12 left.
        assertEquals("10", s._edittext2.getText());
        assertEquals("Ann", s._button1.getText());
        assertEquals("12", s._label3.getText());
        row(s, 3).performClick(); // +1 on the teas
        answer(BUTTON_POSITIVE);
        row(s, 7).performClick(); // delete the cake
        type(s._edittext2.getObject(), "10");
        s._button2.getObject().performClick();
        // Three teas at 5 make 15; with 10 paid, 5 is left. The cake's Transfer row is gone, and
        // the tea quantity is now 3.
        assertEquals("15|10|5|1", db.ExecQuerySingleResult("SELECT Total||'|'||Cash||'|'||Left||'|'||Client FROM Payment WHERE ID = 1"));
        assertEquals("1:3", db.ExecQuerySingleResult("SELECT group_concat(ItemID||':'||Quan) FROM Transfer"));
        startedNext(s, order.class);
        assertTrue(s.isFinishing());
        // Resuming order reloads the list. The edited order's row starts at view 4 and shows cash
        // 10, left 5 and the marked colour.
        order o = c.resume().get();
        idle();
        assertEquals("10", text(o, 5));
        assertEquals("5", text(o, 6));
        int marked = ((GradientDrawable) row(o, 4).getBackground()).getColor().getDefaultColor();
        assertEquals(Colors.RGB(205, 231, 239), marked);
    }

    @Test
    public void savingWithEveryCountZeroAlertsAndStaysInSell() throws Exception {
        modifyAnnsOrder();
        sell s = show(sell.class);
        // View 1 is the tea count and view 6 the cake count; blanking both must not save, so both
        // Transfer rows remain.
        type((EditText) row(s, 1), "0");
        type((EditText) row(s, 6), "");
        answer(BUTTON_POSITIVE);
        s._button2.getObject().performClick();
        assertEquals(lang._at_least_1(null, 1), shown());
        assertNull(shadowOf(s).getNextStartedActivity());
        assertFalse(s.isFinishing());
        assertEquals("2", db.ExecQuerySingleResult("SELECT COUNT(*) FROM Transfer"));
    }

    @Test
    public void cancelOrderAsksThenSetsCancel() throws Exception {
        ActivityController<order> c = modifyAnnsOrder();
        sell s = show(sell.class);
        answer(BUTTON_POSITIVE);
        s._button3.getObject().performClick();
        assertEquals(lang._cancel_this_order(null, 1), shown());
        // Cancelling only flags the Payment row. order, once resumed, hides it and lists just the
        // later order.
        assertEquals("1", db.ExecQuerySingleResult("SELECT Cancel FROM Payment WHERE ID = 1"));
        startedNext(s, order.class);
        order o = c.resume().get();
        idle();
        assertEquals(1, rows(o));
    }

    @Test
    public void backReturnsToDash() throws Exception {
        order o = show(order.class);
        o._button2.getObject().performClick();
        backToDash(o);
    }
}
