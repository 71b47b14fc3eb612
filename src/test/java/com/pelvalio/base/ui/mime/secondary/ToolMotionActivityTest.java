/*
 * Tests the step screen and its widget with a shadow step-detector sensor, with count, day and
 * colour kept in Paper under "motion". The sensor is added before every test so a screen can
 * register on it. The tests cover counting and showing steps, resetting a stored count from
 * another day, the widget's minute timer, and the dialog shown when activity-recognition
 * permission is refused.
 */
package com.pelvalio.base.ui.mime.secondary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.entitys.T5Motion;
import com.pelvalio.base.widget.MotionWidget;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.paperdb.Paper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

public class ToolMotionActivityTest extends WidgetScreens {
    /**
     * A step-detector sensor that step() sends events from.
     */
    private final Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
    private ShadowSensorManager sensors;

    @Before
    public void phoneWithStepDetector() {
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        // Must run before any screen is opened, or the screen finds no detector to listen to.
        sensors.addSensor(detector);
    }

    private ToolMotionActivity open() {
        return Robolectric.buildActivity(ToolMotionActivity.class).setup().get();
    }

    private static String count(ToolMotionActivity screen) {
        return text(screen.getWindow().getDecorView(), R.id.tv_motion_count);
    }

    private void step(float value) {
        // Sends one detector event carrying only the given value.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(detector).setValues(new float[]{value}).build());
    }

    @Test
    public void stepsAreCountedAndShownByTheWidget() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        int widget = addWidget(MotionWidget.class, R.layout.widget_motion);
        ToolMotionActivity screen = open();
        step(1.0f);
        step(1.0f);
        // Two events of 1.0 and one of 0.5 leave the count at 2, so the 0.5 event adds nothing.
        step(0.5f);
        TestSupport.waitFor(() -> text(widgetView(widget), R.id.tv_motion_count).equals("今天走了2步"));

        assertEquals("今天走了2步", count(screen));
        assertEquals(2, Paper.book().read("motion", new T5Motion()).count);
    }

    @Test
    public void aStoredDayOtherThanTodayResetsTheCount() {
        // Day of the month, matching the day field kept in T5Motion.
        int today = Integer.parseInt(new SimpleDateFormat("dd").format(new Date(System.currentTimeMillis())));
        T5Motion stored = new T5Motion();
        stored.count = 7;
        stored.day = today;
        Paper.book().write("motion", stored);
        ActivityController<ToolMotionActivity> first = Robolectric.buildActivity(ToolMotionActivity.class).setup();
        assertEquals("今天走了7步", count(first.get()));
        // closed as the system closes it, the first screen stops counting; only the second counts
        first.pause().stop().destroy();
        // Once destroyed, the first screen is no longer a sensor listener, so the later step
        // reaches only the second screen.
        assertFalse(sensors.hasListener(first.get()));

        // For today from 1 to 31 this gives a different day from 1 to 28; for example 28 gives 1
        // and 31 gives 4.
        stored.day = today % 28 + 1;
        Paper.book().write("motion", stored);
        ToolMotionActivity screen = open();
        assertEquals("今天走了0步", count(screen));
        step(1.0f);
        T5Motion saved = Paper.book().read("motion");
        assertEquals(1, saved.count);
        // The reset count is stored again under today's day.
        assertEquals(today, saved.day);
    }

    @Test
    public void theWidgetsMinuteTimerKeepsItsColourAndStopsWithTheLastWidget() {
        TestScheduler clock = new TestScheduler();
        // Computation-scheduler timers run on the test clock, and new-thread work runs at once on
        // the caller. reset() in finally restores both for other tests.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            T5Motion stored = new T5Motion();
            // A stored colour of 3 shows as color1e6 in the widget.
            stored.color = 3;
            stored.count = 4;
            Paper.book().write("motion", stored);
            // a full update replaces the views a widget shows, as on a phone
            shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setAlwaysRecreateViewsDuringUpdate(true);
            int widget = addWidget(MotionWidget.class, R.layout.widget_motion);
            addWidget(MotionWidget.class, R.layout.widget_motion); // each update reaches a new provider
            // Runs only the actions that are already due, without moving the clock.
            clock.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.color1e6), colour(widgetView(widget), R.id.tv_motion_count));

            new MotionWidget().onDisabled(RuntimeEnvironment.getApplication()); // the last widget removed
            stored.count = 9;
            Paper.book().write("motion", stored);
            // After onDisabled, a full minute passes with count 9 stored, but the widget still
            // shows 4, so the timer has stopped.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("今天走了4步", text(widgetView(widget), R.id.tv_motion_count));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void refusedActivityRecognitionShowsTheDialog() {
        ToolMotionActivity screen = open();
        // The screen asks for the permission when opened, with request code 321, and this test
        // answers that request as denied.
        assertEquals(321, shadowOf(screen).getLastRequestedPermission().requestCode);
        screen.onRequestPermissionsResult(321, new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
                new int[]{PackageManager.PERMISSION_DENIED});

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("健康运动权限", shadowOf(dialog).getTitle().toString());
        assertEquals("健康运动权限不可用", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有获得权限，应用无法运行！", ShadowToast.getTextOfLatestToast());
        // The negative button shows the toast and closes the screen.
        assertTrue(screen.isFinishing());
    }
}
