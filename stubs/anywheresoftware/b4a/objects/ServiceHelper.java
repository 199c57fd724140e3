// Stand-in for B4A's ServiceHelper and its StarterHelper: activities wait until the starter service has been
// created, as B4A does. Written for this project.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        /** Set once the starter's onCreate has run (runWaitForLayouts); tests may set or clear it. */
        public static boolean starterCreated;
        private static final ArrayList<Runnable> waiting = new ArrayList<>();

        /** True when the activity can go on now; otherwise r runs once the starter is created. */
        public static boolean startFromActivity(Activity act, BA processBA, Runnable r, boolean unused) {
            BA.components.add(act);
            if (starterCreated) {
                return true;
            }
            waiting.add(r);
            try {
                act.startService(new Intent(act, Class.forName(BA.packageName + ".starter")));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            return false;
        }

        public static void runWaitForLayouts() {
            starterCreated = true;
            for (Runnable r : waiting) {
                BA.handler.post(r);
            }
            waiting.clear();
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (starterCreated) {
                handleStart.run();
            }
            return starterCreated;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        public static void removeWaitForLayout() {
            waiting.clear();
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean unused, Class<?> notUsed) {
            context.startService(intent);
        }

        /** Wraps the starting intent, or the intent a receiver put in its "b4a_internal_intent" extra. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper sh, BA ba) {
            Intent inner = intent.getParcelableExtra("b4a_internal_intent");
            IntentWrapper w = new IntentWrapper();
            w.setObject(inner != null ? inner : intent);
            return w;
        }
    }
}
