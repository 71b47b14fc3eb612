/*
 * Checks the avatars tab of the main screen against a feed served from a temporary folder. Before
 * each test, serveFeed writes eight small PNGs and a JSON feed, starts a LocalServer on that
 * folder and points the app at it through the touxiang.url system property. openAvatarsTab must
 * run first in each test that uses root, because tab, labels, shownList and tapAvatar all look
 * their views up in root. The tests check the category labels, the list each tab swaps into the
 * shared grid, the tab colours, the activity a tapped avatar starts, and the toast shown when the
 * feed cannot be reached.
 */
package com.pelvalio.base.ui.mime.main.fra;

import static com.pelvalio.base.TestSupport.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalio.base.R;
import com.pelvalio.base.ui.adapter.PhotoAdapter;
import com.pelvalio.base.ui.mime.main.MainActivity;
import com.pelvalio.base.ui.mime.secondary.SettingHeadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {

    /**
     * Tab index 0 to 3 maps to its title view, so tab(i) and the lists built with urls() share one
     * index.
     */
    private static final int[] TABS = {R.id.tv_icon_title1, R.id.tv_icon_title2, R.id.tv_icon_title3, R.id.tv_icon_title4};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private LocalServer server;
    /**
     * The view of the TwoMainFragment found by openAvatarsTab; it stays null until that method
     * runs.
     */
    private View root;

    /** Serves a feed whose first category has one entry: 男生 a1 | 女生 a2 a3 | 情侣 a4 a5 | 动漫 a6 a7 a8. */
    @Before
    public void serveFeed() throws Exception {
        // Entry i names the category of file a(i+1); repeated labels put consecutive files in one
        // category.
        String[] classes = {"男生头像", "女生头像", "女生头像", "情侣头像", "情侣头像", "动漫头像", "动漫头像", "动漫头像"};
        StringBuilder feed = new StringBuilder("[");
        for (int i = 0; i < classes.length; i++) {
            // Each file is one pixel wider than the one before, from 8 pixels for a1 to 15 for a8,
            // so the eight images differ.
            ImageIO.write(new BufferedImage(8 + i, 8, BufferedImage.TYPE_INT_RGB), "png", tmp.newFile("a" + (i + 1) + ".png"));
            // urls() builds the expected values from server.baseUrl(), so these tests pass only if
            // ${base} reaches the app as that base URL.
            feed.append(i > 0 ? "," : "").append("{\"classes\":\"").append(classes[i])
                    .append("\",\"url\":\"${base}/a").append(i + 1).append(".png\"}");
        }
        Files.write(new File(tmp.getRoot(), "feed.json").toPath(), feed.append("]").toString().getBytes(StandardCharsets.UTF_8));
        server = LocalServer.start(tmp.getRoot(), 0);
        // Set after the server is started, because the property needs its base URL; stopServer
        // clears it so later tests do not read a stale feed address.
        System.setProperty("touxiang.url", server.baseUrl() + "/feed.json");
    }

    @After
    public void stopServer() {
        System.clearProperty("touxiang.url");
        server.stop();
    }

    @Test
    public void avatarsTabShowsTheFeedAndOpensTheTappedAvatar() {
        MainActivity main = openAvatarsTab();

        assertEquals(asList("男生头像", "女生头像", "情侣头像", "动漫头像"), labels());
        assertEquals(urls(1), shownList());
        // The second category holds a2 and a3, so position 1 in the grid is a3.
        tab(1).performClick();
        assertEquals(urls(2, 3), shownList());
        tapAvatar(1);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingHeadActivity.class.getName(), next.getComponent().getClassName());
        // The tapped avatar's URL goes to the next screen as the "img" extra.
        assertEquals(urls(3).get(0), next.getStringExtra("img"));
    }

    @Test
    public void eachTabSwapsInItsOwnListAndReTappingTheCurrentTabChangesNothing() {
        MainActivity main = openAvatarsTab();
        RecyclerView grid = root.findViewById(R.id.rv_two_all);
        RecyclerView.LayoutManager manager = grid.getLayoutManager();
        RecyclerView.Adapter<?> adapter = grid.getAdapter();
        // Tab 0 is already selected after the feed loads, so this click must keep the same layout
        // manager and adapter instances.
        tab(0).performClick();
        assertSame(manager, grid.getLayoutManager());
        assertSame(adapter, grid.getAdapter());

        List<List<String>> lists = asList(urls(1), urls(2, 3), urls(4, 5), urls(6, 7, 8));
        // This order visits every tab, returns to the first tab and selects tab 3 twice. On each
        // step only the selected tab may show colorIconTitleShow.
        for (int t : new int[]{1, 2, 3, 0, 3}) {
            tab(t).performClick();
            assertEquals(lists.get(t), shownList());
            for (int i = 0; i < 4; i++) {
                int colour = main.getColor(i == t ? R.color.colorIconTitleShow : R.color.colorIconTitle);
                assertEquals(colour, tab(i).getCurrentTextColor());
            }
        }
        // The loop ends on tab 3 (a6, a7, a8), so position 2 is a8.
        tapAvatar(2);
        assertEquals(urls(8).get(0), shadowOf(main).getNextStartedActivity().getStringExtra("img"));
    }

    @Test
    public void anUnreachableFeedSaysTheRequestFailed() {
        // The server is stopped before the activity exists, so the first feed request already
        // fails.
        server.stop();
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rb_three).performClick();
        waitFor(() -> "请求失败,请检测网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    private MainActivity openAvatarsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        // If more than one TwoMainFragment is attached, the last one in the list sets root.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwoMainFragment) {
                root = f.getView();
            }
        }
        // An empty fourth label means the feed has not been applied yet; once it has text, all
        // four tabs and the first list are filled.
        waitFor(() -> tab(3).getText().length() > 0);
        return main;
    }

    private TextView tab(int i) {
        return root.findViewById(TABS[i]);
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            labels.add(tab(i).getText().toString());
        }
        return labels;
    }

    private List<String> shownList() {
        return ((PhotoAdapter) ((RecyclerView) root.findViewById(R.id.rv_two_all)).getAdapter()).getList();
    }

    private List<String> urls(int... numbers) {
        List<String> urls = new ArrayList<>();
        for (int n : numbers) {
            urls.add(server.baseUrl() + "/a" + n + ".png");
        }
        return urls;
    }

    private void tapAvatar(int position) {
        RecyclerView grid = root.findViewById(R.id.rv_two_all);
        // The grid may not have bound the row yet, so the click waits until a holder exists for
        // that position.
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_ll_photo_a).performClick();
    }
}
