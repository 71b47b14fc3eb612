package com.pelvalio.base;

import static com.pelvalio.base.TestSupport.findText;
import static com.pelvalio.base.TestSupport.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvalio.base.ui.mime.launcher.LauncherActivity;
import com.pelvalio.base.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import localserver.LocalServer;

/**
 * Starts the app as a person would (README: "Start the app"), not part of the test run: the local
 * server stands in for the avatar and weather servers, LauncherActivity shows the consent dialog,
 * agreeing opens MainActivity; each screen's visible text is printed and the main screen is
 * written to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        LocalServer server = LocalServer.start(new File("stubs/localserver/files"), 0);
        System.setProperty("touxiang.url", server.baseUrl() + "/touxiang_wallpaper_data.json");
        System.setProperty("weather.url", server.baseUrl() + "/weather.html");
        TestSupport.registerAlbum(new File("target/album"));
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            print("LauncherActivity", launcher.getWindow().getDecorView());
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            print("consent dialog", dialog.getWindow().getDecorView());
            // findText searches the whole dialog tree, hidden views included; clicking this agree
            // button is what makes the launcher start MainActivity.
            findText(dialog.getWindow().getDecorView(), "同意").performClick();

            MainActivity main = TestSupport.next(launcher, MainActivity.class).get();
            int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
            for (int tab : tabs) {
                main.findViewById(tab).performClick();
                // waitFor with an always-true condition just idles the main looper once. The sleep
                // between two such calls gives background threads time to post their results,
                // which the second idle then runs.
                waitFor(() -> true);
                Thread.sleep(500);
                waitFor(() -> true);
                print("MainActivity, tab " + main.getResources().getResourceEntryName(tab),
                        main.getWindow().getDecorView());
            }
            // Returns to the first tab, so the screenshot shows that page rather than the last tab
            // visited.
            main.findViewById(R.id.rb_one).performClick();
            waitFor(() -> true);
            writePng(main, new File("target/main-screen.png"));
        } finally {
            server.stop();
            System.clearProperty("touxiang.url");
            System.clearProperty("weather.url");
        }
    }

    private static void print(String screen, View root) {
        StringBuilder out = new StringBuilder("== " + screen + " ==\n");
        collect(root, out);
        System.out.println(out);
    }

    private static void collect(View view, StringBuilder out) {
        // A subtree that is hidden or has no part on screen is skipped whole, so only what a
        // person could see is printed.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void writePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because createBitmap throws when the width or
        // height is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}
