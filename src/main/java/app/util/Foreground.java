/*
 * Tracks activities through Application lifecycle callbacks. Created activities are pushed onto a
 * stack and removed when destroyed, and the last resumed one is held weakly. The resumed and
 * paused flags, together with a delayed check on the handler, decide when the app turns foreground
 * or background, and listeners are told of each change. getInstance throws until the static
 * instance field has been assigned.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

public class Foreground implements Application.ActivityLifecycleCallbacks {

    public static Foreground instance;

    public boolean resumed = false;
    public boolean paused = true;

    /**
     * new Handler() binds to the Looper of the constructing thread, so this object must be built
     * on a thread that has one.
     */
    public Handler handler = new Handler();

    /**
     * Copy-on-write lets listeners be added or removed while a notification loop runs.
     */
    public List<Listener> listeners = new CopyOnWriteArrayList<>();

    public Runnable check;

    public Stack<Activity> activityStack = new Stack<>();

    public static Foreground getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised - invoke " +
                    "at least once with parameterised init/get");
        }
        return instance;
    }

    public static Foreground get() { return getInstance(); }

    public Activity getCurActivity() { return getTopActivity(); }

    public Activity getTopActivity(){
        Activity topActivity = null;
        try {
            // lastElement throws on an empty stack. That case and a null top both fall back to the
            // weakly held resumed activity, so the result can still be null.
            topActivity = activityStack.lastElement();
        }
        catch (Exception e){
            e.printStackTrace();
            topActivity = resumedActivity != null ? resumedActivity.get():null;
        }
        if(topActivity == null){
            topActivity = resumedActivity != null ? resumedActivity.get():null;
        }
        return topActivity;
    }


    public interface Listener {

        void onBecameBackground();

        void onBecameForeground();

    }

    public static final String TAG = Foreground.class.getName();

    public WeakReference<Activity> resumedActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = new WeakReference<>(activity);

        paused = false;
        // resumed starts false, so the first resume reports foreground. A resume within the
        // pending check's delay finds resumed still true and reports nothing.
        boolean wasBackground = !resumed;
        resumed = true;

        if (check != null)
            handler.removeCallbacks(check);

        if (wasBackground) {
            for (Listener l : listeners) {
                try {
                    l.onBecameForeground();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (check != null)
            handler.removeCallbacks(check);

        // 延迟确认，期间没有页面恢复才算进入后台
        handler.postDelayed(check = new Runnable() {
            @Override
            public void run() {
                // Example: activity A pauses and B resumes 200 ms later, removing this check, so
                // no transition fires. With no resume for 3000 ms the check clears resumed and
                // notifies background.
                if (resumed && paused) {
                    resumed = false;
                    for (Listener l : listeners) {
                        try {
                            l.onBecameBackground();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }, 3000);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }
}
