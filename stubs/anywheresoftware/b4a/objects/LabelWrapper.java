// Stand-in for B4A's LabelWrapper (a TextView), written for this project.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    protected TextView createView(Context c) {
        return new TextView(c);
    }
}
