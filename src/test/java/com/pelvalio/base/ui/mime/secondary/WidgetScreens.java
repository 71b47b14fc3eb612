package com.pelvalio.base.ui.mime.secondary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.VTBEventMgr;
import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.widget.ShadowLauncherWidgets;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.paperdb.Paper;

/** What the widget tool screens' tests share: a phone with /sdcard and a launcher, clean settings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLauncherWidgets.class)
public abstract class WidgetScreens {
    /**
     * A fresh folder for each test; it holds the picked pictures and the weather page.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Paper's books outlive the app between tests of one sandbox, so the settings are dropped. */
    @Before
    public void cleanPhone() {
        Paper.book().destroy();
        // The screens write their photos under /sdcard, which must exist before a save.
        new File("/sdcard").mkdirs();
    }

    @After
    public void tearDown() {
        // Clears the signed-in user and the recorded events so the next test starts without VIP.
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        VTBEventMgr.reset();
        // The first photo is named Photos1.jpeg and the others Photo2.jpeg to Photo8.jpeg, so n =
        // 1 needs its own name.
        for (int n = 1; n <= 8; n++) {
            new File(n == 1 ? "/sdcard/Photos1.jpeg" : "/sdcard/Photo" + n + ".jpeg").delete();
        }
    }

    static void signInVip() {
        UserInfoUtils.getInstance().setUserInfoEntity(new UserInfoEntity("t", new UserInfoEntity.UserInfo("vip", true)));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int colour(View root, int id) {
        return ((TextView) root.findViewById(id)).getCurrentTextColor();
    }

    /** Whether the image view shows a bitmap whose middle is mostly red. */
    static boolean showsRed(View root, int id) {
        Drawable drawable = ((ImageView) root.findViewById(id)).getDrawable();
        // An empty view or a non-bitmap drawable counts as not red.
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        // (20, 20) lies inside the 64 x 48 picture pickPhoto makes; the loose limits allow for
        // scaling and JPEG saving.
        int pixel = ((BitmapDrawable) drawable).getBitmap().getPixel(20, 20);
        return Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
    }

    /** Adds a widget of the provider to the home screen; read it with widgetView(id). */
    static int addWidget(Class<? extends AppWidgetProvider> provider, int layout) {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).createWidget(provider, layout);
    }

    /** The views the home screen shows for the widget. */
    static View widgetView(int id) {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(id);
    }

    /** Taps the colour swatch at the position in the screen's colour row. */
    static void tapSwatch(Activity screen, int position) {
        RecyclerView row = screen.findViewById(R.id.rv_include_color);
        // A position not yet laid out has no view holder, so the row is scrolled there and the
        // test waits until it is bound.
        row.scrollToPosition(position);
        TestSupport.waitFor(() -> row.findViewHolderForAdapterPosition(position) != null);
        row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_icon_color).performClick();
    }

    /** Taps the screen's add-photo button and hands back, as the gallery would, a picture of one colour. */
    void pickPhoto(Activity screen, int color) throws IOException {
        // PNG keeps the colour exact, and 64 x 48 keeps the sampled pixel (20, 20) inside the
        // picture.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.findViewById(R.id.iv_photo_add_bottom).performClick();
        // The screen must start the gallery for a result with ACTION_PICK, or the answer below
        // would never reach it.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
