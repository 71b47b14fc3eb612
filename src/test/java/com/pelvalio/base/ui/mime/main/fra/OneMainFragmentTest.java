/*
 * Tests the tools tab, OneMainFragment reached through rb_two, and its eight-entry RecyclerView
 * ll_one_two_xxxdpi. openToolsTab runs before each test to build MainActivity and wait until the
 * fragment is resumed. item scrolls a position into view and waits for its holder, and tap clicks
 * that item's icon and pops the intent it started. One test maps every entry to its screen and its
 * widget_type extra. The other switches between the three size tabs and checks the layout manager,
 * the tab highlight and the icons shown.
 */
package com.pelvalio.base.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.ui.mime.main.MainActivity;
import com.pelvalio.base.ui.mime.secondary.ToolClockActivity;
import com.pelvalio.base.ui.mime.secondary.ToolMemoryActivity;
import com.pelvalio.base.ui.mime.secondary.ToolMotionActivity;
import com.pelvalio.base.ui.mime.secondary.ToolPhotoActivity;
import com.pelvalio.base.ui.mime.secondary.ToolReciprocalActivity;
import com.pelvalio.base.ui.mime.secondary.ToolTalkActivity;
import com.pelvalio.base.ui.mime.secondary.ToolWeatherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {
    private MainActivity main;
    private View tab;
    private RecyclerView grid;

    @Before
    public void openToolsTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        // Finds the fragment by type among all attached fragments rather than by pager tag, and
        // waits until it is resumed.
        TestSupport.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof OneMainFragment && f.isResumed()));
        tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OneMainFragment).findFirst().get().getView();
        grid = tab.findViewById(R.id.ll_one_two_xxxdpi);
    }

    @Test
    public void everyEntryOpensItsScreen() {
        // Entries 1 and 2 both open ToolReciprocalActivity and differ only in widget_type.
        Class<?>[] screens = {ToolPhotoActivity.class, ToolReciprocalActivity.class, ToolReciprocalActivity.class,
                ToolClockActivity.class, ToolMotionActivity.class, ToolWeatherActivity.class,
                ToolMemoryActivity.class, ToolTalkActivity.class};
        for (int i = 0; i < 8; i++) {
            Intent intent = tap(i);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Entry 1 sends widget_type 1 and entry 2 sends 2. Every other entry sends none, which
            // reads as the default -1.
            assertEquals(i == 1 ? 1 : i == 2 ? 2 : -1, intent.getIntExtra("widget_type", -1));
        }
    }

    @Test
    public void sizeSwitchChangesIconsLayoutAndHighlight() {
        int[] tabs = {R.id.tv_one_one_smail, R.id.tv_one_one_xhdpi, R.id.tv_one_one_xxhdpi};
        int[] lines = {R.id.view_smail, R.id.view_xhdpi, R.id.view_xxhdpi};
        int[][] icons = {{R.mipmap.iv_smile_1, R.mipmap.iv_birthday_s, R.mipmap.iv_smile_8},
                {R.mipmap.iv_medium_1, R.mipmap.iv_birthday_xh, R.mipmap.iv_medium_8},
                {R.mipmap.iv_large_1, R.mipmap.iv_birthday, R.mipmap.iv_large_8}};
        // Each size is visited once and the sequence ends back on size 0. Every click after the
        // first changes the selected size.
        for (int size : new int[]{1, 2, 0}) {
            tab.findViewById(tabs[size]).performClick();
            // Swapping the layout manager requests a new layout. Waiting until none is pending
            // lets the new holders bind before they are inspected.
            TestSupport.waitFor(() -> !grid.isLayoutRequested());
            // Size 0 uses a staggered grid, and sizes 1 and 2 use a linear list.
            assertEquals(size == 0, grid.getLayoutManager() instanceof StaggeredGridLayoutManager);
            assertEquals(size != 0, grid.getLayoutManager() instanceof LinearLayoutManager);
            for (int t = 0; t < 3; t++) {
                int colour = ((TextView) tab.findViewById(tabs[t])).getCurrentTextColor();
                // Only the selected tab gets the colorMenu text and a visible underline. The other
                // two get colorMainsxxxGone and a gone underline.
                assertEquals(main.getColor(t == size ? R.color.colorMenu : R.color.colorMainsxxxGone), colour);
                assertEquals(t == size ? View.VISIBLE : View.GONE, tab.findViewById(lines[t]).getVisibility());
            }
            // Samples the first, second and last entries. Each row of icons lists the expected
            // drawables for those three positions at one size.
            int[] positions = {0, 1, 7};
            for (int k = 0; k < 3; k++) {
                assertEquals(icons[size][k], shadowOf(((ImageView) item(positions[k]).findViewById(R.id.iv_ll_xxxdpi_a))
                        .getDrawable()).getCreatedFromResId());
            }
            // The last entry's label is the same at every size.
            assertEquals("每日一言", ((TextView) item(7).findViewById(R.id.tv_ll_xxxdpi_a)).getText().toString());
        }
    }

    private View item(int position) {
        // Off-screen positions have no view holder, so the grid is scrolled first and then polled
        // until the holder is bound.
        grid.scrollToPosition(position);
        TestSupport.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent tap(int position) {
        item(position).findViewById(R.id.iv_ll_xxxdpi_a).performClick();
        // getNextStartedActivity removes the intent from the queue, so each tap is read once. If
        // the tap started nothing it returns null, and the caller's getComponent throws.
        return shadowOf(main).getNextStartedActivity();
    }
}
