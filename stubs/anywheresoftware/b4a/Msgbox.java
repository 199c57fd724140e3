// Stand-in for B4A's Msgbox helper: shows a modal dialog and blocks in a nested message loop until it closes,
// written for this project.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog open;

    /** Closes the modal dialog that is open, if any (the activity pauses). */
    public static void dismiss(boolean closeOnly) {
        if (open != null) {
            isDismissing = true;
            open.dismiss();
        }
    }

    /** Shows the dialog and runs the main looper's messages one at a time until the dialog is closed. */
    public static void showModal(Dialog d) {
        Dialog outer = open;
        open = d;
        d.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
            next.setAccessible(true);
            recycle.setAccessible(true);
            while (d.isShowing()) {
                Message m = (Message) next.invoke(Looper.myQueue());
                m.getTarget().dispatchMessage(m);
                recycle.invoke(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            open = outer;
        }
    }
}
