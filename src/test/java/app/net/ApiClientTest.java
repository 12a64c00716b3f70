/*
 * Checks the network layer against a StandInServer that each test starts for itself and stops
 * afterwards. One test rebuilds the application's API client from the stored baseUrl and token,
 * makes a synchronous init-config call, and recomputes the x-at signature from the recorded
 * headers. The other registers a route by hand and drives ARouter navigation, pumping the main
 * looper until a NavCallback reports arrival or interruption.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.common.bean.InitBean;
import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.ibase.user.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.net.interceptor.ApiClient;
import app.permission.InitConfigService;
import app.util.MmkvStore;
import backend.ServerRequest;
import backend.StandInServer;

/** Job 1's plumbing: the client CustomApplication builds from the baseUrl setting, its headers and sign, and the route tables. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh server, which stop
     * releases afterwards.
     */
    private final StandInServer server = new StandInServer().start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void initConfigReachesTheServerWithTheTokenAndTheSignOfItsHeaders() throws Exception {
        String token = server.store.newUser("creator").token;
        // Both settings must be written before onCreate runs, because the client is built from
        // them there.
        MmkvStore.putString("baseUrl", server.baseUrl());
        MmkvStore.putString("login_token", token);
        // the application builds its client again from the setting, as at a start
        RuntimeEnvironment.getApplication().onCreate();

        // execute runs the call on the test thread, so the body and the recorded request are both
        // ready on the next line.
        ResponseBody<InitBean> body = ApiClient.ApiFactory.getInstance().create(InitConfigService.class).fetchInitConfig().execute().body();

        assertEquals(1001, body.status.code);
        assertEquals("/waterMark/index", body.result.getWatermarkLink());
        ServerRequest request = server.lastRequest("/qc/v1/common/initconfig");
        assertEquals(token, request.header("x-token"));
        assertEquals("demoapp", request.header("x-channel"));
        // x-at signs the x- headers (values in name order); its x-st is taken again, so it may be a second later
        TreeMap<String, String> headers = new TreeMap<>();
        // Header names are lowercased and only the first value of each is kept. The TreeMap then
        // orders them by name, which is the order the values are joined in.
        request.headers.forEach((name, values) -> headers.put(name.toLowerCase(Locale.ROOT), values.get(0)));
        // x-at is the signature itself, so it is not among the signed values; headers that don't
        // start with x- are dropped too.
        headers.remove("x-at");
        headers.keySet().removeIf(name -> !name.startsWith("x-"));
        long st = Long.parseLong(headers.get("x-st"));
        boolean signed = false;
        // Both st and st + 1 are tried. With an x-st of 1000, for example, the values are joined
        // with 1000 and then with 1001. The lowercased join is hashed, that hash is prefixed and
        // hashed again, and the result is compared with x-at.
        for (long second = st; second <= st + 1; second++) {
            headers.put("x-st", String.valueOf(second));
            String a = md5(String.join("", headers.values()).toLowerCase(Locale.ROOT));
            // With |= the flag stays true once either second has matched.
            signed |= request.header("x-at").equals(md5("qc" + "Android" + "YOUR_APP_SECRET" + a));
        }
        assertTrue(signed);
    }

    @Test
    public void aRouteThatNeedsLoginStopsAtTheLoginInterceptorUntilAUserIsKnown() throws Exception {
        // The route group is added by hand so that /gate/page resolves to a plain Activity without
        // generated route tables.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/gate/page",
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/gate/page", "gate", null, -1, 10000)));
        // With an empty user id the login interceptor stops the route; with an id set, the same
        // path arrives.
        UserSession.userId = "";
        assertEquals("interrupted", navigate("/gate/page"));
        UserSession.userId = "10001";
        assertEquals("arrived", navigate("/gate/page"));
    }

    /** Interceptors run on ARouter's pool, the activity starts on the main looper. */
    private static String navigate(String path) throws InterruptedException {
        // The callbacks may run on another thread, so the outcome is handed over through a
        // thread-safe queue.
        BlockingQueue<String> outcome = new LinkedBlockingQueue<>();
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication(), new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                outcome.add("arrived");
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                outcome.add("interrupted");
            }
        });
        String result = null;
        // Each pass idles the main looper, so a pending activity start can run, then waits up to
        // 10 ms for a callback. After 500 passes without an outcome the method returns null.
        for (int i = 0; result == null && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            result = outcome.poll(10, TimeUnit.MILLISECONDS);
        }
        return result;
    }

    private static String md5(String text) throws Exception {
        // Signum 1 keeps the digest positive. %032x pads with zeros to 32 hex digits, so a digest
        // that starts with a zero byte keeps its leading zeros.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }
}
