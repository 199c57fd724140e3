// Stand-in for B4A's core runtime class BA (event dispatch to the module's subs, the WaitFor registry,
// value conversions), written for this project.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    /** The activities and services BAs were created for; Common.ExitApplication ends them. */
    public static final Set<Context> components = Collections.newSetFromMap(new WeakHashMap<>());
    /** Resumable subs waiting for an event (Common.WaitFor). */
    public static final ArrayList<Waiter> waiters = new ArrayList<>();

    public Context context;
    public Activity activity;
    public Service service;
    public Object eventsTarget;
    public BA processBA;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;
    public String className;
    /** The activity's root layout (activity BAs and the class BAs made from them). */
    public BALayout vg;

    public BA(Context ctx, BALayout vg, BA processBA, String notUsed, String className) {
        context = ctx;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        applicationContext = ctx.getApplicationContext();
        packageName = ctx.getPackageName();
        if (ctx instanceof Activity || ctx instanceof Service) {
            components.add(ctx);
        }
        if (processBA != null) {
            activity = (Activity) ctx;
            htSubs = processBA.htSubs;
            sharedProcessBA = processBA.sharedProcessBA;
        } else {
            sharedProcessBA = new SharedProcessBA();
        }
    }

    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        context = parent.context;
        activity = parent.activity;
        vg = parent.vg;
        sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getMethods()) {
            if (m.getName().startsWith("_")) {
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    /**
     * throwErrorIfMissing is not used: an event with no matching sub returns null in this stub,
     * whereas B4A raises an error for it when the flag is true.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
            Object... params) {
        event = event.toLowerCase(cul);
        if (resumeWaiter(event, sender, params) || !allowDuringPause && sharedProcessBA.isActivityPaused) {
            return null;
        }
        Object old = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound) {
                    return r;
                }
            }
            Method m = htSubs.get(event);
            return m == null ? null : m.invoke(eventsTarget, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw unwrap(e.getCause());
        } catch (Exception e) {
            throw unwrap(e);
        } finally {
            senderHolder.set(old);
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
            boolean throwErrorIfMissing, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissing, params));
    }

    /** Resumes the first sub waiting for this event whose filter matches the sender; false if none. */
    public static boolean resumeWaiter(String event, Object sender, Object[] params) {
        for (Waiter w : waiters) {
            Object f = w.filter();
            if (w.event().equals(event) && (f == null || f == sender || f.equals(sender)
                    || f instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) f).getObjectOrNull() == sender)) {
                waiters.remove(w);
                try {
                    w.rs().resume(w.ba(), params);
                } catch (Exception e) {
                    throw unwrap(e);
                }
                return true;
            }
        }
        return false;
    }

    static RuntimeException unwrap(Throwable t) {
        if (t instanceof Error) {
            throw (Error) t;
        }
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    /**
     * Empty in this stub, so no activity result reaches the app; B4A's BA hands each result to the
     * callback registered when the intent was started.
     */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent intent) {
    }

    public static void LogInfo(String s) {
        Log.i("B4A", s);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        return o instanceof Double || o instanceof Float ? NumberToString(((Number) o).doubleValue()) : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static long ObjectToLongNumber(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : (long) Double.parseDouble(String.valueOf(o));
    }

    public static String NumberToString(int n) {
        return String.valueOf(n);
    }

    public static String NumberToString(long n) {
        return String.valueOf(n);
    }

    public static String NumberToString(double n) {
        return n == Math.rint(n) && Math.abs(n) < 1e15 ? String.valueOf((long) n) : String.valueOf(n);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number
                    ? ((Number) test).doubleValue() == ((Number) v).doubleValue() : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    public record Waiter(String event, BA ba, ResumableSub rs, Object filter) {
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused;
    }

    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }
}
