// Stand-in for B4A's StringUtils library (Base64, text measuring), written for this project.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.util.Base64;
import android.widget.TextView;

public class StringUtils {
    public byte[] DecodeBase64(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }

    public String EncodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** The height in pixels that the text needs at the view's width, font and size. */
    public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
        int width = tv.getLayoutParams().width - tv.getPaddingLeft() - tv.getPaddingRight();
        return StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), width)
                .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding()).build().getHeight();
    }
}
