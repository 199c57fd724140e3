// Stand-in for B4A's CanvasWrapper, only as the holder of BitmapWrapper (a wrapped Bitmap), written for this project.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }
}
