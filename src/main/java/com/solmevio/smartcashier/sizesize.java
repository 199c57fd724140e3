package com.solmevio.smartcashier;

import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;

public class sizesize {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Sets the button's text size so that the text fits inside the button: its line height at most
     * factor times the button's height, its width at most the button's inner width.
     */
    public static String _fittext(BA ba, ButtonWrapper btn, String text, float factor) throws Exception {
        TextView b = (TextView) btn.getObject();
        Paint p = new Paint();
        p.setTypeface(b.getTypeface());
        p.setTextSize(100);
        Paint.FontMetrics fm = p.getFontMetrics();
        float size = btn.getHeight() * factor * 100 / (fm.descent - fm.ascent);
        String shown = b.isAllCaps() ? text.toUpperCase() : text;
        int inner = btn.getWidth() - b.getPaddingLeft() - b.getPaddingRight();
        float w = p.measureText(shown);
        if (w > 0) {
            size = Math.min(size, inner * 100 / w);
        }
        b.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        // widths do not scale exactly with the size: shrink until the line fits as the button measures it
        while (size > 1 && b.getPaint().measureText(shown) > inner) {
            size *= 0.98F;
            b.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
