/*
 * Application entry point. onCreate stores the instance in a static field and sets up logging from
 * the build's DEBUG flag. It then registers the file provider authority and the global crash
 * handler, and finally constructs UriTitleMap.
 */
package com.selvonex.eduolapplication.app;

import com.selvonex.eduolapplication.BuildConfig;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.ui.login.LoginActivity;
import com.selvonex.eduolapplication.utils.ProviderUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;

public class AppApplication extends BaseApplication {
     public static AppApplication app;

    /**
     * Returns the instance stored by onCreate; if it is called before that, it returns a new
     * AppApplication that is not stored.
     */
    public static AppApplication getApp() {

      return app == null ? new AppApplication() : app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned right after the superclass setup, so getApp returns this instance from here on.
        app = this;
        KLog.init(BuildConfig.DEBUG);
        initCrash();
        new UriTitleMap();
    }

    private void initCrash() {
        // Authority is the package name plus ".fileProvider", e.g.
        // "com.selvonex.yunrenhuapplication.fileProvider" for this APPLICATION_ID.
        ProviderUtils.initAuthority(getPackageName() + ".fileProvider");
        CaocConfig.Builder.create()
                .backgroundMode(0) //背景模式
                .enabled(true) //是否启动全局异常捕获
                .showErrorDetails(true) //是否显示错误详细信息
                .showRestartButton(true) //是否显示重启按钮
                .trackActivities(true) //是否跟踪Activity
                .minTimeBetweenCrashesMs(2000) //崩溃的间隔时间(毫秒)
                .errorDrawable(R.mipmap.icon_launcher) //错误图标
                //重新启动后的activity
                .restartActivity(LoginActivity.class)
                .apply();

    }
}
