/*
 * Robolectric tests of the wallpaper browser. A list of category covers leads to a category
 * screen, then to the single-picture screen, which saves the picture and sets it as wallpaper.
 * Every picture is an asset under ASSET, named by a two-letter category prefix and a number.
 * RecommendOneActivityTest also uses the static helpers row, utilToast and assertShows. Each test
 * registers a fresh album and resets VTBEventMgr and Glide afterwards.
 */
package com.pelvalio.base.ui.mime.head;

import static com.pelvalio.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.VTBEventMgr;
import com.bumptech.glide.Glide;
import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.ui.adapter.PhotoTheme2Adapter;
import com.pelvalio.base.ui.adapter.PhotoThemeAdapter;
import com.pelvalio.base.ui.adapter.PhotoThemeIndoorAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import device.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecommendThemeActivityTest {
    /**
     * The prefix of every picture URI; stripping it leaves a file name such as fj3.jpg.
     */
    private static final String ASSET = "file:///android_asset/wallpaper/";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private MediaStoreProvider album;

    @Before
    public void setUp() {
        album = TestSupport.registerAlbum(tmp.getRoot());
    }

    @After
    public void tearDown() {
        VTBEventMgr.reset();
        Glide.tearDown();
    }

    @Test
    public void categoryThenPictureIsSavedAndSetAsWallpaper() throws IOException {
        RecommendThemeActivity themes = Robolectric.buildActivity(RecommendThemeActivity.class).setup().get();
        // The cover at position 1 belongs to the fj category, so its screen lists fj1 to fj3.
        row(themes.findViewById(R.id.rv_theme_show1), 1).findViewById(R.id.iv_ll_photo_a).performClick();
        RecommendThemeIndoorActivity category = TestSupport.next(themes, RecommendThemeIndoorActivity.class).get();
        RecyclerView grid = category.findViewById(R.id.rv_indoor_show);
        assertEquals(Arrays.asList(ASSET + "fj1.jpg", ASSET + "fj2.jpg", ASSET + "fj3.jpg"),
                ((PhotoThemeIndoorAdapter) grid.getAdapter()).getList());
        // Position 2 in that list is fj3.jpg, which must be passed on unchanged as "uriPath".
        row(grid, 2).findViewById(R.id.iv_ll_photo_a).performClick();
        RecommendOneActivity one = TestSupport.next(category, RecommendOneActivity.class).get();
        assertEquals(ASSET + "fj3.jpg", one.getIntent().getStringExtra("uriPath"));
        ImageView picture = one.findViewById(R.id.iv_recommend_show);
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);

        one.findViewById(R.id.iv_one_download).performClick();
        assertEquals(1, album.getFiles().size());
        assertShows(picture, album.getFiles().get(0));
        waitFor(() -> "下载成功".equals(utilToast()));

        one.findViewById(R.id.iv_one_collect).performClick();
        // Robolectric's WallpaperManager shadow keeps the bitmap set for the home screen, which
        // must equal the bitmap shown.
        Bitmap home = shadowOf(WallpaperManager.getInstance(one)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(((BitmapDrawable) picture.getDrawable()).getBitmap().sameAs(home));
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(one.isFinishing());
    }

    @Test
    public void showsOneCoverPerCategoryAndTenPicksOutsideTheRecommendedRun() {
        RecommendThemeActivity themes = Robolectric.buildActivity(RecommendThemeActivity.class).setup().get();
        RecyclerView covers = themes.findViewById(R.id.rv_theme_show1);
        // One cover per category, in the order tj, fj, dm, mc, each the first picture of its
        // category and captioned in the same order as names.
        assertEquals(Arrays.asList(ASSET + "tj1.jpg", ASSET + "fj1.jpg", ASSET + "dm1.jpg", ASSET + "mc1.jpg"),
                ((PhotoThemeAdapter) covers.getAdapter()).getList());
        String[] names = {"推荐壁纸", "风景壁纸", "动漫壁纸", "萌宠壁纸"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], ((TextView) row(covers, i).findViewById(R.id.tv_theme_type)).getText().toString());
        }

        RecyclerView picks = themes.findViewById(R.id.rv_theme_show2);
        List<String> urls = ((PhotoTheme2Adapter) picks.getAdapter()).getList();
        // Ten picks, none from tj, each captioned by its prefix. For "mc2.jpg" the prefix "mc" is
        // at index 3, giving names[3].
        assertEquals(10, urls.size());
        List<String> prefixes = Arrays.asList("tj", "fj", "dm", "mc");
        for (int i = 0; i < 10; i++) {
            String file = urls.get(i).substring(ASSET.length());
            assertFalse(file.startsWith("tj"));
            String caption = ((TextView) row(picks, i).findViewById(R.id.tv_theme1_type)).getText().toString();
            assertEquals(names[prefixes.indexOf(file.substring(0, 2))], caption);
        }
        // Tapping the picture at the last position starts the single-picture screen with that URL.
        row(picks, 9).findViewById(R.id.iv_ll_photo_b).performClick();
        assertEquals(urls.get(9), shadowOf(themes).getNextStartedActivity().getStringExtra("uriPath"));
    }

    @Test
    public void missingCategoryOrPictureClosesTheScreen() {
        // Without its extra, the category screen closes at once; its toast comes through
        // ToastUtils later, hence waitFor.
        Activity category = Robolectric.buildActivity(RecommendThemeIndoorActivity.class).setup().get();
        assertTrue(category.isFinishing());
        waitFor(() -> "获取类型失败!".equals(utilToast()));

        // The single-picture screen without "uriPath" closes the same way, with its own toast.
        Activity one = Robolectric.buildActivity(RecommendOneActivity.class).setup().get();
        assertTrue(one.isFinishing());
        waitFor(() -> "加载失败，请稍后再试".equals(utilToast()));
    }

    /** Registers, as the phone's media store, a stand-in keeping the album's files under dir. */
    static View row(RecyclerView list, int position) {
        // Scrolling brings the position into the layout, but findViewHolderForAdapterPosition
        // returns null until that item is bound and laid out, hence the wait.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the latest toast shown through utilcode's ToastUtils. */
    static String utilToast() {
        // ToastUtils shows its text inside a custom view. With no toast, or a toast without a
        // view, the result is null; plain-text toasts are read with getTextOfLatestToast instead.
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
            return null;
        }
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The saved file is a picture of the view as it is shown. */
    static void assertShows(ImageView view, File saved) throws IOException {
        // The saved picture must have the view's size, so it is a drawing of the view as shown
        // rather than the source file.
        byte[] bytes = Files.readAllBytes(saved.toPath());
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(image);
        assertEquals(view.getWidth(), image.getWidth());
        assertEquals(view.getHeight(), image.getHeight());
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int expected = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        int actual = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
        // Compares blue (shift 0), green (8) and red (16) of the two centre pixels, each within
        // 12; alpha at shift 24 is not checked. For 0xFF8040C0 the three values are 0xC0, 0x40 and
        // 0x80.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 12);
        }
    }
}
