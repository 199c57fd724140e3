// Stand-in for B4A's ConcreteViewWrapper (any View; text and text colour when it is a TextView), written for this project.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.TextView;

public class ConcreteViewWrapper extends ViewWrapper<View> {
    public String getText() {
        return ((TextView) getObject()).getText().toString();
    }

    public int getTextColor() {
        return ((TextView) getObject()).getCurrentTextColor();
    }
}
