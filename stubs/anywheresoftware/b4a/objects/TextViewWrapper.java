// Stand-in for B4A's TextViewWrapper: text members shared by labels, buttons and edit texts, written for this project.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setTypeface(Typeface tf) {
        getObject().setTypeface(tf);
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    /** "END", "START", "MIDDLE" or "MARQUEE". */
    public void setEllipsize(String where) {
        getObject().setEllipsize(TextUtils.TruncateAt.valueOf(where));
    }
}
