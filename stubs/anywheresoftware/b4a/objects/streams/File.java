// Stand-in for B4A's File keyword (files in the app's folders and its assets), written for this project.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class File {
    public static boolean Exists(String dir, String name) {
        return new java.io.File(dir, name).exists();
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    /** A marker that stands for the app's assets. */
    public static String getDirAssets() {
        return "AssetsDir";
    }

    public static String ReadString(String dir, String name) throws IOException {
        try (InputStream in = dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(name)
                : new FileInputStream(new java.io.File(dir, name))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
