package com.pelvalio.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.junit.rules.ExternalResource;

import com.brarefen.basecore.VTBEventMgr;
import com.viterbibi.module_user.utils.UserInfoUtils;

import device.MediaStoreProvider;
import localserver.LocalServer;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Helpers the tests share: waiting for background work and finding views by their text. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling before the first check runs posted work, so a condition that already holds
            // returns without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested only after the condition, so there is always one last check
            // before failing.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // The real-time sleep gives background threads time to post their results to the
                // main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first visible-or-not view under root whose text is exactly the given one, or null. */
    public static TextView findText(View root, String text) {
        // contentEquals compares characters only, so styled text still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts, as the system would, the activity that the given one asked for last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity takes the latest request off the list. A missing request or a
        // different class fails the test.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        // The original intent is passed on, so the started activity sees its extras.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** All the texts under root, in view order, one per line. */
    public static String textOf(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView) {
            // Empty texts still add a line, unlike the listing StartApp prints.
            out.append(((TextView) root).getText()).append('\n');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.append(textOf(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * Per test: serves the avatar feed from stubs/localserver/files at touxiang.url, so the main
     * screen's avatars tab stays on this machine; afterwards signs the user out and resets the
     * ad/statistics stand-in, whose state outlives a test.
     */
    public static class AppState extends ExternalResource {
        private LocalServer server;

        @Override
        protected void before() throws IOException {
            // Also reset before each test, so state left by an earlier class does not leak in.
            VTBEventMgr.reset();
            server = LocalServer.start(new File("stubs/localserver/files"), 0);
            System.setProperty("touxiang.url", server.baseUrl() + "/touxiang_wallpaper_data.json");
        }

        @Override
        protected void after() {
            server.stop();
            System.clearProperty("touxiang.url");
            // Signing out here keeps a member signed in by one test from passing the next.
            UserInfoUtils.getInstance().setUserInfoEntity(null);
            VTBEventMgr.reset();
        }
    }

    /** Registers, as the phone's media store, a stand-in that keeps the album's files under dir. */
    public static MediaStoreProvider registerAlbum(File dir) {
        MediaStoreProvider album = new MediaStoreProvider(dir);
        ProviderInfo info = new ProviderInfo();
        // MediaStore Uris use the authority media, so content resolver calls on them reach this
        // provider.
        info.authority = "media";
        album.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal("media", album);
        return album;
    }
}
