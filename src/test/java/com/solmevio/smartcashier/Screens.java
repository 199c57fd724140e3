package com.solmevio.smartcashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the tests do with screens: open one, let the main looper run, see where it went, find a text, read a dialog. */
final class Screens {
    private Screens() {
    }

    /** Creates, starts and resumes the screen, then lets the main looper run; the controller pauses and resumes it. */
    static <T extends Activity> ActivityController<T> start(Class<T> screen) {
        ActivityController<T> c = Robolectric.buildActivity(screen).setup();
        idle();
        return c;
    }

    static <T extends Activity> T show(Class<T> screen) {
        return start(screen).get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that from started last is of class expected. */
    static void startedNext(Activity from, Class<?> expected) {
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** from started dash and is finishing. */
    static void backToDash(Activity from) {
        startedNext(from, dash.class);
        assertTrue(from.isFinishing());
    }

    /** The first TextView showing text, depth first from v, or null. */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
            return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** The message of the latest alert dialog. */
    static String shown() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
