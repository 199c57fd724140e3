// Stand-in for the Dialogs library's CustomLayoutDialog: an AlertDialog around a blank panel, written for this project.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class InputDialog {
    public static class CustomLayoutDialog {
        private AlertDialog dialog;
        private PanelWrapper panel;

        /** Shows the dialog; posts dialog_ready(panel), then dialog_result(DialogResponse), with the returned sender. */
        public Object ShowAsync(String title, String positive, String cancel, String negative, BA ba, Bitmap icon,
                boolean cancelable) {
            Object sender = new Object();
            Context ctx = ba.context;
            panel = new PanelWrapper();
            panel.setObject(new BALayout(ctx));
            // BUTTON_POSITIVE -1, BUTTON_NEGATIVE -2, BUTTON_NEUTRAL -3 are B4A's POSITIVE, NEGATIVE and CANCEL;
            // closing it by back or outside touch answers CANCEL.
            DialogInterface.OnClickListener click = (d, which) ->
                    BA.handler.post(() -> ba.raiseEvent(sender, "dialog_result", which));
            AlertDialog.Builder b = new AlertDialog.Builder(ctx).setTitle(title).setView(panel.getObject())
                    .setCancelable(cancelable).setOnCancelListener(d -> BA.handler.post(
                            () -> ba.raiseEvent(sender, "dialog_result", DialogInterface.BUTTON_NEUTRAL)));
            if (icon != null) {
                b.setIcon(new BitmapDrawable(ctx.getResources(), icon));
            }
            if (positive.length() > 0) {
                b.setPositiveButton(positive, click);
            }
            if (cancel.length() > 0) {
                b.setNeutralButton(cancel, click);
            }
            if (negative.length() > 0) {
                b.setNegativeButton(negative, click);
            }
            dialog = b.show();
            BA.handler.post(() -> ba.raiseEvent(sender, "dialog_ready", panel));
            return sender;
        }

        /** Sizes the dialog window, and lays the panel out at the same size so that a layout loaded into it sees it. */
        public void SetSize(int width, int height) {
            dialog.getWindow().setLayout(width, height);
            View v = panel.getObject();
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            lp.width = width;
            lp.height = height;
            v.setLayoutParams(lp);
            v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, width, height);
        }
    }
}
