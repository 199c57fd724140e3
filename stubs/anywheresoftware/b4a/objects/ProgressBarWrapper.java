// Stand-in for B4A's ProgressBarWrapper (an Android ProgressBar, indeterminate), written for this project.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ProgressBar;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected ProgressBar createView(Context c) {
        return new ProgressBar(c);
    }
}
