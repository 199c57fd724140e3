// Stand-in for B4A's DialogResponse keyword (the dialog button results), written for this project.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, NEGATIVE = DialogInterface.BUTTON_NEGATIVE,
            CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
