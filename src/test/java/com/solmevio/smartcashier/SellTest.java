/*
 * Exercises the sell checkout screen with a cart of two lines put in its static fields before it
 * opens. The tests cover the cart rows and total, the paid amount, deleting a row, choosing a
 * client, the print toggle, saving and leaving. Dialogs are answered either by a click queued in
 * advance with answer() or by clicking into the latest dialog after idle().
 */
package com.solmevio.smartcashier;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.solmevio.smartcashier.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Checkout of a cart of two teas (5) and a cake (12), as dash opens it. */
@RunWith(RobolectricTestRunner.class)
public class SellTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private SQL db;
    private sell s;

    @Before
    public void cart() throws Exception {
        db = BehindChecks.firstRunDone(tmp.getRoot(), 20);
        // 7 * ID - 2 prices Tea at 5 and Cake at 12; with 2 Teas and 1 Cake below, the total is 2
        // × 5 + 12 = 22.
        db.ExecNonQuery("UPDATE Item SET Name = CASE ID WHEN 1 THEN 'Tea' ELSE 'Cake' END, Price = 7 * ID - 2 WHERE ID < 3");
        // The selection list is static, so it is initialised anew to start empty.
        sell._selecteditems.Initialize();
        for (int id = 1; id <= 2; id++) {
            itemselect line = new itemselect();
            line.itemId = id;
            line.quantity = 3 - id;
            sell._selecteditems.Add(line);
        }
        // The mode, the return target and the cart are set before show().
        sell._mode = "INSERT";
        sell._returntarget = "Dash";
        s = show(sell.class);
    }

    static void answer(int button) {
        // The click is posted, not run now: it runs when the main looper next runs, so it answers
        // whichever dialog the following action has opened by then.
        BA.handler.post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
    }

    /** Clicks the row showing name in the select-client dialog, then its OK. */
    static void pick(String name) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text containing name, ignoring case. The first match's parent
        // row takes the click.
        d.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        d.getButton(BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The i-th view of the rows in sell's or order's scroll view. */
    static View row(Activity a, int i) {
        // Each cart line takes five views: name, quantity field, remove, +1 and −1. Tea's are 0–4
        // and Cake's 5–9.
        return (a instanceof sell ? ((sell) a)._scrollview1 : ((order) a)._scrollview1).getPanel().GetView(i).getObject();
    }

    static String text(Activity a, int i) {
        return ((TextView) row(a, i)).getText().toString();
    }

    /**
     * Appending one character at a time makes a text watcher fire per keystroke, as real typing
     * does.
     */
    static void type(EditText field, String keys) {
        field.setText("");
        for (char k : keys.toCharArray())
            field.getText().append(k);
    }

    @Test
    public void showsTheCartAndTheTotalFollowsEveryChange() throws Exception {
        assertEquals("Tea", text(s, 0));
        assertEquals("Cake", text(s, 5));
        assertEquals("22", s._label11.getText());
        assertEquals("22", s._edittext2.getText());
        assertEquals("✖ + −", text(s, 2) + " " + text(s, 3) + " " + text(s, 4)); // remove, +1, -1
        row(s, 3).performClick(); // +1 on the teas
        row(s, 9).performClick(); // -1 on the cake
        assertEquals("3", text(s, 1));
        assertEquals("0", text(s, 6));
        // Tea 3 × 5 plus Cake 0 × 12 gives 15; the Cake line stays, with quantity 0.
        assertEquals("15", s._label11.getText());
        type((EditText) row(s, 1), "4");
        // Typing 4 into Tea's quantity field gives 4 × 5 = 20, and the paid field follows.
        assertEquals("20", s._label11.getText());
        assertEquals("20", s._edittext2.getText());
    }

    @Test
    public void cashPaidShowsTheBalanceIsHeldAtTheTotalAndClearedIfNotANumber() throws Exception {
        assertFalse(s._button1.getVisible());
        type(s._edittext2.getObject(), "10");
        // 22 − 10 leaves a balance of 12, which brings out the client label and button.
        assertEquals("12", s._label3.getText());
        assertEquals(lang._client(null, 1), s._label4.getText());
        assertTrue(s._label3.getVisible() && s._label4.getVisible() && s._button1.getVisible());
        type(s._edittext2.getObject(), "100");
        // A payment above the total is put back to 22, and the balance widgets hide again.
        assertEquals("22", s._edittext2.getText());
        assertFalse(s._label3.getVisible() || s._label4.getVisible() || s._button1.getVisible());
        type(s._edittext2.getObject(), "1x");
        // Text that is not a number empties the field, counted as nothing paid, so the whole 22 is
        // balance.
        assertEquals("", s._edittext2.getText());
        assertEquals("22", s._label3.getText());
        assertTrue(s._button1.getVisible());
    }

    @Test
    public void deleteAsksThenRemovesTheRow() throws Exception {
        answer(BUTTON_POSITIVE);
        row(s, 2).performClick();
        assertEquals(lang._delete_this_item(null, 1), shown());
        // With Tea's row gone, Cake moves to view 0 and the total is its 12.
        assertEquals("Cake", text(s, 0));
        assertEquals("12", s._label11.getText());
    }

    @Test
    public void selectClientPutsTheNameOnTheButtonAndTheIdInTheTag() throws Exception {
        db.ExecNonQuery("INSERT INTO Client (Name, Phone) VALUES ('Ann', 1), ('Bob', 2)");
        type(s._edittext2.getObject(), "10");
        s._button1.getObject().performClick();
        // idle() lets the client dialog show before pick() reads it.
        idle();
        pick("Bob");
        assertEquals("Bob", s._button1.getText());
        // The tag carries the client's ID, the button the name.
        assertEquals(2, s._button1.getTag());
    }

    @Test
    public void printToggleSwitchesItsText() throws Exception {
        assertEquals(lang._dont_print(null, 1), s._togglebutton1.getText());
        s._togglebutton1.getObject().performClick();
        assertEquals(lang._print(null, 1), s._togglebutton1.getText());
    }

    @Test
    public void saveAsksForAClientWithABalanceThenStopsAtTheHiddenTemplate() throws Exception {
        type(s._edittext2.getObject(), "10");
        // With 12 still owed, saving stops at a message until a client is chosen; the queued
        // answer closes it.
        answer(BUTTON_POSITIVE);
        s._button2.getObject().performClick();
        assertEquals(lang._select_client_to_continue(null, 1), shown());
        // Paying the full 22 needs no client, so save goes on to read the template.
        type(s._edittext2.getObject(), "22");
        // the template is read from an asset whose name is hidden
        Throwable stop = assertThrows(RuntimeException.class, () -> s._button2.getObject().performClick()).getCause();
        assertTrue(stop instanceof FileNotFoundException);
        // No Payment row exists, so the failure comes before anything is written.
        assertEquals("0", db.ExecQuerySingleResult("SELECT COUNT(*) FROM Payment"));
    }

    @Test
    public void cancelAndTheBackKeyReturnToDash() throws Exception {
        s._button3.getObject().performClick();
        // Cancel sets dash's clear-on-resume flag, starts dash and finishes sell.
        assertTrue(dash._clearonresume);
        backToDash(s);
        s = show(sell.class);
        s.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(s.isFinishing());
    }
}
