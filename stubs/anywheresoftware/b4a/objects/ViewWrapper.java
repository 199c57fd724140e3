// Stand-in for B4A's ViewWrapper: the base of the view wrappers (geometry, tag, colour, click events), written for this project.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Creates the native view in ba's context; a non-empty event name wires its events to ba. */
    public void Initialize(BA ba, String eventName) {
        T v = createView(ba.context);
        v.setId(++lastId);
        v.setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
        setObject(v);
        String ev = eventName.toLowerCase(BA.cul);
        if (ev.length() > 0) {
            wire(ba, ev);
        }
    }

    @SuppressWarnings("unchecked")
    protected T createView(Context c) {
        return (T) new View(c);
    }

    protected void wire(BA ba, String ev) {
        View v = getObject();
        // This stub sets a click listener on every wired view, which also makes the view
        // clickable; B4A sets one only when the <ev>_click sub exists, as the long-click check
        // below does.
        v.setOnClickListener(x -> ba.raiseEvent(x, ev + "_click"));
        if (ba.subExists(ev + "_longclick")) {
            v.setOnLongClickListener(x -> {
                ba.raiseEvent(x, ev + "_longclick");
                return true;
            });
        }
    }

    private BALayout.LayoutParams pos() {
        return (BALayout.LayoutParams) getObject().getLayoutParams();
    }

    public int getLeft() {
        return pos().left;
    }

    public void setLeft(int left) {
        pos().left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return pos().top;
    }

    public void setTop(int top) {
        pos().top = top;
        getObject().requestLayout();
    }

    /** The width the layout params give, or the laid-out width when they say MATCH_PARENT/WRAP_CONTENT. */
    public int getWidth() {
        int w = getObject().getLayoutParams().width;
        return w >= 0 ? w : getObject().getWidth();
    }

    public void setWidth(int width) {
        getObject().getLayoutParams().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        int h = getObject().getLayoutParams().height;
        return h >= 0 ? h : getObject().getHeight();
    }

    public void setHeight(int height) {
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Recolours a shape background (keeping its corners and border), else sets a plain colour background. */
    public void setColor(int color) {
        Drawable d = getObject().getBackground();
        if (d instanceof GradientDrawable) {
            ((GradientDrawable) d.mutate()).setColor(color);
        } else {
            getObject().setBackground(new android.graphics.drawable.ColorDrawable(color));
        }
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public void setPadding(int[] p) {
        getObject().setPadding(p[0], p[1], p[2], p[3]);
    }

    public void RemoveView() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null) {
            parent.removeView(getObject());
        }
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void SendToBack() {
        View v = getObject();
        ViewGroup parent = (ViewGroup) v.getParent();
        parent.removeView(v);
        parent.addView(v, 0);
    }
}
