/*
 * Checks under Robolectric how the app comes up. The Application object is AppApplication and is
 * the instance AppApplication.getApp returns, and the file-provider authority and one URL-to-title
 * entry resolve. The manifest's launcher is LoginActivity, which shows the phone field and the
 * login button. Finally, the default uncaught-exception handler restarts into LoginActivity with a
 * cleared task, and only once.
 */
package com.selvonex.eduolapplication;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.selvonex.eduolapplication.app.AppApplication;
import com.selvonex.eduolapplication.app.UriTitleMap;
import com.selvonex.eduolapplication.ui.login.LoginActivity;
import com.selvonex.eduolapplication.utils.ProviderUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app started as Android starts it: the Application of the manifest, then its launcher.
 */
public class StartTest extends AppTest {

    @Test
    public void startsIntoTheSignInScreen() throws Exception {
        assertTrue(app instanceof AppApplication);
        assertSame(app, AppApplication.getApp());
        // The test expects the authority to be the package name plus ".fileProvider", so the
        // expected value follows the package name.
        assertEquals(app.getPackageName() + ".fileProvider", ProviderUtils.getAuthority());
        assertEquals("排行榜", UriTitleMap.getTitle("http://pages.app.example/#/pages/ly/rankingList"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class named by the launch intent is loaded and narrowed with asSubclass, which
        // throws ClassCastException if it is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertSame(LoginActivity.class, launcher);
        Activity screen = start(launcher, launch);
        assertNotNull(screen.findViewById(R.id.et_phone));
        assertEquals("登录", ((TextView) screen.findViewById(R.id.text_login)).getText().toString());
    }

    @Test
    public void anUncaughtCrashRestartsIntoSignInOnceWithinTwoSeconds() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        // getNextStartedActivity removes the start it returns, so the check at the end sees only a
        // start made by the second crash.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("again"));
        } catch (RuntimeException passedOn) {
            // the previous handler may rethrow
        }
        // A second crash right after the first must start nothing.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
