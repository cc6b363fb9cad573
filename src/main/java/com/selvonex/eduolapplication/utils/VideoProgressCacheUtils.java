package com.selvonex.eduolapplication.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvonex.eduolapplication.app.AppApplication;

/**
 * Watch progress of each chapter, as a fraction of its length, kept across screens and starts.
 */
public class VideoProgressCacheUtils {
    private static SharedPreferences prefs() {
        return AppApplication.getApp().getSharedPreferences("video_progress", Context.MODE_PRIVATE);
    }

    public static void saveProgress(String chapterId, float progress) {
        prefs().edit().putFloat(chapterId, progress).apply();
    }

    /**
     * 0 for a chapter with no saved progress.
     */
    public static float getProgress(String chapterId) {
        return prefs().getFloat(chapterId, 0);
    }
}
