/*
 * Builds the launcher activity from a cleared static state. It then runs up to 20 rounds; each
 * round creates the starter for every service intent that was queued and lets the main looper run.
 * An ApplicationExit ends the rounds early and is kept. The visible texts are then printed, a PNG
 * is saved if the window has a size, and the test asserts that the exit came from
 * starter._service_create and that main is finishing.
 */
package com.solmevio.smartcashier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README): launches the launcher activity main the way Android does, runs the services that the
 * app starts and lets the main looper run, then prints what the screen shows and saves target/screen.png.
 * It lives among the tests because Robolectric, the Android host here, runs only under JUnit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Clears the static state that earlier tests in the same sandbox left behind.
        BehindChecks.freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        // setup() drives main through create, start and resume, the way a launch does.
        Activity shown = Robolectric.buildActivity(main.class).setup().get();
        Common.ApplicationExit ended = null;
        try {
            for (int round = 0; round < 20; round++) {
                Intent service;
                while ((service = shadowOf(app).getNextStartedService()) != null)
                    Robolectric.buildService(starter.class, service).create().startCommand(0, 1);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (Common.ApplicationExit exit) {
            ended = exit;
        }
        StringBuilder screen = new StringBuilder();
        describe(shown.getWindow().getDecorView(), screen);
        System.out.println("Screen of " + shown.getClass().getSimpleName()
                + (shown.isFinishing() ? " (finished)" : "") + ":" + (screen.length() == 0 ? " nothing shown" : screen));
        View root = shown.getWindow().getDecorView();
        // A width of 0 means the window was never laid out; no screenshot is taken then.
        if (root.getWidth() > 0) {
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        if (ended != null)
            System.out.println("The app ended in " + ownFrame(ended) + ": " + ended.getMessage());
        // The starter's installer check: the expected installer's name is hidden, so the start ends there.
        assertNotNull("the app should end at the starter's installer check", ended);
        // The frame is also the failure message, so a wrong exit point is named in the report.
        assertTrue(ownFrame(ended), ownFrame(ended).equals("starter._service_create"));
        assertTrue(shown.isFinishing());
    }

    /**
     * Returns the first stack frame inside the app package; substring(26) drops
     * "com.solmevio.smartcashier.", so a frame in that package's starter class with method
     * _service_create gives "starter._service_create". It returns "?" when no frame matches.
     */
    private static String ownFrame(Throwable t) {
        for (StackTraceElement e : t.getStackTrace())
            if (e.getClassName().startsWith("com.solmevio.smartcashier."))
                return e.getClassName().substring(26) + "." + e.getMethodName();
        return "?";
    }

    /**
     * Walks depth-first, skips invisible subtrees and lists only views whose text is not empty.
     */
    private static void describe(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.append("\n  ").append(v.getClass().getSimpleName()).append(": ").append(((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                describe(((ViewGroup) v).getChildAt(i), out);
    }
}
