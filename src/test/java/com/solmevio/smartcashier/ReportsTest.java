/*
 * Runs the chartreports, statics and reports screens under Robolectric against a temporary
 * database seeded with four orders over today and yesterday, and checks their figures, tables,
 * navigation and printing. The @Before method writes clients, item names, payments and transfer
 * lines. Each test then opens a screen with Screens.show and drives it by clicks and the date
 * picker. It reads back labels, the HTML last loaded into the WebView, or the last print job.
 */
package com.solmevio.smartcashier;

import static com.solmevio.smartcashier.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

/** chartreports' choice, statics' figures of a day and reports' period table, over two days of orders. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void ordersOfTwoDays() throws Exception {
        SQL db = BehindChecks.firstRunDone(tmp.getRoot(), 20);
        db.ExecNonQuery("INSERT INTO Client (Name) VALUES ('Ann'), ('Bob')");
        // Only items 1 and 2 are renamed, the two the Transfer rows below refer to.
        db.ExecNonQuery("UPDATE Item SET Name = CASE ID WHEN 1 THEN 'Tea' ELSE 'Cake' END WHERE ID < 3");
        // today 9:00, today 9:30 for Ann, today 14:00 for Bob cancelled, yesterday 10:00 for Bob
        int[][] p = {{30, 30, 0, 0, 0, 540, 0}, {50, 20, 30, 1, 0, 570, 0}, {40, 40, 0, 2, 0, 840, 1}, {70, 70, 0, 2, -1, 600, 0}};
        // Each row of p is Total, Cash, Left, Client, day offset, minute of the day and Cancel.
        // day() gives epoch milliseconds and the division stores whole seconds, so offset 0 with
        // 570 becomes today at 9:30.
        for (int[] r : p)
            db.ExecNonQuery2("INSERT INTO Payment (Total, Cash, Left, Client, Date, Cancel) VALUES (?,?,?,?,?,?)",
                    Common.ArrayToList(new Object[]{r[0], r[1], r[2], r[3], day(r[4], r[5]) / 1000, r[6]}));
        // Pid follows payment insertion order: order 1 sells one Tea, order 2 two Cakes, cancelled
        // order 3 nine Teas, yesterday's order 4 seven Teas.
        db.ExecNonQuery("INSERT INTO Transfer (ItemID, Price, Quan, Pid) VALUES (1,10,1,1), (2,10,2,2), (1,10,9,3), (1,10,7,4)");
    }

    /**
     * Calendar is lenient, so 840 minutes rolls over to 14:00, and an offset of -1 on the first of
     * a month lands in the previous month.
     */
    private static long day(int offset, int minutes) {
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) + offset, 0, minutes, 0);
        // set() keeps the current milliseconds, so they are cut off here to land on a whole
        // second.
        return c.getTimeInMillis() / 1000 * 1000;
    }

    /**
     * Running the looper after the click lets a dialog or started screen appear before the next
     * assertion.
     */
    private static void click(anywheresoftware.b4a.objects.ViewWrapper<?> v) {
        v.getObject().performClick();
        idle();
    }

    /** Answers the open date picker with the day before today, by its OK button. */
    private static void pickYesterday() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        // The cast assumes the click before this call opened a DatePickerDialog as the latest
        // dialog.
        DatePickerDialog d = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The positive button is what delivers the date to the screen's date-set callback;
        // updateDate alone only moves the picker.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String html(reports r) {
        // Only the last loadDataWithBaseURL call is visible through the shadow.
        return shadowOf(r._webview1.getObject()).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void chartreportsOpensStatisticsAndReportsAndBackGoesToDash() throws Exception {
        chartreports._backtarget = "Dash";
        chartreports c = show(chartreports.class);
        assertEquals(lang._statistics(null, 1), c._button1.getText());
        click(c._button1);
        startedNext(c, statics.class);
        click(c._button2);
        startedNext(c, reports.class);
        // Opening reports from here also stores Chartreports as reports' own back target.
        assertEquals("Chartreports", reports._backtarget);
        c.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        backToDash(c);
    }

    @Test
    public void staticsShowsTodaysFiguresWithoutTheCancelledOrderThenYesterdays() throws Exception {
        statics._backtarget = "Chartreports";
        statics s = show(statics.class);
        // Traced from the seed: two uncancelled orders today, one with 30 left, cash 30 + 20 = 50.
        // Cake wins 2 to 1 only because the cancelled nine Teas are excluded, and both orders fall
        // in the nine o'clock hour.
        String[] today = {"2", "1", "50", "30", "Cake", "09:00"};
        String[] yesterday = {"1", "0", "70", "0", "Tea", "10:00"};
        for (String[] want : new String[][]{today, yesterday}) {
            assertEquals(want[0], s._label3.getText());
            assertEquals(want[1], s._label5.getText());
            assertEquals(want[2], s._label8.getText());
            assertEquals(want[3], s._label10.getText());
            assertEquals(want[4], s._label12.getText());
            assertEquals(want[5], s._label14.getText());
            // On the second pass yesterday is picked again and nothing further is checked.
            click(s._button1);
            pickYesterday();
        }
        // The second button must finish statics without starting any screen.
        click(s._button2);
        assertNull(shadowOf(s).getNextStartedActivity());
        assertTrue(s.isFinishing());
    }

    @Test
    public void inRussianTheTitlesNameTheirOwnFigures() throws Exception {
        // Language 6 gives the Russian texts checked below.
        setting._languageid = 6;
        statics s = show(statics.class);
        assertEquals("Самый продаваемый товар", s._label11.getText());
        assertEquals("Часы пик", s._label13.getText());
        assertTrue(show(reports.class)._label3.getText().startsWith("Клиент: "));
    }

    @Test
    public void reportsTablesTodaysOrdersThenPrintsThePage() throws Exception {
        reports r = show(reports.class);
        click(r._button1);
        assertTrue(r._panel1.getVisible());
        assertFalse(r._panel2.getVisible());
        String html = html(r);
        // String.split puts the text before the first <tr in its own piece, so 5 pieces means 4
        // rows.
        assertEquals(5, html.split("<tr").length); // the header and today's three orders
        assertTrue(html.contains("<td>Ann</td><td>50</td><td>20</td><td>30</td>"));
        // The cancelled 40 is in the table but not in Cash (30 + 20) or Balance.
        assertEquals("Cash: 50", r._label5.getText());
        assertEquals("Balance: 30", r._label6.getText());
        click(r._button3);
        assertTrue(r._panel2.getVisible());
        click(r._button4); // Print, beside the next button
        // The second entry of the last recorded print job is the printed HTML, which must equal
        // what the WebView showed.
        String[] job = PdfDocumentWrapper.Printer.jobs.get(PdfDocumentWrapper.Printer.jobs.size() - 1);
        assertEquals(html, job[1]);
        assertTrue(r._panel1.getVisible());
    }

    @Test
    public void aPeriodOfTwoDaysForOneClientMarksTheCancelledOrderAndLeavesItOutOfTheTotals() throws Exception {
        reports r = show(reports.class);
        // Picking yesterday on the fourth label's date picker widens the period to two days.
        click(r._label4);
        pickYesterday();
        click(r._label3);
        AlertDialog clients = ShadowAlertDialog.getLatestAlertDialog();
        ((View) find(clients.getWindow().getDecorView(), "Bob").getParent()).performClick();
        clients.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Client: Bob", r._label3.getText());
        click(r._button1);
        String html = html(r);
        // Three rows: the header, yesterday's 70 and today's cancelled 40, both Bob's.
        assertEquals(4, html.split("<tr").length);
        // (?s) lets .* cross line breaks; the 70 row must come before the struck-through 40 row.
        assertTrue(html.matches("(?s).*<tr><td>[^<]*</td><td>Bob</td><td>70<.*"
                + "<tr style='text-decoration:line-through'><td>[^<]*</td><td>Bob</td><td>40<.*"));
        assertEquals("Cash: 70", r._label5.getText());
        // The 40 order is cancelled and the 70 was paid in full, so nothing is owed.
        assertEquals("Balance: 0", r._label6.getText());
    }
}
