// Stand-in for the MVVMHabit framework's crash handler (not served by any registry here): when
// enabled, an uncaught crash restarts the app into restartActivity, at most once per
// minTimeBetweenCrashesMs; a second crash within that time goes to the previous handler.
package me.goldze.mvvmhabit.crash;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;

import me.goldze.mvvmhabit.base.BaseApplication;

public class CaocConfig {
    private static final String PREFS = "caoc_config";
    private static final String LAST_CRASH = "last_crash_timestamp";

    private boolean enabled = true;
    /**
     * The handler reads only enabled, minTimeBetweenCrashesMs and restartActivity; these other
     * settings are ignored here, where the library uses them for its error screen and background
     * crashes.
     */
    private int backgroundMode;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs = 3000;
    private Integer errorDrawable;
    private Class<?> restartActivity;

    private static CaocConfig current = new CaocConfig();

    /** Takes over uncaught exceptions with the given configuration. */
    static void install(CaocConfig config) {
        current = config;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof Handler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new Handler(previous));
    }

    private static final class Handler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        Handler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            CaocConfig config = current;
            Application app = BaseApplication.getInstance();
            SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            long now = System.currentTimeMillis();
            long last = prefs.getLong(LAST_CRASH, -1);
            boolean tooSoon = last >= 0 && now - last < config.minTimeBetweenCrashesMs;
            // With no restartActivity the library guesses the launcher activity; here the crash
            // goes to the previous handler.
            if (!config.enabled || config.restartActivity == null || tooSoon) {
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
                return;
            }
            prefs.edit().putLong(LAST_CRASH, now).commit();
            // The library first shows its error screen and restarts from its button; this stub
            // starts restartActivity at once.
            Intent intent = new Intent(app, config.restartActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            app.startActivity(intent);
            Process.killProcess(Process.myPid());
        }
    }

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<?> restartActivity) {
            config.restartActivity = restartActivity;
            return this;
        }

        public void apply() {
            install(config);
        }
    }
}
