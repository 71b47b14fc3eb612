// Stand-in for the ad and statistics SDK (com.brarefen.basecore.VTBEventMgr), a service of the
// app's maker that is not part of this project. It shows no ads and sends nothing: init and the
// splash/common events call their callback at once, the other stat calls only record.
package com.brarefen.basecore;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class VTBEventMgr {

    /** Called when the SDK has finished setting up. */
    public interface VTBCoreInitCallback {
        void initFinish();
    }

    /** Called when an event (splash, interstitial) is over and the caller may go on. */
    public interface EventCallback {
        void eventFinish();
    }

    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    /** Membership switch answered by statEventVip; only a test changes it. */
    private static volatile boolean sStatEventVip = true;

    private final List<String> mEvents = new ArrayList<>();

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    /** For tests: sets what statEventVip answers. */
    public static void setStatEventVip(boolean statEventVip) {
        sStatEventVip = statEventVip;
    }

    /** For tests: statEventVip answers true again and the recorded events are cleared. */
    public static void reset() {
        sStatEventVip = true;
        synchronized (INSTANCE.mEvents) {
            INSTANCE.mEvents.clear();
        }
    }

    /** For tests: the events recorded so far, oldest first, e.g. "tab:page_tab1". */
    public List<String> getRecordedEvents() {
        synchronized (mEvents) {
            return new ArrayList<>(mEvents);
        }
    }

    private void record(String event) {
        synchronized (mEvents) {
            mEvents.add(event);
        }
    }

    /** Sets up the SDK for the whole app; called only once the user has agreed to the privacy terms. */
    public void preInit(Application application, String channel) {
        record("preInit:" + channel);
    }

    public void init(Activity activity, String channel, VTBCoreInitCallback callback) {
        record("init:" + channel);
        callback.initFinish();
    }

    /** Whether the paid membership is required. */
    public boolean statEventVip() {
        return sStatEventVip;
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        record("splash");
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        record("common");
        callback.eventFinish();
    }

    public void statEventActivity(Activity activity) {
        record("activity:" + activity.getClass().getSimpleName());
    }

    public void statEventTab(Activity activity, String tab) {
        record("tab:" + tab);
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
        record("express");
    }

    public void statEventFirst(Activity activity) {
        record("first");
    }

    public void statEventPersonalType(Activity activity, boolean personal) {
        record("personal:" + personal);
    }
}
