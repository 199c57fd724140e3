// Stand-in for B4A's Phone library (secure settings, SDK version) over Android's own classes, written for this project.
package anywheresoftware.b4a.phone;

import android.os.Build;
import android.provider.Settings;
import anywheresoftware.b4a.BA;

public class Phone {
    public String GetSettings(String name) {
        return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
