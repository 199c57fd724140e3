// Stand-in for B4A's ButtonWrapper (a Button), written for this project.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected Button createView(Context c) {
        return new Button(c);
    }
}
