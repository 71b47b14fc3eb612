/*
 * Tests the home tab, ThreeMainFragment, in MainActivity: its wallpaper grid rv_three_all, the
 * four category tabs tv_three_1 to tv_three_4, and the tool icons iv_len_fun1 to iv_len_fun4.
 * shown waits for the grid to lay out and reads the PhotoAdapter's list, picture waits for a
 * holder and returns its image view, and started clicks a tool and pops the intent it started. Two
 * tests replace the feed through the Feed shadow of ResourceUtils, which builds the JSON from
 * "class file" pairs so filtering and tab contents can be checked against chosen entries. Glide is
 * torn down after each test.
 */
package com.pelvalio.base.ui.mime.main.fra;

import static com.pelvalio.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.bumptech.glide.Glide;
import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.ui.adapter.PhotoAdapter;
import com.pelvalio.base.ui.mime.grid.NineGridActivity;
import com.pelvalio.base.ui.mime.head.HeadCornerIconActivity;
import com.pelvalio.base.ui.mime.head.RecommendThemeActivity;
import com.pelvalio.base.ui.mime.launcher.LauncherActivity;
import com.pelvalio.base.ui.mime.main.MainActivity;
import com.pelvalio.base.ui.mime.secondary.SettingWallpaperActivity;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThreeMainFragmentTest {
    /**
     * Every url in the feed starts with this prefix, so each expected list adds it in front of
     * file names.
     */
    private static final String ASSET = "file:///android_asset/wallpaper/";
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Rule
    public final TestSupport.AppState appState = new TestSupport.AppState();

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance. Tearing it down after each test makes the next test
        // start with a new one.
        Glide.tearDown();
    }

    @Test
    public void tappingAPictureOpensTheWallpaperSetter() {
        // Reaches MainActivity through the launcher with consent stored, as on a normal start, and
        // waits until the launcher has finished.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(launcher::isFinishing);
        main = TestSupport.next(launcher, MainActivity.class).get();

        // The recommended run is shown first, and tapping its second picture passes that picture's
        // url as "img".
        assertEquals(Arrays.asList(ASSET + "tj1.jpg", ASSET + "tj2.jpg", ASSET + "tj3.jpg"), shown());
        picture(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingWallpaperActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(ASSET + "tj2.jpg", intent.getStringExtra("img"));
    }

    @Test
    public void eachTabShowsItsOwnRunAndOpensItsOwnPictures() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tabs are clicked in the order 2, 3, 4, 1, so the run expected after click t is runs[(t +
        // 1) % 4]. For example, t = 0 clicks tv_three_2 and expects "fj", and t = 3 clicks
        // tv_three_1 and expects "tj".
        TextView recommended = view(R.id.tv_three_1), scenery = view(R.id.tv_three_2);
        String[] runs = {"tj", "fj", "dm", "mc"};
        int[] tabs = {R.id.tv_three_2, R.id.tv_three_3, R.id.tv_three_4, R.id.tv_three_1};
        for (int t = 0; t < 4; t++) {
            view(tabs[t]).performClick();
            String run = runs[(t + 1) % 4];
            assertEquals(Arrays.asList(ASSET + run + "1.jpg", ASSET + run + "2.jpg", ASSET + run + "3.jpg"), shown());
            // The selected tab's text is white, and a tab that is left goes back to black, as
            // scenery shows after the loop.
            assertEquals(app.getColor(R.color.white), ((TextView) view(tabs[t])).getCurrentTextColor());
            picture(1).performClick();
            assertEquals(ASSET + run + "2.jpg", shadowOf(main).getNextStartedActivity().getStringExtra("img"));
        }
        assertEquals(app.getColor(R.color.black), scenery.getCurrentTextColor());

        // tapping the tab already shown keeps its grid (and scroll position) as it is
        RecyclerView.LayoutManager before = grid().getLayoutManager();
        recommended.performClick();
        assertSame(before, grid().getLayoutManager());
        assertEquals(app.getColor(R.color.white), recommended.getCurrentTextColor());
    }

    @Test
    @Config(shadows = Feed.class, instrumentedPackages = "com.blankj.utilcode.util")
    public void entriesThatAreNotPicturesAreLeftOut() {
        // Of these entries, the .jpg, .png and .jpeg files are shown while the .gif and .html ones
        // are dropped. Each tab keeps only its own class.
        Feed.entries = new String[]{"推荐壁纸 tj1.jpg", "推荐壁纸 tj2.gif", "推荐壁纸 tj3.png", "风景壁纸 fj1.html",
                "风景壁纸 fj2.jpeg", "动漫壁纸 dm1.jpg", "萌宠壁纸 mc1.webp"};
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList(ASSET + "tj1.jpg", ASSET + "tj3.png"), shown());
        view(R.id.tv_three_2).performClick();
        assertEquals(Arrays.asList(ASSET + "fj2.jpeg"), shown());
    }

    @Test
    public void toolIconsOpenTheirTools() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(NineGridActivity.class.getName(), started(R.id.iv_len_fun1).getComponent().getClassName());
        assertEquals(RecommendThemeActivity.class.getName(), started(R.id.iv_len_fun4).getComponent().getClassName());

        // Granting storage up front makes the doodle icon open the picker directly instead of
        // requesting permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent pick = started(R.id.iv_len_fun2);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // the corner-icon editor sits behind the membership switch: signed out -> sign-in screen
        assertEquals(LoginActivity.class.getName(), started(R.id.iv_len_fun3).getComponent().getClassName());
        // A signed-in vip user gets the corner-icon editor.
        UserInfoUtils.getInstance().setUserInfoEntity(new UserInfoEntity("t", new UserInfoEntity.UserInfo("vip", true)));
        assertEquals(HeadCornerIconActivity.class.getName(), started(R.id.iv_len_fun3).getComponent().getClassName());
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        // With no user but VTBEventMgr's vip flag off, the editor opens without sign-in.
        VTBEventMgr.setStatEventVip(false);
        assertEquals(HeadCornerIconActivity.class.getName(), started(R.id.iv_len_fun3).getComponent().getClassName());
        // Each click started exactly one activity, and all of them were popped.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    @Config(shadows = Feed.class, instrumentedPackages = "com.blankj.utilcode.util")
    public void firstTabShowsAndOpensItsOwnRunWhenItIsNotTheRecommendedOne() {
        // The feed lists the scenery class first. The initial load still shows only the
        // recommended run, but tv_three_1 then shows the first class in feed order, and
        // reselecting it after another tab opens that run's pictures.
        Feed.entries = new String[]{"风景壁纸 fj1.jpg", "风景壁纸 fj2.jpg", "推荐壁纸 tj1.jpg", "动漫壁纸 dm1.jpg", "萌宠壁纸 mc1.jpg"};
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList(ASSET + "tj1.jpg"), shown());
        view(R.id.tv_three_1).performClick();
        assertEquals(Arrays.asList(ASSET + "fj1.jpg", ASSET + "fj2.jpg"), shown());
        view(R.id.tv_three_2).performClick();
        view(R.id.tv_three_1).performClick();
        picture(1).performClick();
        assertEquals(ASSET + "fj2.jpg", shadowOf(main).getNextStartedActivity().getStringExtra("img"));
    }

    /** The bundled feed as the given "class file" entries. */
    @Implements(className = "com.blankj.utilcode.util.ResourceUtils")
    public static class Feed {
        /**
         * Set by each test before the activity reads the feed. It is static because the shadowed
         * method is static.
         */
        static String[] entries;

        @Implementation
        public static String readAssets2String(String name) {
            StringBuilder json = new StringBuilder();
            for (String e : entries) {
                // Splits on the single space into class and file name, so an entry whose file name
                // contains a space would be cut short.
                String[] p = e.split(" ");
                // Wraps each entry as one object whose url is ASSET plus the file name. For
                // example, "风景壁纸 fj1.jpg" becomes classes 风景壁纸 with url ASSET + "fj1.jpg". The
                // first object opens the array and each later one is preceded by a comma.
                json.append(json.length() == 0 ? "[" : ",").append("{\"classes\":\"").append(p[0]).append("\",\"url\":\"").append(ASSET).append(p[1]).append("\"}");
            }
            return json.append("]").toString();
        }
    }

    private <T extends android.view.View> T view(int id) {
        return main.findViewById(id);
    }

    private RecyclerView grid() {
        return view(R.id.rv_three_all);
    }

    private List<String> shown() {
        // The grid has children only after the feed is loaded and laid out, so this polls before
        // reading the adapter's list.
        waitFor(() -> grid().getChildCount() > 0);
        return ((PhotoAdapter) grid().getAdapter()).getList();
    }

    private android.view.View picture(int position) {
        // The holder appears only once the position is laid out, which is why this polls before
        // clicking the picture.
        waitFor(() -> grid().findViewHolderForAdapterPosition(position) != null);
        return grid().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_ll_photo_a);
    }

    private Intent started(int toolId) {
        view(toolId).performClick();
        waitFor(() -> true);
        return shadowOf(main).getNextStartedActivity();
    }
}
