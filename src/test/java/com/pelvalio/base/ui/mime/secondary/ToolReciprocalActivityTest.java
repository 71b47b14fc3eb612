/*
 * Tests the date-count widget screen, which serves two widgets chosen by the "widget_type" extra.
 * Type 1 saves a countdown under the Paper key "reciprocal" for ReciprocalWidget, and type 2 saves
 * an anniversary under "souvenir" for SouvenirWidget. Each test calls open first, fills the form
 * with fillIn, picks a colour, saves and waits for the widget to redraw. The @Before method signs
 * in a VIP user for every test, and a screen started without the extra shows a load-failed toast
 * and finishes.
 */
package com.pelvalio.base.ui.mime.secondary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.entitys.T2Reciprocal;
import com.pelvalio.base.entitys.T3Souvenir;
import com.pelvalio.base.widget.ReciprocalWidget;
import com.pelvalio.base.widget.SouvenirWidget;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import io.paperdb.Paper;

public class ToolReciprocalActivityTest extends WidgetScreens {
    /**
     * Set by open, and read by fillIn; open has to run first in each test.
     */
    private ToolReciprocalActivity screen;
    /**
     * The screen's decor view, where the preview's title, date and day count are read.
     */
    private View preview;

    @Before
    public void vip() {
        signInVip();
    }

    private void open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolReciprocalActivity.class);
        // The extra has to be on the intent before setup, because without it the screen already
        // gives up during creation, as the last test shows.
        screen = Robolectric.buildActivity(ToolReciprocalActivity.class, intent.putExtra("widget_type", type)).setup().get();
        preview = screen.getWindow().getDecorView();
    }

    /** Types the title, picks the day that lies the given number of days from today and returns the day count the preview shows. */
    private String fillIn(String title, int daysFromToday) {
        ((EditText) screen.findViewById(R.id.et_body_bottom2)).setText(title);
        // Tapping the date field opens an AlertDialog holding a DatePicker with id date_picker;
        // the latest dialog is taken to be that one.
        screen.findViewById(R.id.tv_body_bottom3).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Adding days rolls over months and years, so going 30 days back from the 10th of a month
        // lands in the month before.
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the positive button left queued, so the preview shows
        // the new date and count before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Calendar months count from 0, hence the +1: month index 2 and day 5 show as .03.05, with
        // a two-digit month and day.
        assertEquals(String.format("%d.%02d.%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)),
                text(preview, R.id.tv_body_bottom3));
        return text(preview, R.id.tv_reciprocal_count);
    }

    @Test
    public void countdownIsSavedAndDrawnByItsWidget() throws Exception {
        int widget = addWidget(ReciprocalWidget.class, R.layout.widget_reciprocal);
        open(1);
        assertEquals("1天", fillIn("距离考试还有", 1));
        // The second fillIn overwrites the first, so a count of 10 days is what gets saved.
        assertEquals("10天", fillIn("距离考试还有", 10));
        tapSwatch(screen, 3);
        pickPhoto(screen, Color.RED);
        screen.findViewById(R.id.bt_save).performClick();
        // Only the title is awaited; once it matches, the save has reached the widget and the
        // other fields can be checked directly.
        TestSupport.waitFor(() -> text(widgetView(widget), R.id.tv_reciprocal_title).equals("距离考试还有"));

        // Swatch 3 is stored as color 3 and appears on the widget's text as R.color.color1e6.
        int picked = screen.getColor(R.color.color1e6);
        assertTrue(showsRed(widgetView(widget), R.id.iv_reciprocal_bg));
        assertEquals(3, Paper.book().read("reciprocal", new T2Reciprocal()).color);
        // The widget that saw the save and one added afterwards are checked alike, so the redraw
        // on save and a new widget's normal update both draw from the stored countdown.
        for (View shown : new View[]{widgetView(widget), widgetView(addWidget(ReciprocalWidget.class, R.layout.widget_reciprocal))}) {
            assertTrue(showsRed(shown, R.id.iv_reciprocal_bg));
            assertEquals("距离考试还有", text(shown, R.id.tv_reciprocal_title));
            assertEquals("10天", text(shown, R.id.tv_reciprocal_count));
            assertEquals(picked, colour(shown, R.id.tv_reciprocal_title));
            assertEquals(picked, colour(shown, R.id.tv_reciprocal_count));
        }
    }

    @Test
    public void anniversaryCountsTheDaysSinceItsDateAndKeepsTheShownTitle() {
        int widget = addWidget(SouvenirWidget.class, R.layout.widget_reciprocal);
        open(2);
        assertEquals("纪念日", text(preview, R.id.tv_body_title));
        // The anniversary counts days since the date: one day ahead gives 0天, and 30 days back
        // gives 30天.
        assertEquals("0天", fillIn("", 1));
        assertEquals("30天", fillIn("", -30)); // no title typed: the one shown is kept
        tapSwatch(screen, 5);
        screen.findViewById(R.id.bt_save).performClick();
        // The wait ends once the widget's title shows the anniversary title the screen kept.
        TestSupport.waitFor(() -> text(widgetView(widget), R.id.tv_reciprocal_title).equals("我们在一起"));

        for (View shown : new View[]{widgetView(widget), widgetView(addWidget(SouvenirWidget.class, R.layout.widget_reciprocal))}) {
            assertEquals("我们在一起", text(shown, R.id.tv_reciprocal_title));
            assertEquals("30天", text(shown, R.id.tv_reciprocal_count));
            // Swatch 5 appears on the widget text as R.color.colord55.
            assertEquals(screen.getColor(R.color.colord55), colour(shown, R.id.tv_reciprocal_title));
        }
        // Type 2 writes only the souvenir record, and the countdown key stays empty.
        assertNull(Paper.book().read("reciprocal"));
        assertNull(Paper.book().read("souvenir", new T3Souvenir()).photoUri3); // no background picked
    }

    @Test
    public void screenWithoutWidgetTypeSaysLoadFailedAndCloses() {
        ToolReciprocalActivity screen = Robolectric.buildActivity(ToolReciprocalActivity.class).setup().get();
        // The toast and the finish both happen during setup, before any user action.
        assertEquals("加载失败，请稍后重试！", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
