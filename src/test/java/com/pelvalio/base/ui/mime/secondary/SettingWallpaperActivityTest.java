/*
 * Runs the wallpaper screen with native graphics, so the asset JPEG really decodes into a bitmap.
 * The first test waits for the picture to load, taps the button and checks that the exact shown
 * pixels became the home-screen wallpaper only, with a success toast. The second test taps at once
 * on a screen given an asset that does not load, and expects the load-failure toast with no
 * wallpaper set.
 */
package com.pelvalio.base.ui.mime.secondary;

import static com.pelvalio.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvalio.base.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingWallpaperActivityTest {

    @After
    public void tearDown() {
        // Glide keeps state across tests, so it is torn down after each one to stop a loaded image
        // from leaking into the next test.
        Glide.tearDown();
    }

    @Test
    public void buttonSetsTheLoadedPictureAsHomeScreenWallpaper() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingWallpaperActivity.class)
                .putExtra("img", "file:///android_asset/wallpaper/fj2.jpg");
        SettingWallpaperActivity activity = Robolectric.buildActivity(SettingWallpaperActivity.class, intent).setup().get();
        ImageView picture = activity.findViewById(R.id.iv_set_wallpaper);
        // Any drawable shown before the decode finishes is not a BitmapDrawable, so this waits for
        // the real picture.
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);

        activity.findViewById(R.id.bt_set_wallpaper).performClick();

        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        Bitmap home = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // sameAs compares size and pixels, so the wallpaper must be the shown bitmap, not just one
        // of the same size.
        assertTrue(shown.sameAs(home));
        // Only FLAG_SYSTEM is written; the lock screen keeps no wallpaper.
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapBeforeThePictureLoadsSetsNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingWallpaperActivity.class)
                .putExtra("img", "file:///android_asset/wallpaper/none.jpg");
        SettingWallpaperActivity activity = Robolectric.buildActivity(SettingWallpaperActivity.class, intent).setup().get();
        assertEquals("设置壁纸", ((TextView) activity.findViewById(R.id.tv_title_top)).getText().toString());

        // The tap comes right after setup with no wait, while no picture is shown.
        activity.findViewById(R.id.bt_set_wallpaper).performClick();

        assertEquals("图片加载失败!请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
