package com.pelvalio.base.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import com.blankj.utilcode.util.Utils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.pelvalio.base.BuildConfig;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * Application: sets up Paper and utilcode at start, keeps the open activities so exit() can
 * close them all.
 */
public class App extends Application {

    /**
     * Build channel; on "huawei" the personalised recommendation switch is hidden.
     */
    public static String viterbi_app_channel = BuildConfig.FLAVOR;

    /**
     * Permissions the app asks for and why, handed to the privacy page.
     */
    public static String APP_PRIVACY = "本应用会申请以下权限：存储权限（选择、保存图片），身体活动权限（统计运动步数），"
            + "设置壁纸权限（设置桌面壁纸），创建快捷方式权限（添加DIY图标），网络权限（获取头像和天气）。";

    private static App instance;

    /**
     * Open activities in creation order; exit() finishes every one of them.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Paper.init(this);
        Utils.init(this);
        // Consent given on an earlier run: the launcher skips the dialog, so set up the SDKs here.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Sets up the outside SDKs once the user has agreed to the privacy terms: the ad and
     * statistics SDK (VTBEventMgr) for the whole app; the launcher then starts it per screen (init
     * in toMain).
     */
    public void initThirdSdk() {
        VTBEventMgr.getInstance().preInit(this, viterbi_app_channel);
    }

    /**
     * Finishes every open activity, then ends the process.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
        Process.killProcess(Process.myPid());
    }
}
