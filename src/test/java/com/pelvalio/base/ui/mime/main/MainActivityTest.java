/*
 * Checks that MainActivity's four bottom RadioButtons and its ViewPager2 stay in step in both
 * directions, and how the VIP_PAY preference is handled at creation. Buttons and pages are not in
 * the same order: rb_one shows ThreeMainFragment, rb_two OneMainFragment, rb_three TwoMainFragment
 * at item 2, and rb_my MyMainFragment at item 3. Moving the pager must check the matching button.
 * The second test shows that a stored VIP_PAY of 1 is reset to 0 only when UserInfoUtils holds a
 * signed-in user.
 */
package com.pelvalio.base.ui.mime.main;

import static com.pelvalio.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.ui.mime.main.fra.MyMainFragment;
import com.pelvalio.base.ui.mime.main.fra.OneMainFragment;
import com.pelvalio.base.ui.mime.main.fra.ThreeMainFragment;
import com.pelvalio.base.ui.mime.main.fra.TwoMainFragment;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final TestSupport.AppState appState = new TestSupport.AppState();

    /** The page the pager shows: its fragment for the current item, once resumed. */
    private static Fragment shownPage(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, and the id
        // defaults to the position (item 2 gives "f2"). An adapter with custom item ids would
        // break this lookup.
        String tag = "f" + pager.getCurrentItem();
        // Pages are attached and resumed asynchronously after a switch, so the lookup polls until
        // the fragment is resumed rather than reading it straight after the click.
        waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.isResumed();
        });
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void bottomButtonsAndPagesStayInStep() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioButton one = main.findViewById(R.id.rb_one);
        RadioButton two = main.findViewById(R.id.rb_two);
        RadioButton three = main.findViewById(R.id.rb_three);
        RadioButton my = main.findViewById(R.id.rb_my);
        ViewPager2 pager = main.findViewById(R.id.main_page);
        assertTrue(one.isChecked());
        // At start the first button is checked while the pager shows ThreeMainFragment, which
        // shows the button-to-page mapping is not positional.
        assertTrue(shownPage(main) instanceof ThreeMainFragment);

        two.performClick();
        assertTrue(shownPage(main) instanceof OneMainFragment);
        three.performClick();
        assertTrue(shownPage(main) instanceof TwoMainFragment);
        my.performClick();
        assertTrue(shownPage(main) instanceof MyMainFragment);
        one.performClick();
        assertTrue(shownPage(main) instanceof ThreeMainFragment);

        // Swiping checks the page's button, and the buttons still switch pages afterwards.
        pager.setCurrentItem(2);
        assertTrue(three.isChecked());
        assertFalse(one.isChecked());
        assertTrue(shownPage(main) instanceof TwoMainFragment);
        pager.setCurrentItem(3);
        assertTrue(my.isChecked());
        // After a swipe the buttons must still drive the pager. From item 3, tapping rb_three
        // returns to item 2.
        three.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(shownPage(main) instanceof TwoMainFragment);
    }

    @Test
    public void storedVipPayIsClearedOnlyForASignedInUser() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putInt(app, "VIP_PAY", 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        // With no user signed in, the stored 1 survives the activity's creation.
        assertEquals(1, SharedPreferencesUtil.getInt(app, "VIP_PAY", 0));

        UserInfoUtils.getInstance().setUserInfoEntity(
                new UserInfoEntity("token-1", new UserInfoEntity.UserInfo("小明", false)));
        // A second MainActivity is built with a user present, and its creation must reset VIP_PAY
        // to 0.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, SharedPreferencesUtil.getInt(app, "VIP_PAY", 0));
    }
}
