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

import device.MediaStoreProvider;
import localserver.LocalServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Helpers the tests share: waiting for background work and finding views by their text. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first visible-or-not view under root whose text is exactly the given one, or null. */
    public static TextView findText(View root, String text) {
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
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** All the texts under root, in view order, one per line. */
    public static String textOf(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView) {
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
     * Serves the bundled wallpaper list from dir as the avatar feed and points touxiang.url at it,
     * so MainActivity's avatars tab stays off the network. Stop it and clear the property after.
     */
    public static LocalServer serveAvatarFeed(File dir) throws IOException {
        Files.copy(Paths.get("src/main/assets/jingtai_wallpaper_data.json"), new File(dir, "feed.json").toPath());
        LocalServer server = LocalServer.start(dir, 0);
        System.setProperty("touxiang.url", server.baseUrl() + "/feed.json");
        return server;
    }

    /** Registers, as the phone's media store, a stand-in that keeps the album's files under dir. */
    public static MediaStoreProvider registerAlbum(File dir) {
        MediaStoreProvider album = new MediaStoreProvider(dir);
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        album.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal("media", album);
        return album;
    }
}
