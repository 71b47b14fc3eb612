/*
 * Drives the head-composing screen: loading a served avatar, the colour, icon, tint and text rows,
 * importing a photo through permission, pick and crop requests, and saving through the login and
 * membership gate. A save that passes the gate pins one launcher shortcut whose icon is the
 * composed head and closes the screen. tearDown undoes the static state the tests change: event
 * manager, signed-in user and the crop file. It also stops the server, which only the first test
 * starts.
 */
package com.pelvalio.base.ui.mime.secondary;

import static com.pelvalio.base.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.VTBEventMgr;
import com.pelvalio.base.R;
import com.pelvalio.base.ui.mime.launcher.LauncherActivity;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.util.List;

import javax.imageio.ImageIO;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SettingHeadActivityTest {

    /**
     * The fixed path that the crop request must name as its output; the test writes the "cropped"
     * image here itself, and tearDown deletes it.
     */
    private static final File CROPPED = new File("/sdcard/cachePhoto.jpeg");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private LocalServer server;

    @After
    public void tearDown() {
        VTBEventMgr.reset();
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        // Deleted so a later test cannot show an image left over from an earlier import.
        CROPPED.delete();
        // Only composedIconIsPinnedAsAShortcut starts a server, so the others leave this field
        // null.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void composedIconIsPinnedAsAShortcut() throws Exception {
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", tmp.newFile("avatar.png"));
        server = LocalServer.start(tmp.getRoot(), 0);
        SettingHeadActivity activity = open(server.baseUrl() + "/avatar.png");
        ImageView head = activity.findViewById(R.id.iv_set_head);
        // The served 30 by 20 image must be showing before the rows are tapped, or a late load
        // could replace the row's result.
        waitFor(() -> head.getDrawable() != null);

        tapRow(activity, R.id.rv_two1, 2);
        // Row two1 position 2 replaces the head with a plain ColorDrawable of color141.
        assertEquals(activity.getColor(R.color.color141), ((ColorDrawable) head.getDrawable()).getColor());
        tapRow(activity, R.id.rv_two2, 3);
        typeText(activity, "Hi");
        assertEquals("Hi", ((TextView) activity.findViewById(R.id.tv_set_head_text)).getText().toString());
        // A signed-in member lets save pin the shortcut; without this, save opens LoginActivity,
        // as saveFollowsTheMembershipGate shows.
        UserInfoUtils.getInstance().setUserInfoEntity(
                new UserInfoEntity("token", new UserInfoEntity.UserInfo("vip", true)));
        activity.findViewById(R.id.tv_title_top_right).performClick();

        assertPinned(activity);
    }

    @Test
    public void rowsSetIconTintAndTextColourOnlyWhereTheyApply() {
        // An empty "img" is enough here, since only the rows are exercised.
        SettingHeadActivity activity = open("");
        ImageView icon = activity.findViewById(R.id.iv_set_head_icon);
        TextView text = activity.findViewById(R.id.tv_set_head_text);

        tapRow(activity, R.id.rv_two3, 1);
        // This drawable is kept to check later that a tint row tapped while the icon is hidden
        // does not touch it.
        Drawable tinted = icon.getDrawable();
        assertEquals(activity.getColorStateList(R.color.color5b5), tintOf(tinted));
        tapRow(activity, R.id.rv_two2, 0);
        assertEquals(View.GONE, icon.getVisibility());
        tapRow(activity, R.id.rv_two3, 2);
        // The icon was hidden by row two2 position 0, so row two3 position 2 leaves the earlier
        // tint in place.
        assertEquals(activity.getColorStateList(R.color.color5b5), tintOf(tinted));
        tapRow(activity, R.id.rv_two2, 4);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // Row two2 position 4 shows the icon again with a fresh drawable that carries no tint.
        assertNull(tintOf(icon.getDrawable()));

        int before = text.getCurrentTextColor();
        tapRow(activity, R.id.rv_two4, 3);
        // With no text entered, the text-colour row changes nothing; after "Go" is entered, the
        // same row applies color1e6.
        assertEquals(before, text.getCurrentTextColor());
        typeText(activity, "Go");
        tapRow(activity, R.id.rv_two4, 3);
        assertEquals(activity.getColor(R.color.color1e6), text.getCurrentTextColor());
    }

    @Test
    @Config(shadows = FileImageDecoder.class)
    public void importAsksForStorageThenPicksAndCrops() throws Exception {
        SettingHeadActivity activity = open("");
        ShadowActivity shadow = shadowOf(activity);
        View importButton = activity.findViewById(R.id.text_input_photo);

        importButton.performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadow.getLastRequestedPermission().requestedPermissions);
        assertEquals("请给予存储权限以用于选择图片", ShadowToast.getTextOfLatestToast());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivityForResult().intent.getAction());
        // Without the permissions, only the permission request is started and no pick request
        // follows it.
        assertNull(shadow.getNextStartedActivityForResult());

        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        importButton.performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picked = tmp.newFile("picked.png");
        ImageIO.write(new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB), "png", picked);
        // The pick returns the file's Uri, which the screen passes on unchanged as the crop input.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(picked), crop.intent.getData());
        assertEquals(Uri.fromFile(CROPPED), crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // No crop activity runs here, so the test creates the folder and writes the crop output
        // itself before returning RESULT_OK.
        new File("/sdcard").mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpeg", CROPPED);
        // The crop result carries no data; the screen must read the image from the output file, so
        // the shown bitmap is 40 by 30.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);

        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_set_head)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());

        // a second import shows its own crop, though the crop comes in the same file
        importButton.performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        crop = shadow.getNextStartedActivityForResult();
        ImageIO.write(new BufferedImage(50, 20, BufferedImage.TYPE_INT_RGB), "jpeg", CROPPED);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);
        shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_set_head)).getDrawable()).getBitmap();
        assertEquals(50, shown.getWidth());
    }

    @Test
    public void saveFollowsTheMembershipGate() {
        SettingHeadActivity activity = open("");
        View save = activity.findViewById(R.id.tv_title_top_right);

        save.performClick();
        // Signed out, save opens login, pins nothing and leaves the screen open.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shortcuts(activity).getPinnedShortcuts().isEmpty());
        assertFalse(activity.isFinishing());

        // After setStatEventVip(false), the same tap records the "common" event and pins the
        // shortcut.
        VTBEventMgr.setStatEventVip(false);
        save.performClick();
        assertTrue(VTBEventMgr.getInstance().getRecordedEvents().contains("common"));
        assertPinned(activity);
    }

    /** Robolectric's ImageDecoder cannot open a file descriptor (setImageURI of a file): it reads the file as a stream. */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FileImageDecoder extends ShadowImageDecoder {
        /**
         * Applies only from SDK 31. It wraps the descriptor in a stream and hands it to the
         * stream-based native create, keeping the same Source.
         */
        @Implementation(minSdk = 31)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            return ImageDecoder_nCreateInputStream(new FileInputStream(fd), null, src);
        }
    }

    private static SettingHeadActivity open(String img) {
        // The image address reaches the screen only through the "img" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingHeadActivity.class).putExtra("img", img);
        return Robolectric.buildActivity(SettingHeadActivity.class, intent).setup().get();
    }

    private static void tapRow(Activity activity, int rowId, int position) {
        RecyclerView row = activity.findViewById(rowId);
        waitFor(() -> row.findViewHolderForAdapterPosition(position) != null);
        // Each row item is clicked through its iv_icon_color view, not through the whole item
        // view.
        row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_icon_color).performClick();
    }

    private static void typeText(Activity activity, String text) {
        EditText edit = activity.findViewById(R.id.et_set_text);
        edit.setText(text);
        // Enter is sent as a down and an up event after setText; typeText followed by row two4 in
        // the second test shows that this applies the text.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    private static ColorStateList tintOf(Drawable drawable) {
        // Reads the private mTint of the drawable's constant state by reflection; a drawable with
        // no tint gives null, which the second test checks.
        return ReflectionHelpers.getField(drawable.getConstantState(), "mTint");
    }

    private static ShortcutManager shortcuts(Activity activity) {
        return activity.getSystemService(ShortcutManager.class);
    }

    /** One shortcut to the app's launcher screen whose icon is the composed head, and the screen closes. */
    private static void assertPinned(SettingHeadActivity activity) {
        List<ShortcutInfo> pinned = shortcuts(activity).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        ShortcutInfo info = pinned.get(0);
        assertEquals("图凌图库", info.getShortLabel().toString());
        assertEquals(LauncherActivity.class.getName(), info.getIntent().getComponent().getClassName());
        View head = activity.findViewById(R.id.cl_cat_head);
        Bitmap icon = info.getIcon().getBitmap();
        assertNotNull(icon);
        // The icon must match the size of cl_cat_head, so it is that laid-out view drawn into a
        // bitmap, not the raw avatar.
        assertEquals(head.getWidth(), icon.getWidth());
        assertEquals(head.getHeight(), icon.getHeight());
        assertTrue(activity.isFinishing());
    }
}
