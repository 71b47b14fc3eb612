/*
 * Checks used and free storage on the memory widget and on its settings screen, using ShadowStatFs
 * figures for the external storage folder. storage() replaces the figures, so a later save
 * recomputes from the new ones.
 */
package com.pelvalio.base.ui.mime.secondary;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.common.App;
import com.pelvalio.base.widget.MemoryWidget;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@Config(application = ToolMemoryActivityTest.MountedStorageApp.class)
public class ToolMemoryActivityTest extends WidgetScreens {
    /** The app on a phone whose storage is mounted from its start, before the widget receivers are made. */
    public static class MountedStorageApp extends App {
        @Override
        protected void attachBaseContext(Context base) {
            // Must come before super.attachBaseContext so storage already reads as mounted while
            // the app starts.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            super.attachBaseContext(base);
        }
    }

    /** Blocks of ShadowStatFs.BLOCK_SIZE (4096 bytes) in one GB. */
    private static final int GB = 1024 * 1024 * 1024 / ShadowStatFs.BLOCK_SIZE;

    private static void storage(int totalGb, int availableGb) {
        // Free and available blocks are given the same count.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), totalGb * GB, availableGb * GB, availableGb * GB);
    }

    @Test
    public void widgetComputesUsedAndFreeSpace() {
        signInVip();
        View fresh = Robolectric.buildActivity(ToolMemoryActivity.class).setup().get().getWindow().getDecorView();
        // Before any figures are registered, the centre shows the "--%" placeholder.
        assertEquals("--%\n已用", text(fresh, R.id.tv_memory_center));
        storage(64, 16);
        int widget = addWidget(MemoryWidget.class, R.layout.widget_memory);
        View shown = widgetView(widget);
        // 64 GB total with 16 GB free leaves 48 GB used: 48 / 64 gives 75.00%.
        assertEquals("75.00%\n已用", text(shown, R.id.tv_memory_center));
        assertEquals("16GB", text(shown, R.id.tv_left_remain));
        assertEquals("64GB", text(shown, R.id.tv_right_all));

        ToolMemoryActivity screen = Robolectric.buildActivity(ToolMemoryActivity.class).setup().get();
        View preview = screen.getWindow().getDecorView();
        assertEquals("75.00%\n已用", text(preview, R.id.tv_memory_center));
        // The screen's preview shows bare numbers, while the widget adds the GB unit.
        assertEquals("16", text(preview, R.id.tv_left_remain));
        assertEquals("64", text(preview, R.id.tv_right_all));

        // New figures set before saving: 32 GB used out of 128 GB gives the 25.00% checked below.
        storage(128, 96);
        tapSwatch(screen, 1);
        screen.findViewById(R.id.bt_save).performClick();
        TestSupport.waitFor(() -> text(widgetView(widget), R.id.tv_left_remain).equals("96GB"));
        shown = widgetView(widget);
        assertEquals("25.00%\n已用", text(shown, R.id.tv_memory_center));
        assertEquals("128GB", text(shown, R.id.tv_right_all));
        // Swatch 1 colours the total-size text color5b5.
        assertEquals(screen.getColor(R.color.color5b5), colour(shown, R.id.tv_right_all));
    }
}
