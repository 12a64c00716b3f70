/*
 * A base for Robolectric tests that drive whole screens against a server object started fresh for
 * each test. Before each test it stores the server's address as both base URLs, clears the login,
 * resets statics that Robolectric carries between tests, and runs the application's onCreate.
 * After each test it destroys every activity it started and stops the server. Subclasses open
 * screens through start or control so that teardown can reach them. They follow the app across
 * screens with nextStarted and startNext, and use await where answers arrive from other threads.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.prilanor.android.ibase.user.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.Foreground;
import app.util.MmkvStore;
import backend.StandInServer;
import backend.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Where a job's test starts: the stand-in server, the app's setting pointed at it, logged out, the application started again. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;
    protected Application app;
    /**
     * It holds every controller made by control. JUnit creates a new instance for each test, so
     * the list starts empty every time.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startApp() {
        server = new StandInServer().start();
        // Both the API address and the web-page address point at the server, so no request leaves
        // the test.
        MmkvStore.putString("baseUrl", server.baseUrl());
        MmkvStore.putString("baseH5Url", server.baseUrl());
        // Each test starts as a guest; a test that needs a user calls logIn again with a nickname.
        logIn(null);
        // Robolectric keeps statics between tests: the new application registers its own activity tracker
        Foreground.instance = null;
        app = RuntimeEnvironment.getApplication();
        // a screen that the manifest does not declare fails to start, as on a phone
        shadowOf(app).checkActivities(true);
        // Android creates the manifest's providers at start (OkDownload's keeps the context), Robolectric when first asked
        app.getContentResolver().acquireContentProviderClient("com.lorlavel.android.com.liulishuo.okdownload").close();
        // This runs after the addresses, the cleared login and the provider are in place, so
        // whatever onCreate reads sees this test's values.
        app.onCreate();
        // ARouter initialises once a JVM: its routes start from this test's application, not the first one's
        try {
            // The field is static, hence the null target in set. If the class or field is missing,
            // setup fails with IllegalStateException instead of routing with an old context.
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopApp() {
        // and keeps the event bus: no screen of this test may take the next one's events
        for (ActivityController<?> controller : controllers) {
            // It follows Android's order of pause, stop, destroy. Only activities opened through
            // control are covered.
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Idles the main looper until done (the network answers on other threads), at most 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before any sleep, so a condition that already holds returns at
        // once. When the 500 tries of 20 ms run out, it returns without failing, which is why
        // callers assert after awaiting.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // The sleep gives background threads time to answer, and idle then runs what they
            // posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the user on the server and in the app's session as login does; null logs out. */
    protected Store.User logIn(String nickName) {
        // Each named call creates a new server user, so two calls with the same nickname give two
        // users.
        Store.User user = nickName == null ? null : server.store.newUser(nickName);
        // Logged out is stored as empty strings, never null.
        UserSession.userId = user == null ? "" : String.valueOf(user.id);
        UserSession.token = user == null ? "" : user.token;
        // Both the in-memory session and the stored copy are set, so code reading either one sees
        // the same user.
        MmkvStore.putString("login_userId", UserSession.userId);
        MmkvStore.putString("login_token", UserSession.token);
        return user;
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return control(type, intent).get();
    }

    /** Starts as {@link #start} does and hands back the controller (to pause and resume the activity). */
    protected <T extends Activity> ActivityController<T> control(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume until it is visible.
        // Registering the controller here is what lets stopApp destroy it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller;
    }

    /** A screen of another app (the system's) answers intents like this one, as on a phone. */
    protected void otherAppAnswers(Intent intent) {
        ResolveInfo screen = new ResolveInfo();
        screen.activityInfo = new ActivityInfo();
        // An intent without a package is answered by "com.android.system". One with package p gets
        // an activity named p.Screen.
        screen.activityInfo.packageName = intent.getPackage() == null ? "com.android.system" : intent.getPackage();
        screen.activityInfo.name = screen.activityInfo.packageName + ".Screen";
        // After this, resolving the intent finds a matching activity instead of none.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, screen);
    }

    /** The next activity that the app asked to start (ARouter, Router and startActivity all end there), waited for. */
    protected Intent nextStarted() throws InterruptedException {
        // peek leaves the intent queued and get removes it, so each call returns the next start in
        // order. If the wait runs out, get returns null.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts what the app asked for, as Android would. */
    @SuppressWarnings("unchecked")
    protected Activity startNext() throws Exception {
        Intent intent = nextStarted();
        // The intent must name its component, because an implicit one has no class name to load.
        return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }
}
