// Stand-in for the MVVMHabit framework (not served by any registry here): keeps the application
// for the framework's utilities.
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Application getInstance() {
        return instance;
    }
}
