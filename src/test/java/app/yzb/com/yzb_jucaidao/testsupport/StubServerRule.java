package app.yzb.com.yzb_jucaidao.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.utils.SharedUtils;
import app.yzb.com.yzb_jucaidao.utils.saveObjectUtils;

import stub.server.StubServer;

/**
 * Starts the stand-in server for each test, on one free port per JVM that the system property
 * "yzb.baseUrl" (read by CommonUrl) names, so every screen and presenter talks to it.
 */
public class StubServerRule extends ExternalResource {
    public StubServer server;
    private boolean running;

    @Override
    protected void before() throws IOException {
        server = new StubServer(port());
        server.start();
        running = true;
        enableClicks();
        resetSession();
    }

    private static java.util.Map<java.lang.reflect.Field, Object> startValues;

    /** A new process, as each test starts: the session's statics back to the values they started with. */
    public static void resetSession() {
        try {
            if (startValues == null) {
                startValues = new java.util.HashMap<>();
                for (Class<?> c : new Class<?>[]{app.yzb.com.yzb_jucaidao.constant.Constant.class,
                        app.yzb.com.yzb_jucaidao.utils.SharedUtils.class, app.yzb.com.yzb_jucaidao.utils.GotoLoginUtil.class}) {
                    for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                        if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
                            f.setAccessible(true);
                            startValues.put(f, f.get(null));
                        }
                    }
                }
            }
            for (java.util.Map.Entry<java.lang.reflect.Field, Object> e : startValues.entrySet()) {
                e.getKey().set(null, e.getValue());
            }
            // SpUtils' singleton reads the preferences of the application that made it: the next one is made for this one.
            java.lang.reflect.Field settings = app.yzb.com.yzb_jucaidao.utils.SpUtils.class.getDeclaredField("instance");
            settings.setAccessible(true);
            settings.set(null, null);
            // A new process has a new event bus: earlier tests' screens no longer hear this one's events.
            java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ButterKnife's debounced clicks stay off when the last test's "enable again" never ran. */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void after() {
        stop();
    }

    /** Stops the server now (a later request finds nobody listening). */
    public void stop() {
        if (running) {
            server.stop();
            running = false;
        }
    }

    private static synchronized int port() throws IOException {
        String url = System.getProperty("yzb.baseUrl");
        if (url == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                url = "http://127.0.0.1:" + socket.getLocalPort() + "/";
            }
            System.setProperty("yzb.baseUrl", url);
        }
        return Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1"));
    }

    /** The session as login leaves it for a seed user: token, user id, saved profile, "isLogin"; returns the token. */
    public String logIn(String loginName) {
        Map<String, Object> user = server.db().first("users", "loginName", loginName);
        Gson gson = new Gson();
        Map<String, Object> info = new java.util.HashMap<>((Map<String, Object>) user.get("info"));
        info.put("userId", user.get("id"));
        Constant.accountResult = gson.fromJson("{\"errorCode\":\"0\",\"data\":" + gson.toJson(info) + "}", LoginResult.class);
        Constant.key = server.sessions().create(user);
        Constant.userId = String.valueOf(user.get("id"));
        saveObjectUtils.putBean(RuntimeEnvironment.getApplication(), "userData", Constant.accountResult, "user");
        SharedUtils.put("isLogin", true);
        SharedUtils.put("key", Constant.key);
        return Constant.key;
    }

    /** The dialog fragment the screen shows once its looper has run, or null. */
    public static DialogFragment dialog(FragmentActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (an async answer has arrived); fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
