/*
 * Exercises the doodle tool behind iv_len_fun2, with native graphics so that bitmaps really
 * decode, draw and compress. pickPhoto taps the tool, answers the ACTION_PICK request with a solid
 * PNG written to a temp file, and returns the intent that starts DoodleActivity. By then the app
 * has saved one downsized copy into the album directory that TestSupport.registerAlbum set up. The
 * first test draws a stroke on that copy, saves it, and feeds the result back to MainActivity,
 * which toasts the saved path. The second test walks the endings that must stay silent or only
 * toast an error: permission refused, picker cancelled, copy deleted, and a file that is not a
 * picture.
 */
package com.pelvalio.base.ui.mime.main.fra;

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
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.ui.mime.main.MainActivity;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;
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

/** The home tab's doodle tool (second tool icon). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThreeMainFragmentDoodleTest {
    /**
     * Both storage permissions, always granted together here.
     */
    private static final String[] STORAGE = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Set in setUp. getFiles lists the copies the app wrote into the registered folder.
     */
    private MediaStoreProvider album;
    @Rule
    public final TestSupport.AppState appState = new TestSupport.AppState();
    private MainActivity main;

    @Before
    public void setUp() throws IOException {
        // The album is registered before MainActivity is built, so the screen saves into the temp
        // folder.
        album = TestSupport.registerAlbum(tmp.newFolder("album"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void doodlesOnADownsizedCopyOfThePickedPhotoAndToastsTheSavedPath() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // A 2000x1000 pick should yield a 1000x500 copy.
        Intent doodleIntent = pickPhoto(2000, 1000);

        assertEquals(1, album.getFiles().size());
        File copy = album.getFiles().get(0);
        Bitmap saved = BitmapFactory.decodeFile(copy.getPath());
        assertEquals(1000, saved.getWidth()); // halved by BitmapUtil to fit 1280
        assertEquals(500, saved.getHeight());
        DoodleParams params = doodleIntent.getParcelableExtra("key_doodle_params");
        // The doodle screen must open the copy, not the picked file, in full screen with scalable
        // items and a red paint of unit size 6.
        assertEquals(copy.getPath(), params.mImagePath);
        assertTrue(params.mIsFullScreen && params.mSupportScaleItem);
        assertEquals(6f, params.mPaintUnitSize, 0f);
        assertEquals(Color.RED, params.mPaintColor);

        DoodleActivity doodle = Robolectric.buildActivity(DoodleActivity.class, doodleIntent).setup().get();
        // The doodle view is the first child of the activity's root layout inside the content
        // frame. Any change to DoodleActivity's layout nesting moves it.
        View canvas = ((ViewGroup) ((ViewGroup) doodle.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        float y = canvas.getHeight() / 2f; // the picture's middle row, 250
        // A stroke from the left edge through the centre to the right edge along one row, with
        // each event dispatched straight to the canvas view.
        touch(canvas, MotionEvent.ACTION_DOWN, 0, y);
        touch(canvas, MotionEvent.ACTION_MOVE, canvas.getWidth() / 2f, y);
        touch(canvas, MotionEvent.ACTION_UP, canvas.getWidth() - 1, y);
        TestSupport.findText(doodle.getWindow().getDecorView(), "保存").performClick();

        ShadowActivity result = shadowOf(doodle);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        String path = result.getResultIntent().getStringExtra("key_image_path");
        Bitmap drawn = BitmapFactory.decodeFile(path);
        // The saved picture must be red at the stroke's middle (500, 250) and near its start one
        // row lower (20, 251), but not 8 px below at (500, 258). The copy decoded before drawing
        // was not red at (500, 250), so that red comes from the stroke.
        assertTrue(isRed(drawn.getPixel(500, 250)) && isRed(drawn.getPixel(20, 251)));
        assertFalse(isRed(drawn.getPixel(500, 258)) || isRed(saved.getPixel(500, 250)));
        // Hands DoodleActivity's result to MainActivity as the system would. The toast must
        // combine the fixed prefix with the returned path.
        shadowOf(main).receiveResult(doodleIntent, result.getResultCode(), result.getResultIntent());
        assertEquals("已保存->" + path, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedCancelledOrFailedDoodleEndsQuietly() throws IOException {
        main.findViewById(R.id.iv_len_fun2).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Simulates the user denying both permissions in the system prompt.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        // Robolectric records requestPermissions as an activity start with this action. Popping it
        // first means the following null shows the denial opened no picker.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity()); // no picker

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        main.findViewById(R.id.iv_len_fun2).performClick();
        // Cancelling the picker with no data must start nothing and copy nothing.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(album.getFiles().isEmpty());

        Intent doodleIntent = pickPhoto(400, 300);
        assertTrue(album.getFiles().get(0).delete()); // the copy is gone before the doodle screen reads it
        DoodleActivity doodle = Robolectric.buildActivity(DoodleActivity.class, doodleIntent).setup().get();
        TestSupport.findText(doodle.getWindow().getDecorView(), "保存").performClick();
        // With its image gone, DoodleActivity finishes with result code -111 when saving.
        // MainActivity must accept that code without any toast.
        assertEquals(-111, shadowOf(doodle).getResultCode());
        shadowOf(main).receiveResult(doodleIntent, -111, null);
        assertEquals(0, ShadowToast.shownToastCount());

        // Drops any starts still queued from earlier steps, so the next pop is the new picker
        // request.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.iv_len_fun2).performClick(); // a file that is no picture
        // An empty temp file is returned as the picked image. It cannot be decoded, so a toast
        // saying the image can't be read is expected and no doodle screen starts.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(tmp.newFile())));
        assertEquals("无法读取图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Taps the doodle tool, hands back a PNG as the gallery would; returns the doodle screen's intent. */
    private Intent pickPhoto(int width, int height) throws IOException {
        main.findViewById(R.id.iv_len_fun2).performClick();
        // Pops the picker request, so the doodle intent is the next one queued after the result is
        // delivered.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A flat blue fill that is far from isRed's thresholds, so any red found later comes from
        // the stroke.
        photo.eraseColor(Color.rgb(40, 90, 200));
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivering the pick is what makes MainActivity copy the photo and start DoodleActivity.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent doodleIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(DoodleActivity.class.getName(), doodleIntent.getComponent().getClassName());
        return doodleIntent;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0. A move or up event reuses the
        // time, which the doodle view accepts here.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static boolean isRed(int pixel) {
        // The loose thresholds allow for anti-aliasing: pure red (255, 0, 0) passes, while the
        // blue fill (40, 90, 200) fails on every channel.
        return Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
    }
}
