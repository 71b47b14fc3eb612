/*
 * Robolectric tests of the avatar-corner screen, which lays an icon and curved text over a picked
 * and cropped picture and saves the composed view to the album. The picture arrives through two
 * results in order: first the gallery pick, then a crop whose output the test writes to CROPPED
 * before answering. setUp registers a fresh album and clears the Paper flag that the first-run
 * permission request depends on. tearDown deletes CROPPED so no crop output carries into the next
 * test. The private helpers type text, check which panel shows, paint and count pixels, and drive
 * the transparency bar by touch.
 */
package com.pelvalio.base.ui.mime.head;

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
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.VTBEventMgr;
import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.ui.mime.main.MainActivity;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import device.MediaStoreProvider;
import io.paperdb.Paper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeadCornerIconActivityTest {
    private static final String[] STORAGE = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
    /**
     * The file the crop request is told to write to; the screen reads the picture back from here,
     * and the file is gone once the screen is stopped.
     */
    private static final File CROPPED = new File("/sdcard/file.jpg");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private MediaStoreProvider album;
    @Rule
    public final TestSupport.AppState appState = new TestSupport.AppState();

    @Before
    public void setUp() throws IOException {
        album = TestSupport.registerAlbum(tmp.newFolder("album"));
        Paper.book().delete("is_first"); // Paper keeps its book, and so this flag, from test to test
    }

    @After
    public void tearDown() {
        CROPPED.delete();
    }

    @Test
    public void composesACroppedPictureWithIconAndCurvedTextAndSavesIt() throws IOException {
        // A signed-in user lets the home-tab button open the screen directly; with the switch on
        // and no one signed in, the button opens the login screen instead, as the second test
        // shows.
        UserInfoUtils.getInstance().setUserInfoEntity(new UserInfoEntity("t", new UserInfoEntity.UserInfo("vip", true)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ActivityController<HeadCornerIconActivity> controller = openFromHomeTab();
        HeadCornerIconActivity head = controller.get();

        head.findViewById(R.id.iv_soda_show_center).performClick();
        Intent picker = shadowOf(head).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // The picked picture is 300×200 and the crop written below is 200×200, both solid green,
        // so the composed picture's centre is green whatever the scaling.
        Uri picked = Uri.fromFile(png(tmp.newFile(), 300, 200, Color.GREEN));
        shadowOf(head).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // The gallery result makes the screen start a crop of exactly the picked URI, with its
        // output aimed at CROPPED.
        Intent crop = shadowOf(head).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());
        assertEquals(Uri.fromFile(CROPPED), crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        CROPPED.getParentFile().mkdirs();
        png(CROPPED, 200, 200, Color.GREEN); // the crop app writes its result there
        shadowOf(head).receiveResult(crop, Activity.RESULT_OK, new Intent());

        RecyclerView icons = head.findViewById(R.id.rv_head_corner_icon);
        // The list lays out its items only when pending main-thread work runs.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 12 is the thirteenth icon, whose resource is iv_head_corner13, as the next
        // assertion checks.
        icons.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.iv_rv_item_soda_photo).performClick();
        Bitmap icon = ((BitmapDrawable) ((ImageView) head.findViewById(R.id.iv_head_soda_icon)).getDrawable()).getBitmap();
        assertTrue(icon.sameAs(BitmapFactory.decodeResource(head.getResources(), R.mipmap.iv_head_corner13)));

        head.findViewById(R.id.iv_bottom_fun2).performClick();
        typeAndEnter(head, "头像");
        assertEquals("头像", ((TextView) head.findViewById(R.id.tv_head_corner_bottom)).getText().toString());
        // Picks the seventh text colour; the saved picture must then hold more than 20 pixels of
        // exactly color7ctText7.
        head.findViewById(R.id.iv_head_show_color7).performClick();
        head.findViewById(R.id.iv_head_soda_save).performClick();

        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, album.getFiles().size());
        Bitmap saved = BitmapFactory.decodeFile(album.getFiles().get(0).getPath());
        View composed = head.findViewById(R.id.cl_head_save);
        // The saved file is a drawing of cl_head_save at its on-screen width, not the picked
        // picture.
        assertEquals(composed.getWidth(), saved.getWidth());
        assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // A pixel near the icon's top-right corner reappears near the saved picture's top-right
        // corner, so the icon sits in that corner; each channel may differ by up to 9.
        assertClose(icon.getPixel(icon.getWidth() - 3, 2), saved.getPixel(saved.getWidth() - 2, 1));
        assertTrue(count(saved, head.getColor(R.color.color7ctText7)) > 20);
        assertTrue(head.isFinishing());
        controller.pause().stop();
        assertFalse(CROPPED.exists());
    }

    @Test
    public void opensByTheMembershipSwitchAndSavesAfterTheAdWhenItIsOff() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_len_fun3).performClick(); // switch on, signed out
        // The login screen is the only activity started; the feature screen does not open behind
        // it.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());

        // With the switch off, the same button opens the screen. Saving, with no picture picked,
        // records the "common" ad event and writes one file.
        VTBEventMgr.setStatEventVip(false);
        main.findViewById(R.id.iv_len_fun3).performClick();
        HeadCornerIconActivity head = TestSupport.next(main, HeadCornerIconActivity.class).get();
        head.findViewById(R.id.iv_head_soda_save).performClick();
        assertTrue(VTBEventMgr.getInstance().getRecordedEvents().contains("common"));
        assertEquals(1, album.getFiles().size());
        assertTrue(head.isFinishing());
    }

    @Test
    public void aFailedSaveSaysSoAndStaysOpen() throws IOException {
        TestSupport.registerAlbum(tmp.newFile("full")); // storage that takes no file
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        HeadCornerIconActivity head = Robolectric.buildActivity(HeadCornerIconActivity.class).setup().get();
        // Saving into that album fails, so the screen shows the failure toast and stays open.
        head.findViewById(R.id.iv_head_soda_save).performClick();
        assertEquals("保存失败!", ShadowToast.getTextOfLatestToast());
        assertFalse(head.isFinishing());
    }

    @Test
    public void panelsTextColourAndTransparency() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        HeadCornerIconActivity head = Robolectric.buildActivity(HeadCornerIconActivity.class).setup().get();
        View icons = head.findViewById(R.id.rv_head_corner_icon);
        View text = head.findViewById(R.id.cl_head_fun2);
        View alpha = head.findViewById(R.id.cl_head_fun3);
        // Each bottom button shows its own panel and makes the other two INVISIBLE.
        head.findViewById(R.id.iv_bottom_fun2).performClick();
        assertVisible(text, icons, alpha);

        CircleTv curved = head.findViewById(R.id.ct_text);
        typeAndEnter(head, "A"); // one letter is not taken by Enter
        // Until text is accepted, the curved text view stays INVISIBLE.
        assertEquals(View.INVISIBLE, curved.getVisibility());
        head.findViewById(R.id.tv_text_confirm).performClick(); // but is by confirm
        assertEquals(View.VISIBLE, curved.getVisibility());
        assertEquals("A", ((TextView) head.findViewById(R.id.tv_head_corner_bottom)).getText().toString());
        // The default text colour draws as pure black; after colour 1 no black pixel remains, and
        // more than 20 pixels take color1ctText1.
        assertTrue(count(draw(curved), Color.BLACK) > 20);
        head.findViewById(R.id.iv_head_show_color1).performClick();
        Bitmap recoloured = draw(curved);
        assertEquals(0, count(recoloured, Color.BLACK));
        assertTrue(count(recoloured, head.getColor(R.color.color1ctText1)) > 20);

        head.findViewById(R.id.iv_bottom_fun3).performClick();
        assertVisible(alpha, icons, text);
        SeekBar bar = head.findViewById(R.id.seekBar);
        View picture = head.findViewById(R.id.iv_soda_show_center);
        float y = bar.getHeight() / 2f;
        // The drag starts at the middle of the bar and moves to a third of its width, which must
        // leave the progress between 10 and 90.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 3f, y);
        int progress = bar.getProgress();
        assertTrue(progress > 10 && progress < 90);
        // The label follows the progress during the drag.
        assertEquals("透明度:\t" + progress, ((TextView) head.findViewById(R.id.tv_head_seekbar)).getText().toString());
        assertEquals(1f, picture.getAlpha(), 0f); // not before release
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 3f, y);
        // On release the picture's alpha becomes progress / 100, so a progress of 33 gives 0.33.
        assertEquals(progress / 100f, picture.getAlpha(), 0.001f);

        head.findViewById(R.id.iv_bottom_fun1).performClick();
        assertVisible(icons, text, alpha);
    }

    @Test
    public void refusingStorageOnTheFirstRunClosesAndLaterRunsDoNotAsk() {
        // A first run requests storage on setup; refusing both permissions closes the screen with
        // a toast.
        HeadCornerIconActivity first = Robolectric.buildActivity(HeadCornerIconActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        first.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertTrue(first.isFinishing());
        assertEquals("请给予权限以正常使用功能", ShadowToast.getTextOfLatestToast());

        // setUp clears the flag only between tests, so this second run comes after the first
        // within the same test and must ask for nothing and stay open.
        HeadCornerIconActivity second = Robolectric.buildActivity(HeadCornerIconActivity.class).setup().get();
        assertNull(shadowOf(second).getLastRequestedPermission());
        assertFalse(second.isFinishing());
    }

    /**
     * Opens the screen the way the app does, from the home screen's button, and returns the
     * controller so a test can drive its lifecycle later.
     */
    private ActivityController<HeadCornerIconActivity> openFromHomeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_len_fun3).performClick();
        return TestSupport.next(main, HeadCornerIconActivity.class);
    }

    /**
     * Sets the text, then sends the down and up halves of an Enter key press, as a keyboard would.
     */
    private static void typeAndEnter(Activity head, String text) {
        EditText input = head.findViewById(R.id.et_soda_input);
        input.setText(text);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    private static void assertVisible(View shown, View... hidden) {
        assertEquals(View.VISIBLE, shown.getVisibility());
        // The other panels must be exactly INVISIBLE; GONE would fail.
        for (View view : hidden) assertEquals(View.INVISIBLE, view.getVisibility());
    }

    private static File png(File file, int width, int height, int color) throws IOException {
        // A solid colour saved as PNG, which is lossless, so decoding the file gives back exactly
        // this colour.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Bitmap draw(View view) {
        // Renders the view at its laid-out size, so the view must have non-zero width and height;
        // createBitmap rejects zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        // Counts exact colour matches only, over every pixel.
        for (int x = 0; x < bitmap.getWidth(); x++)
            for (int y = 0; y < bitmap.getHeight(); y++)
                if (bitmap.getPixel(x, y) == color) n++;
        return n;
    }

    private static void assertClose(int expected, int actual) {
        // All three channels must each differ by less than 10.
        assertTrue(Math.abs(Color.red(expected) - Color.red(actual)) < 10
                && Math.abs(Color.green(expected) - Color.green(actual)) < 10
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 10);
    }

    private static void touch(View view, int action, float x, float y) {
        // A single-pointer event whose down time and event time are both now, sent through the
        // view's normal touch dispatch and recycled afterwards.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
