/*
 * Robolectric tests of the grid-cutting screen. A photo is fed back as if chosen in the gallery, a
 * grid button picks how to cut it, and the title's right-hand button saves the tiles to the album.
 * Each test gets a fresh temporary folder, registered in setUp as the album, so album.getFiles()
 * shows only what that test saved. grant or refuse settles the storage permission, and pick must
 * run after grant to reach the picker. assertRowByRow compares the visible cells with crops of the
 * centred square.
 */
package com.pelvalio.base.ui.mime.grid;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.brarefen.basecore.VTBEventMgr;
import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.ui.mime.main.MainActivity;

import device.MediaStoreProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NineGridActivityTest {
    /**
     * The two storage permissions, granted by grant and withdrawn together by denyPermissions in
     * the third test.
     */
    private static final String[] STORAGE = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
    /**
     * Ids of all twelve cells, enough for the largest grid of 3 columns by 4 rows; cells a grid
     * does not use must not be VISIBLE.
     */
    private static final int[] CELLS = {R.id.iv_four_grid1, R.id.iv_four_grid2, R.id.iv_four_grid3,
            R.id.iv_four_grid4, R.id.iv_four_grid5, R.id.iv_four_grid6, R.id.iv_four_grid7,
            R.id.iv_four_grid8, R.id.iv_four_grid9, R.id.iv_four_grid10, R.id.iv_four_grid11,
            R.id.iv_four_grid12};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The album the screen saves into, registered anew for each test.
     */
    private MediaStoreProvider album;
    @Rule
    public final TestSupport.AppState appState = new TestSupport.AppState();

    @Before
    public void setUp() throws IOException {
        album = TestSupport.registerAlbum(tmp.newFolder("album"));
    }

    @Test
    public void cutsAPickedPhotoIntoNineAndSavesThemToTheAlbum() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_len_fun1).performClick();
        NineGridActivity grid = TestSupport.next(main, NineGridActivity.class).get();
        // Permission comes before pick, since without it the photo button asks for permission
        // instead of opening the picker, as the third test shows.
        grant();
        // The centred 240-pixel square starts at (360 - 240) / 2 = 60, so a 3×3 cut gives tiles of
        // 240 / 3 = 80 on a side.
        Bitmap photo = pick(grid, 240, 360); // portrait: the square is rows 60..299
        grid.findViewById(R.id.iv_grid_fun9).performClick();
        grid.findViewById(R.id.tv_title_top_right).performClick();

        assertEquals("图片已保存至本地", ShadowToast.getTextOfLatestToast());
        assertEquals(9, album.getFiles().size());
        for (int i = 0; i < 9; i++) {
            Bitmap tile = BitmapFactory.decodeFile(album.getFiles().get(i).getPath());
            assertEquals(80, tile.getWidth());
            assertEquals(80, tile.getHeight());
            // Tile i lies at column i % 3 and row i / 3, so its centre in the photo is (col·80 +
            // 40, 60 + row·80 + 40); for i = 5 that is (200, 180). This also checks that the files
            // come in row order.
            assertClose(photo.getPixel(i % 3 * 80 + 40, 60 + i / 3 * 80 + 40), tile.getPixel(40, 40));
        }
        assertTrue(grid.isFinishing());
    }

    @Test
    public void eachGridShowsItsTilesRowByRowOnScreenAndTheLastChosenIsSaved() throws IOException {
        NineGridActivity grid = Robolectric.buildActivity(NineGridActivity.class).setup().get();
        grant();
        // The photo is wider than tall, so the square is cut from column (360 - 240) / 2 = 60
        // onwards and spans all 240 rows.
        Bitmap photo = pick(grid, 360, 240); // landscape: the square is columns 60..299
        Bitmap square = Bitmap.createBitmap(photo, 60, 0, 240, 240);
        grid.findViewById(R.id.iv_grid_fun9).performClick();
        assertRowByRow(grid, square, 3, 3);
        grid.findViewById(R.id.iv_grid_fun4).performClick();
        assertRowByRow(grid, square, 2, 2);
        // For 3 columns by 4 rows, the 240 square gives tiles 240 / 3 = 80 wide and 240 / 4 = 60
        // tall, the 80×60 size checked on the saved files below.
        grid.findViewById(R.id.iv_grid_fun12).performClick();
        assertRowByRow(grid, square, 3, 4);

        VTBEventMgr.setStatEventVip(false); // the switch off: the ad event runs first, then the save
        grid.findViewById(R.id.tv_title_top_right).performClick();
        assertTrue(VTBEventMgr.getInstance().getRecordedEvents().contains("common"));
        // Only the last grid chosen is saved: twelve files, not 9 + 4 + 12.
        assertEquals(12, album.getFiles().size());
        for (File file : album.getFiles()) {
            Bitmap tile = BitmapFactory.decodeFile(file.getPath());
            assertEquals(80, tile.getWidth());
            assertEquals(60, tile.getHeight());
        }
        assertTrue(grid.isFinishing());
    }

    @Test
    public void missingPhotoGridOrPermissionSaysSoAndSavesNothing() throws IOException {
        NineGridActivity grid = Robolectric.buildActivity(NineGridActivity.class).setup().get();
        // Tapping the photo button without storage permission triggers a request, which refuse
        // answers with every permission denied.
        grid.findViewById(R.id.bt_input_photo).performClick();
        refuse(grid);
        // Robolectric records the permission request as a started activity with this action, and
        // reading it removes it from the queue. The next read therefore shows whether a picker
        // followed.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(grid).getNextStartedActivity().getAction());
        assertNull(shadowOf(grid).getNextStartedActivity()); // and no picker

        // Choosing a grid before any picture only shows a toast asking for a local picture.
        grid.findViewById(R.id.iv_grid_fun4).performClick();
        assertEquals("请选择本地图片", ShadowToast.getTextOfLatestToast());
        grant();
        grid.findViewById(R.id.tv_title_top_right).performClick();
        assertEquals("请选择本地图片", ShadowToast.getTextOfLatestToast());
        pick(grid, 120, 120);
        grid.findViewById(R.id.iv_grid_fun9).performClick();
        pick(grid, 120, 120); // a new picture shows whole: the grid is chosen anew
        // The freshly picked picture shows whole in iv_grid_show, while the cells are GONE.
        assertEquals(View.VISIBLE, grid.findViewById(R.id.iv_grid_show).getVisibility());
        assertEquals(View.GONE, grid.findViewById(R.id.iv_four_grid1).getVisibility());
        // With no grid chosen, save shows a toast asking for a cutting mode and keeps the screen
        // open.
        grid.findViewById(R.id.tv_title_top_right).performClick();
        assertEquals("请选择切割方式", ShadowToast.getTextOfLatestToast());
        assertFalse(grid.isFinishing());

        grid.findViewById(R.id.iv_grid_fun4).performClick();
        // The permission is withdrawn after a grid is chosen, so the save itself must ask again.
        // Refusing that request shows the failure toast, saves nothing and closes the screen.
        shadowOf(grid.getApplication()).denyPermissions(STORAGE);
        grid.findViewById(R.id.tv_title_top_right).performClick();
        refuse(grid);
        assertEquals("获取存储权限失败，请手动授予", ShadowToast.getTextOfLatestToast());
        assertTrue(album.getFiles().isEmpty());
        assertTrue(grid.isFinishing());
    }

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    /**
     * Answers the activity's latest permission request as the system would after a refusal: the
     * same request code, the same permission names and PERMISSION_DENIED for each of them,
     * whatever their number.
     */
    private static void refuse(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Taps 选择图片 and hands back, as the gallery would, a PNG of the given size. */
    private Bitmap pick(NineGridActivity grid, int width, int height) throws IOException {
        grid.findViewById(R.id.bt_input_photo).performClick();
        Intent picker = shadowOf(grid).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // Each pixel encodes its position: red rises with x = i % width, green with y = i / width,
        // and blue stays 90. For width 240, x = 120 gives red 120·255/240 = 127, so a tile's
        // centre colour shows where in the photo it came from.
        int[] colors = new int[width * height];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.rgb(i % width * 255 / width, i / width * 255 / height, 90);
        }
        Bitmap photo = Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is answered against the very intent the screen started, so the screen's
        // result handling matches it to the picker request.
        shadowOf(grid).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return photo;
    }

    /** The shown cells, read row by row on screen, hold the square's tiles in that order. */
    private static void assertRowByRow(NineGridActivity grid, Bitmap square, int cols, int rows) {
        // Runs pending main-thread work first, so the cells have their layout and images before
        // positions and drawables are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> shown = new ArrayList<>();
        for (int id : CELLS) {
            View cell = grid.findViewById(id);
            if (cell.getVisibility() == View.VISIBLE) shown.add(cell);
        }
        assertEquals(cols * rows, shown.size());
        // Sorting by top, then left, puts the cells in reading order, whatever their order in
        // CELLS.
        shown.sort(Comparator.<View>comparingInt(v -> screen(v)[1]).thenComparingInt(v -> screen(v)[0]));
        int width = square.getWidth() / cols, height = square.getHeight() / rows;
        for (int i = 0; i < shown.size(); i++) {
            int row = i / cols, col = i % cols;
            // Each cell must share its top with the first cell of its row, so the screen shows
            // exactly cols cells per row.
            assertEquals(screen(shown.get(row * cols))[1], screen(shown.get(i))[1]);
            Bitmap tile = ((BitmapDrawable) ((ImageView) shown.get(i)).getDrawable()).getBitmap();
            // For a 3×4 grid on a 240 square, i = 7 is row 2, column 1, and must equal the 80×60
            // crop at (80, 120).
            assertTrue("cell at row " + row + " col " + col,
                    tile.sameAs(Bitmap.createBitmap(square, col * width, row * height, width, height)));
        }
    }

    private static int[] screen(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return xy;
    }

    private static void assertClose(int expected, int actual) {
        // Red and green must each differ by less than 10; blue is not compared, since pick gives
        // every pixel blue 90.
        assertTrue(Math.abs(Color.red(expected) - Color.red(actual)) < 10
                && Math.abs(Color.green(expected) - Color.green(actual)) < 10);
    }
}
