// Stand-in for the MVVMHabit framework (not served by any registry here): unit conversion.
package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

public class ConvertUtils {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
