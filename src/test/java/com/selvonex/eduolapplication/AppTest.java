/*
 * Base class for Robolectric tests of the app. Before each test it starts the backend at the app's
 * base_url and records the agreement consent in ShareUtils. Screens opened through start() keep
 * their controllers, so the after-step can destroy them in reverse order. Helpers run the main
 * looper, poll for asynchronous answers, sign in through the repository and count backend calls by
 * route.
 */
package com.selvonex.eduolapplication;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.selvonex.eduolapplication.bean.LoginBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.utils.MD5Utils;
import com.selvonex.eduolapplication.utils.ShareUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;
import stub.backend.Endpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in, seeded afresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected static final String PHONE = "13800000000";
    /**
     * signIn sends the MD5 of this password, the same hash the app sends.
     */
    protected static final String PASSWORD = "abc12345";
    protected Application app;
    protected Endpoints server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // endpoints() gives the object whose calls list and user data the tests inspect.
        server = BackendServer.start(app.getString(R.string.base_url)).endpoints();
        ShareUtils.setAgreeProto();
    }

    @After
    public void destroyScreens() {
        // Screens are destroyed newest first, so the top screen goes before the ones beneath it. A
        // screen a test has already destroyed is skipped.
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).pause().stop().destroy();
            }
        }
        // Idling runs the tasks posted during destruction before the next test starts.
        idle();
    }

    /** Signs in through the backend, as the sign-in screen does, and keeps the session. */
    protected void signIn(String phone) {
        // blockingFirst holds the test thread until the repository answers. The response's data is
        // stored just as a login from the screen would store it.
        ShareUtils.saveLogin(DemoRepository.getInstance().login(new LoginBean(phone, MD5Utils.getMD5Code(PASSWORD))).blockingFirst().getData());
    }

    protected <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(app, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return start(screen, intent);
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume. Its controller is kept so
        // that destroyScreens and comeBackTo can reach it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** Starts the screen that the app asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startNext(Class<T> expected) {
        // getNextStartedActivity consumes the intent it returns, so each recorded start can be
        // taken only once.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /** Brings a screen that start() opened back to the foreground, as closing the one above it does. */
    protected void comeBackTo(Activity screen) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == screen) {
                // Only controllers created by start() are found here; others are ignored.
                controller.pause().stop().restart().resume();
            }
        }
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for answers coming back from the backend. */
    protected static void waitFor(BooleanSupplier condition) {
        // At most 500 rounds of idling plus a 10 ms sleep, about 5 seconds of sleep in all, before
        // the test fails.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives background threads, such as network answers, time to post their
                // results to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The backend calls made so far. */
    protected int calls(String route) {
        // The calls list is read while holding the endpoints object's lock, the same lock the
        // tests use for all server reads.
        synchronized (server) {
            return (int) server.calls.stream().filter(route::equals).count();
        }
    }
}
