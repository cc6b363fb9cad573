// Stand-in for the MVVMHabit framework (not served by any registry here): a log switch.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public class KLog {
    private static boolean showLog;

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static void d(String tag, String message) {
        if (showLog) {
            Log.d(tag, message);
        }
    }
}
