/*
 * Checks the membership gate VTBUserVipUtil.userIsVipLevel from three sign-in states, both called
 * directly and reached by tapping the home tab's iv_len_fun3 tool. A signed-out user is sent to
 * LoginActivity, and a signed-in non-member is sent to VipActivity. Only a member passes, and then
 * no screen is started. The AppState rule signs the user out again after each test, so sign-in
 * states do not leak between tests.
 */
package com.brarefen.modulepay.util;

import static com.pelvalio.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.modulepay.activity.VipActivity;
import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.ui.mime.head.HeadCornerIconActivity;
import com.pelvalio.base.ui.mime.main.MainActivity;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VTBUserVipUtilTest {

    @Rule
    public final TestSupport.AppState appState = new TestSupport.AppState();

    /**
     * Replaces the signed-in user in the UserInfoUtils singleton; the boolean passed to UserInfo
     * is the membership flag that decides the gate's answer below.
     */
    private static void signIn(boolean vip) {
        UserInfoUtils.getInstance().setUserInfoEntity(
                new UserInfoEntity("token-1", new UserInfoEntity.UserInfo("小明", vip)));
    }

    @Test
    public void signedOutUserTappingAMembersToolLandsOnSignIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // "f0" is the tag FragmentStateAdapter gives the page at position 0; the tool is tapped
        // only once that page is resumed and its view exists.
        waitFor(() -> {
            Fragment home = main.getSupportFragmentManager().findFragmentByTag("f0");
            return home != null && home.isResumed();
        });
        main.getSupportFragmentManager().findFragmentByTag("f0").getView()
                .findViewById(R.id.iv_len_fun3).performClick();

        TestSupport.next(main, LoginActivity.class);
        // TestSupport.next already took the login intent off the queue, so an empty queue proves
        // the tap started nothing else.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void gateSendsNonMembersAwayAndLetsMembersThrough() {
        Activity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertFalse(VTBUserVipUtil.userIsVipLevel(screen));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        signIn(false);
        assertFalse(VTBUserVipUtil.userIsVipLevel(screen));
        TestSupport.next(screen, VipActivity.class);
        // The membership screen makes nobody a member.
        assertFalse(VTBUserVipUtil.userIsVipLevel(screen));

        signIn(true);
        // Empties the queue of earlier starts, so the next assertion sees only what the member
        // check itself starts.
        shadowOf(screen).clearNextStartedActivities();
        assertTrue(VTBUserVipUtil.userIsVipLevel(screen));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The home tab's members tool then opens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f0") != null);
        main.getSupportFragmentManager().findFragmentByTag("f0").getView()
                .findViewById(R.id.iv_len_fun3).performClick();
        assertEquals(HeadCornerIconActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
