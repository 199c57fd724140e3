// Stand-in for B4A's Common keywords (dialogs, number formatting, WaitFor and resumable subs, starting
// activities, ExitApplication), written for this project. Every member is static: the app calls them through null.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Objects;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final float Density = Resources.getSystem().getDisplayMetrics().density;
    public static anywheresoftware.b4a.keywords.constants.Colors Colors;
    public static anywheresoftware.b4a.keywords.constants.Gravity Gravity;
    public static anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes;
    public static anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse;
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface;
    public static anywheresoftware.b4a.objects.streams.File File;
    private static final int CANCEL = anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL;
    private static ProgressDialog progress;

    /** What a resumable sub returns; it identifies the sub for its "complete" event. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    /** Thrown by ExitApplication so that no line after it runs. */
    public static class ApplicationExit extends Error {
        public ApplicationExit() {
            super("The application ended (ExitApplication).");
        }
    }

    /** The activity BA for this BA: itself, or the current activity of its process. */
    private static BA activityBA(BA ba) {
        if (ba.vg != null) {
            return ba;
        }
        WeakReference<BA> r = ba.sharedProcessBA.activityBA;
        return r == null ? null : r.get();
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        String ev = event.toLowerCase(BA.cul);
        BA.waiters.removeIf(w -> w.event().equals(ev) && Objects.equals(w.filter(), senderFilter));
        BA.waiters.add(new BA.Waiter(ev, ba, rs, senderFilter));
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        BA.handler.post(() -> BA.resumeWaiter("complete", rs, new Object[]{value}));
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        // Unlike B4A, this stub starts nothing. B4A starts a target service that is not running
        // and holds the call until a paused target activity resumes. Here the call is only posted
        // to the target class's static processBA field, whatever state that module is in.
        BA.handler.post(() -> {
            try {
                BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
                target.raiseEvent2(ba.eventsTarget, true, sub, false, arg);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static void StartActivity(BA ba, Object target) {
        BA a = activityBA(ba);
        Context c = a != null ? a.activity : BA.applicationContext;
        Intent i = target instanceof Intent ? (Intent) target : new Intent(c, (Class<?>) target);
        if (!(target instanceof Intent)) {
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); // a running module comes back rather than anew
        }
        if (a == null) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(i);
    }

    /** Ends the application: finishes its activities, stops its services and stops the caller. */
    public static void ExitApplication() {
        // B4A ends the whole process here. This stub does less and other than that: it finishes
        // each tracked activity, stops each tracked service, clears the list, and then throws
        // ApplicationExit so that the caller's remaining lines do not run.
        for (Context c : BA.components.toArray(new Context[0])) {
            if (c instanceof Activity) {
                ((Activity) c).finish();
            } else {
                ((Service) c).stopSelf();
            }
        }
        BA.components.clear();
        throw new ApplicationExit();
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (activityBA(ba).vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (activityBA(ba).vg.getHeight() * percent / 100);
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static String NumberFormat(double n, int minInts, int maxFracs) {
        return NumberFormat2(n, minInts, maxFracs, 0, true);
    }

    /** Formats with the device locale's separators. */
    public static String NumberFormat2(double n, int minInts, int maxFracs, int minFracs, boolean grouping) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance();
        f.setMinimumIntegerDigits(minInts);
        f.setMaximumFractionDigits(maxFracs);
        f.setMinimumFractionDigits(minFracs);
        f.setGroupingUsed(grouping);
        return f.format(n);
    }

    public static String SmartStringFormatter(String format, Object value) {
        // The format argument is ignored in this stub, so every value comes out as plain
        // ObjectToString text. In B4A the format is applied to the value, for example a number
        // format such as 1.2 or xml escaping.
        return BA.ObjectToString(value);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(Arrays.asList(array));
        return l;
    }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }

    public static void LogImpl(String id, String message, int color) {
        // Only the message reaches logcat, under the tag B4A. The id and the color are dropped, so
        // colored log lines lose their color in this stub.
        Log.i("B4A", message);
    }

    private static AlertDialog.Builder builder(CharSequence message, CharSequence title, String positive,
            String cancel, String negative, BA ba, DialogInterface.OnClickListener l) {
        AlertDialog.Builder b = new AlertDialog.Builder(activityBA(ba).activity).setMessage(message).setTitle(title);
        if (!positive.isEmpty()) {
            b.setPositiveButton(positive, l);
        }
        if (!cancel.isEmpty()) {
            b.setNeutralButton(cancel, l);
        }
        if (!negative.isEmpty()) {
            b.setNegativeButton(negative, l);
        }
        return b;
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** Modal: returns the DialogResponse of the pressed button (CANCEL when closed otherwise). The icon is unused. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        int[] result = {CANCEL};
        anywheresoftware.b4a.Msgbox.showModal(
                builder(message, title, positive, cancel, negative, ba, (d, which) -> result[0] = which).create());
        return result[0];
    }

    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /** Raises msgbox_result(DialogResponse) with the returned dialog as sender. The icon is unused. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        return builder(message, title, positive, cancel, negative, ba,
                (d, which) -> ba.raiseEventFromUI(d, "msgbox_result", which)).setCancelable(cancelable)
                .setOnCancelListener(d -> ba.raiseEventFromUI(d, "msgbox_result", CANCEL)).show();
    }

    /** Raises inputlist_result(index, or DialogResponse.CANCEL) with the returned dialog as sender. */
    public static Object InputListAsync(List items, CharSequence title, int checkedIndex, BA ba, boolean cancelable) {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = BA.ObjectToCharSequence(items.Get(i));
        }
        // checkedIndex is ignored in this stub: setItems shows a plain list with nothing
        // preselected. B4A's InputList shows radio items with that index already checked.
        return new AlertDialog.Builder(activityBA(ba).activity).setTitle(title).setCancelable(cancelable)
                .setItems(texts, (d, i) -> ba.raiseEventFromUI(d, "inputlist_result", i))
                .setOnCancelListener(d -> ba.raiseEventFromUI(d, "inputlist_result", CANCEL)).show();
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progress = ProgressDialog.show(activityBA(ba).activity, "", text, true, cancelable);
    }

    public static void ProgressDialogHide() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
