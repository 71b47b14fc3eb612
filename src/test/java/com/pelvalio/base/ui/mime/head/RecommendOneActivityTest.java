/*
 * Robolectric tests of the single-picture screen, which is opened with a picture's URI string in
 * the "uriPath" extra and can save the shown picture to the album or set it as wallpaper. open
 * builds that intent, and tearDown resets VTBEventMgr and Glide, both shared singletons, between
 * tests.
 */
package com.pelvalio.base.ui.mime.head;

import static com.pelvalio.base.TestSupport.waitFor;
import static com.pelvalio.base.ui.mime.head.RecommendThemeActivityTest.assertShows;
import static com.pelvalio.base.ui.mime.head.RecommendThemeActivityTest.utilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.brarefen.basecore.VTBEventMgr;
import com.bumptech.glide.Glide;
import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import device.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecommendOneActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        VTBEventMgr.reset();
        Glide.tearDown();
    }

    private RecommendOneActivity open(String picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendOneActivity.class).putExtra("uriPath", picture);
        return Robolectric.buildActivity(RecommendOneActivity.class, intent).setup().get();
    }

    @Test
    public void withTheMembershipSwitchOffTheDownloadSavesAfterTheAd() throws java.io.IOException {
        MediaStoreProvider album = TestSupport.registerAlbum(tmp.getRoot());
        VTBEventMgr.setStatEventVip(false);
        RecommendOneActivity one = open("file:///android_asset/wallpaper/dm1.jpg");
        ImageView picture = one.findViewById(R.id.iv_recommend_show);
        // Glide loads asynchronously, so the test waits until a bitmap is shown before
        // downloading.
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);

        one.findViewById(R.id.iv_one_download).performClick();
        // With the switch off, download records the "common" ad event, then saves one file
        // matching the shown picture.
        assertTrue(VTBEventMgr.getInstance().getRecordedEvents().contains("common"));
        assertEquals(1, album.getFiles().size());
        assertShows(picture, album.getFiles().get(0));
        // The success toast goes through ToastUtils and appears later, hence the wait on
        // utilToast.
        waitFor(() -> "下载成功".equals(utilToast()));
    }

    @Test
    public void settingAPictureThatDidNotLoadSaysSoAndStays() {
        RecommendOneActivity one = open("file:///android_asset/wallpaper/missing.jpg");
        waitFor(() -> true);

        // The collect button sets the wallpaper; when no picture has loaded, it only shows a
        // toast, sets no system wallpaper and keeps the screen open.
        one.findViewById(R.id.iv_one_collect).performClick();
        assertEquals("图片加载失败!请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(WallpaperManager.getInstance(one)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertFalse(one.isFinishing());
    }
}
