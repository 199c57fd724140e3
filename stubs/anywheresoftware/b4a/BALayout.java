// Stand-in for B4A's BALayout: the absolute-position ViewGroup that is the root of every activity and panel,
// written for this project.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    private static float deviceScale = 1;

    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        deviceScale = scale;
    }

    public static float getDeviceScale() {
        return deviceScale;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        int w = size(widthSpec, lp == null ? 0 : lp.width);
        int h = size(heightSpec, lp == null ? 0 : lp.height);
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            ViewGroup.LayoutParams p = v.getLayoutParams();
            v.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), 0, p.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY), 0, p.height));
        }
        setMeasuredDimension(w, h);
    }

    /** The size the parent gives, or this view's own size when the parent leaves it open (a scroll view). */
    private static int size(int spec, int own) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Math.max(own, 0) : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            LayoutParams p = (LayoutParams) v.getLayoutParams();
            v.layout(p.left, p.top, p.left + v.getMeasuredWidth(), p.top + v.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(0, 0, p.width, p.height);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }
}
