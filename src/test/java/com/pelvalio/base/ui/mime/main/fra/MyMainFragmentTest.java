/*
 * Exercises the My tab, MyMainFragment at pager item 3 tagged "f3", inside a freshly built
 * MainActivity. openMyTab builds the activity and keeps its controller in a field, so tap and the
 * lifecycle calls act on that same screen. tap clicks a row and builds the activity the row
 * started. The tests cover the gxh switch (stored as "gxhAd" and reported as "personal:" events),
 * the sign-in row tracking UserInfoUtils, the rows that open the vip, policy, about and feedback
 * screens, and which rows hide on the "huawei" channel or with VTBEventMgr's vip flag off.
 */
package com.pelvalio.base.ui.mime.main.fra;

import static com.pelvalio.base.TestSupport.textOf;
import static com.pelvalio.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.modulepay.activity.VipActivity;
import com.brarefen.modulepay.databinding.ActivityVipBinding;
import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.common.App;
import com.pelvalio.base.ui.mime.main.MainActivity;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.activity.userinfo.UserInfoActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    /**
     * Read at construction, before any test changes the static channel, so tearDown can put the
     * starting value back.
     */
    private final String channel = App.viterbi_app_channel;
    /**
     * Set by openMyTab. Each later call replaces it, so tap always targets the newest activity.
     */
    private ActivityController<MainActivity> controller;

    @Rule
    public final TestSupport.AppState appState = new TestSupport.AppState();

    @After
    public void tearDown() {
        // The channel is static. Without this, a "huawei" value left by a failed assertion would
        // carry into later tests in the same JVM.
        App.viterbi_app_channel = channel;
    }

    /** Opens the main screen and taps the 我的 button; gives the My tab's view. */
    private View openMyTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.rb_my).performClick();
        // The tab is attached asynchronously after the click, so this polls until the "f3"
        // fragment is a resumed MyMainFragment.
        waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("f3");
            return f instanceof MyMainFragment && f.isResumed();
        });
        return main.getSupportFragmentManager().findFragmentByTag("f3").getView();
    }

    /** Taps the row and gives the screen it opens, started. */
    private <T extends Activity> T tap(View tab, int row, Class<T> type) {
        tab.findViewById(row).performClick();
        return TestSupport.next(controller.get(), type).get();
    }

    private static String lastPersonalEvent() {
        List<String> events = VTBEventMgr.getInstance().getRecordedEvents();
        // Keeps only the "personal:" entries and takes the newest one, so [personal:false, splash,
        // personal:true] gives personal:true. If none were recorded, get(-1) throws and the test
        // fails.
        events.removeIf(e -> !e.startsWith("personal:"));
        return events.get(events.size() - 1);
    }

    @Test
    public void personalisedSwitchIsStoredReportedAndKept() {
        Switch gxh = openMyTab().findViewById(R.id.st_gxh);
        // The switch starts off, and showing the tab already reports personal:false.
        assertFalse(gxh.isChecked());
        assertEquals("personal:false", lastPersonalEvent());

        // One click must both store the new value under "gxhAd" and report personal:true.
        gxh.performClick();
        assertTrue(SharedPreferencesUtil.getBoolean(controller.get(), "gxhAd"));
        assertEquals("personal:true", lastPersonalEvent());

        // Clearing recorded events means the personal:true seen next can only come from the newly
        // built tab reporting the stored setting.
        VTBEventMgr.reset();
        assertTrue(((Switch) openMyTab().findViewById(R.id.st_gxh)).isChecked());
        assertEquals("personal:true", lastPersonalEvent());
    }

    @Test
    public void signInRowFollowsTheUser() {
        View tab = openMyTab();
        TextView nickname = tab.findViewById(R.id.tvNickName);
        // Signed-out label on the login row. Tapping it must open LoginActivity.
        assertEquals("登陆/注册", nickname.getText().toString());
        tap(tab, R.id.clLogin, LoginActivity.class);

        // Signed in elsewhere: back on the tab, the row shows the user and opens the user's page.
        UserInfoUtils.getInstance().setUserInfoEntity(
                new UserInfoEntity("token-1", new UserInfoEntity.UserInfo("小明", false)));
        // Pausing and resuming the activity must make the tab re-read the user. Without a refresh
        // on resume, the nickname would still show the signed-out label.
        controller.pause().resume();
        assertEquals("小明", nickname.getText().toString());
        Activity page = tap(tab, R.id.clLogin, UserInfoActivity.class);
        assertTrue(textOf(page.getWindow().getDecorView()).contains("小明"));
    }

    @Test
    public void rowsOpenTheirPages() {
        View tab = openMyTab();
        VipActivity vip = tap(tab, R.id.ll_vip, VipActivity.class);
        // VipActivity's layout uses data binding. getBinding on the content frame's first child
        // recovers the binding object to reach its views.
        View content = ((ViewGroup) vip.findViewById(android.R.id.content)).getChildAt(0);
        ActivityVipBinding binding = DataBindingUtil.getBinding(content);
        assertEquals("开通会员", binding.tvMainTitle.getText().toString());
        binding.ivBack.performClick();
        assertTrue(vip.isFinishing());
        // Leaving the vip screen by its back button does not grant membership.
        assertFalse(UserInfoUtils.getInstance().isVip());

        Activity page = tap(tab, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class);
        assertEquals("agreement", page.getIntent().getStringExtra("type"));
        String text = textOf(page.getWindow().getDecorView());
        assertTrue(text.startsWith("用户协议\n") && text.contains("示范软件工作室") && text.contains("图凌图库"));

        page = tap(tab, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class);
        Intent intent = page.getIntent();
        assertEquals("privacy", intent.getStringExtra("type"));
        // The privacy screen receives the current channel as channelType, like the launcher's
        // privacy link does.
        assertEquals(channel, intent.getStringExtra("channelType"));
        text = textOf(page.getWindow().getDecorView());
        assertTrue(text.startsWith("隐私政策\n") && text.contains("示范软件工作室") && text.contains(App.APP_PRIVACY));

        text = textOf(tap(tab, R.id.ll_mine_about_us, AboutActivity.class).getWindow().getDecorView());
        assertTrue(text.contains("图凌图库") && text.contains(com.pelvalio.base.BuildConfig.VERSION_NAME));
        text = textOf(tap(tab, R.id.ll_mine_message, FeedbackActivity.class).getWindow().getDecorView());
        assertTrue(text.contains("意见反馈"));
    }

    @Test
    public void rowsHiddenOnHuaweiAndWithoutMembership() {
        // On the "huawei" channel only the gxh row is hidden, and the vip and login rows stay
        // visible.
        App.viterbi_app_channel = "huawei";
        View tab = openMyTab();
        assertEquals(View.GONE, tab.findViewById(R.id.ll_gxh).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_vip).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.clLogin).getVisibility());
        // Restored before the next openMyTab so the second half checks the vip flag on its own.
        App.viterbi_app_channel = channel;

        // With VTBEventMgr's vip flag off, the gxh row shows while the vip and login rows are
        // hidden.
        VTBEventMgr.setStatEventVip(false);
        tab = openMyTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_gxh).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ll_vip).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.clLogin).getVisibility());
    }
}
