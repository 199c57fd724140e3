/*
 * Checks welcome and login after the first run, with Users rows 1 and 2 holding the passwords boss
 * and 1234. welcome should set dash's empty-list hint, start login and finish. login should set
 * dash's user level from the spinner choice and its row's password, or show an error and stay
 * open.
 */
package com.solmevio.smartcashier;

import static com.solmevio.smartcashier.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** welcome after the first run, and login's check of the two passwords. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private SQL db;

    @Before
    public void behindChecks() throws Exception {
        db = BehindChecks.firstRunDone(tmp.getRoot(), 20);
        db.ExecNonQuery("UPDATE Users SET Password = CASE ID WHEN 1 THEN 'boss' ELSE '1234' END");
    }

    @Test
    public void welcomeCongratulatesThenOpensLoginAndAsksDashForItsHint() throws Exception {
        welcome w = show(welcome.class);
        assertEquals(lang._congratulations_you_get_20_point(null, 1), w._label1.getText());
        w._button1.getObject().performClick();
        assertTrue(dash._showemptyhint);
        startedNext(w, login.class);
        assertTrue(w.isFinishing());
    }

    @Test
    public void adminSignsInWithRowOnesPassword() throws Exception {
        login l = show(login.class);
        // With the spinner left at its first entry, the row 1 password gives user level 1.
        l._edittext1.setText("boss");
        l._button1.getObject().performClick();
        assertEquals(1, dash._userlevel);
        backToDash(l);
    }

    @Test
    public void cashierIsRefusedAnotherPasswordThenSignsInWithRowTwos() throws Exception {
        login l = show(login.class);
        l._spinner1.setSelectedIndex(1);
        // The admin's password is refused for the cashier, index 1.
        l._edittext1.setText("boss");
        l._button1.getObject().performClick();
        // idle() lets the error dialog show before its message is read.
        idle();
        assertEquals(lang._error(null, 1), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(l.isFinishing());
        l._edittext1.setText("1234");
        l._button1.getObject().performClick();
        assertEquals(2, dash._userlevel);
        backToDash(l);
    }
}
