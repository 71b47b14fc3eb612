/*
 * Checks the photo widget tool screen under Robolectric with a VIP user. The first test picks a
 * red picture, sees it previewed, saves it and then checks the launcher widget, the stored file,
 * the widget's tap target, a widget added later and a reopened screen. The second test backs out
 * of the gallery and checks that save is refused and nothing is stored. Sign-in, the fake
 * launcher, the gallery round trip and the cleanup of Paper storage and photo files between tests
 * all come from WidgetScreens.
 */
package com.pelvalio.base.ui.mime.secondary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.widget.PhotoShowWidget;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import io.paperdb.Paper;

public class ToolPhotoActivityTest extends WidgetScreens {

    @Test
    public void pickedPhotoIsSavedAndShownByTheWidget() throws Exception {
        signInVip();
        // The widget exists before the save so the test can watch it redraw; `before` is its id,
        // read back through widgetView.
        int before = addWidget(PhotoShowWidget.class, R.layout.widget_photo_show);
        ToolPhotoActivity screen = Robolectric.buildActivity(ToolPhotoActivity.class).setup().get();
        pickPhoto(screen, Color.RED);
        assertTrue(showsRed(screen.getWindow().getDecorView(), R.id.iv_widget_photo));
        screen.findViewById(R.id.bt_save).performClick();
        // The widget's redraw is awaited, not asserted at once, so the checks below run only after
        // the save has reached it.
        TestSupport.waitFor(() -> showsRed(widgetView(before), R.id.iv_widget_photo));

        assertEquals("保存成功，请返回桌面添加组件", ShadowToast.getTextOfLatestToast());
        // The picture lands under the fixed name Photos1.jpeg, the same file WidgetScreens deletes
        // after each test.
        assertTrue(new File("/sdcard/Photos1.jpeg").isFile());
        // Tapping the widget opens the photo tool's settings screen.
        widgetView(before).findViewById(R.id.layout_zhaopian).performClick();
        // The widget's tap starts its activity through the application, so the intent is taken
        // from the application's shadow rather than the screen's.
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent is resolved through the package manager, so the check passes whether or not
        // it names its component directly.
        assertEquals(ToolPhotoActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        // A widget added after the save gets its normal update; the screen opened again reads
        // the same file back.
        assertTrue(showsRed(widgetView(addWidget(PhotoShowWidget.class, R.layout.widget_photo_show)), R.id.iv_widget_photo));
        // This instance gets no pick, so the red preview must come from what the save stored.
        ToolPhotoActivity again = Robolectric.buildActivity(ToolPhotoActivity.class).setup().get();
        assertTrue(showsRed(again.getWindow().getDecorView(), R.id.iv_widget_photo));
    }

    @Test
    public void saveIsRefusedUntilAPhotoIsPicked() {
        signInVip();
        ToolPhotoActivity screen = Robolectric.buildActivity(ToolPhotoActivity.class).setup().get();
        screen.findViewById(R.id.iv_photo_add_bottom).performClick();
        // the gallery closed without a choice
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        screen.findViewById(R.id.bt_save).performClick();

        assertEquals("请选择图片后再保存", ShadowToast.getTextOfLatestToast());
        // A refused save leaves the "photo_bg" entry unwritten.
        assertNull(Paper.book().read("photo_bg"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
