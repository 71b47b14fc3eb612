/*
 * Checks the daily-quote screen with no VIP sign-in and setStatEventVip(false): saving still goes
 * through, and the save records a "common" event and starts no other screen. The quote and swatch
 * 4 are stored under the Paper key "talk", drawn by both an existing and a newly added TalkWidget,
 * and read back by a fresh screen.
 */
package com.pelvalio.base.ui.mime.secondary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.brarefen.basecore.VTBEventMgr;
import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.entitys.T8talk;
import com.pelvalio.base.widget.TalkWidget;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.paperdb.Paper;

public class ToolTalkActivityTest extends WidgetScreens {

    @Test
    public void withTheSwitchOffTheQuoteIsSavedAfterTheAd() {
        // This is the only screen test that does not call signInVip; with this switch off, the
        // save path records the "common" event checked below.
        VTBEventMgr.setStatEventVip(false);
        int widget = addWidget(TalkWidget.class, R.layout.widget_talk);
        ToolTalkActivity screen = Robolectric.buildActivity(ToolTalkActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_talk_everyday)).setText("今天也要加油");
        tapSwatch(screen, 4);
        screen.findViewById(R.id.bt_save).performClick();
        // The quote text on the widget marks that the save has reached it.
        TestSupport.waitFor(() -> text(widgetView(widget), R.id.tv_talk).equals("今天也要加油"));

        assertTrue(VTBEventMgr.getInstance().getRecordedEvents().contains("common"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(4, Paper.book().read("talk", new T8talk()).color);
        for (View shown : new View[]{widgetView(widget), widgetView(addWidget(TalkWidget.class, R.layout.widget_talk))}) {
            assertEquals("今天也要加油", text(shown, R.id.tv_talk));
            // Swatch 4 appears on the widget's text as R.color.color6d6, and it is stored as color
            // 4.
            assertEquals(screen.getColor(R.color.color6d6), colour(shown, R.id.tv_talk));
        }
        // A new screen shows the saved quote in its own preview.
        View again = Robolectric.buildActivity(ToolTalkActivity.class).setup().get().getWindow().getDecorView();
        assertEquals("今天也要加油", text(again, R.id.tv_talk));
    }
}
