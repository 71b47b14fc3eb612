/*
 * Checks that a clock widget takes the colour and background saved on its settings screen, for a
 * member and for a signed-out user. It uses helpers from WidgetScreens: signInVip, addWidget,
 * tapSwatch, pickPhoto, widgetView, colour and showsRed.
 */
package com.pelvalio.base.ui.mime.secondary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.widget.ClockWidget;
import com.viterbibi.module_user.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import io.paperdb.Paper;

public class ToolClockActivityTest extends WidgetScreens {

    @Test
    public void clockColourAndBackgroundReachTheWidget() throws Exception {
        signInVip();
        int widget = addWidget(ClockWidget.class, R.layout.widget_clock);
        ToolClockActivity screen = Robolectric.buildActivity(ToolClockActivity.class).setup().get();
        tapSwatch(screen, 2);
        pickPhoto(screen, Color.RED);
        screen.findViewById(R.id.bt_save).performClick();
        // The widget update arrives after the click returns, so the test waits for the red
        // background before reading colours.
        TestSupport.waitFor(() -> showsRed(widgetView(widget), R.id.iv_background));

        int picked = screen.getColor(R.color.color141);
        // A widget added after the save must also show the settings, so they are stored as well as
        // pushed to existing widgets.
        for (View shown : new View[]{widgetView(widget), widgetView(addWidget(ClockWidget.class, R.layout.widget_clock))}) {
            assertEquals(picked, colour(shown, R.id.tc_left));
            assertEquals(picked, colour(shown, R.id.tc_right));
            assertTrue(showsRed(shown, R.id.iv_background));
        }
    }

    @Test
    public void signedOutSaveOpensSignInAndSavesNothing() {
        int widget = addWidget(ClockWidget.class, R.layout.widget_clock);
        ToolClockActivity screen = Robolectric.buildActivity(ToolClockActivity.class).setup().get();
        tapSwatch(screen, 2);
        screen.findViewById(R.id.bt_save).performClick();
        // Runs posted main-thread work so that anything the save queued has finished before
        // nothing-saved is asserted.
        ShadowLooper.idleMainLooper();

        TestSupport.next(screen, LoginActivity.class);
        assertNull(Paper.book().read("clock"));
        // The existing widget keeps its default colorBlacke4e.
        assertEquals(screen.getColor(R.color.colorBlacke4e), colour(widgetView(widget), R.id.tc_left));
    }
}
