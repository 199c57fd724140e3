// Stand-in for the PackageUtils B4A library over the host's PackageManager, written for this project.
package flm.b4a.packageutils;

import anywheresoftware.b4a.BA;

public class PackageUtils {
    public String GetMyPackageName() {
        return BA.applicationContext.getPackageName();
    }

    /** The store that installed the package, or null when none did. */
    @SuppressWarnings("deprecation")
    public String GetInstallerPackageName(String packageName) {
        return BA.applicationContext.getPackageManager().getInstallerPackageName(packageName);
    }
}
