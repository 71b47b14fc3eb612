/*
 * Drives LauncherActivity under Robolectric through its consent dialog and checks each way out of
 * it. Each test builds the launcher, polls until the dialog appears, and then taps one of its
 * labels. Agreeing stores consent, records the SDK start-up events and opens MainActivity.
 * Disagreeing finishes every open activity and kills the process. The two policy links open
 * UserPrivacyOrAgreementActivity and leave the choice open. The last test stores consent and
 * restarts the App first, to show that the dialog is then skipped.
 */
package com.pelvalio.base.ui.mime.launcher;

import static com.pelvalio.base.TestSupport.findText;
import static com.pelvalio.base.TestSupport.textOf;
import static com.pelvalio.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.common.App;
import com.pelvalio.base.ui.mime.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Applied to every test. The assertions that expect an empty event list and no stored consent
     * need each test to start from this fresh app state.
     */
    @Rule
    public final TestSupport.AppState appState = new TestSupport.AppState();

    /** Waits for the consent dialog the launcher shows. */
    private static Dialog consentDialog() {
        // The dialog appears only after the launcher's countdown, so this polls instead of reading
        // it once. getLatestDialog is the most recent dialog Robolectric has recorded, not
        // necessarily one owned by this launcher.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails if the latest dialog was created but has already been dismissed.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void tap(Dialog dialog, String text) {
        // Matches by visible label, so any change to the dialog's wording breaks these tests.
        findText(dialog.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void agreeingOpensTheMainScreen() {
        long start = System.currentTimeMillis();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = consentDialog();
        // The dialog must take at least 1500 ms of wall time to appear. A launcher that showed it
        // at once would fail here.
        assertTrue(System.currentTimeMillis() - start >= 1500);
        tap(dialog, "同意");

        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        String channel = App.viterbi_app_channel;
        // Exact order and content: pre-initialisation with the channel, full initialisation with
        // the same channel, then the splash event, and nothing else.
        assertEquals(Arrays.asList("preInit:" + channel, "init:" + channel, "splash"),
                VTBEventMgr.getInstance().getRecordedEvents());
        // The launcher must have started MainActivity, and that screen's layout must contain the
        // pager.
        MainActivity main = TestSupport.next(launcher, MainActivity.class).get();
        assertNotNull(main.findViewById(com.pelvalio.base.R.id.main_page));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void disagreeingFinishesEveryOpenActivity() {
        Activity other = Robolectric.buildActivity(AboutActivity.class).setup().get();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        tap(consentDialog(), "不同意");

        assertTrue(other.isFinishing());
        assertTrue(launcher.isFinishing());
        // Robolectric only records the killProcess call on the test's own pid, so the test JVM
        // keeps running and the remaining assertions still execute.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        // Refusing must not queue any activity start, the main screen included.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertTrue(VTBEventMgr.getInstance().getRecordedEvents().isEmpty());
    }

    @Test
    public void privacyAndAgreementLinksOpenTheirPages() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = consentDialog();

        tap(dialog, "《隐私政策》");
        // peek leaves the intent queued, so TestSupport.next can still take it on the following
        // line. Using getNextStartedActivity here would remove it first.
        Intent privacy = shadowOf(launcher).peekNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));
        String page = textOf(TestSupport.next(launcher, UserPrivacyOrAgreementActivity.class).get()
                .getWindow().getDecorView());
        assertTrue(page.startsWith("隐私政策\n"));
        // Only the privacy page has to include App.APP_PRIVACY. The agreement page is checked
        // below for the two names alone.
        assertTrue(page.contains("示例软件工作室") && page.contains("图凌图库") && page.contains(App.APP_PRIVACY));

        tap(dialog, "《用户协议》");
        Intent agreement = shadowOf(launcher).peekNextStartedActivity();
        assertEquals("agreement", agreement.getStringExtra("type"));
        // The agreement intent must not carry the app_privacy extra at all.
        assertFalse(agreement.hasExtra("app_privacy"));
        page = textOf(TestSupport.next(launcher, UserPrivacyOrAgreementActivity.class).get()
                .getWindow().getDecorView());
        assertTrue(page.startsWith("用户协议\n"));
        assertTrue(page.contains("示例软件工作室") && page.contains("图凌图库"));

        // The links leave the choice open: still no consent, still no main screen.
        assertTrue(dialog.isShowing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void leavingBeforeTheCountdownEndsShowsNoDialog() throws InterruptedException {
        // The launcher is torn down before its countdown can end, since the dialog comes no
        // earlier than 1500 ms. After sleeping 2500 ms and idling the main looper, a countdown
        // that kept running would have posted a dialog.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void secondLaunchGoesStraightToTheMainScreen() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Consent has to be stored before app.onCreate. The SDK set-up recorded as events is
        // expected at app start, not at the launcher.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        // The app starting again with consent given sets the SDKs up without the dialog.
        app.onCreate();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // With no dialog to wait for, this polls until the launcher has queued its next activity
        // start.
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);

        // No dialog at all may have been shown, not even one that was already dismissed.
        assertNull(ShadowDialog.getLatestDialog());
        String channel = App.viterbi_app_channel;
        assertEquals(Arrays.asList("preInit:" + channel, "init:" + channel, "splash"),
                VTBEventMgr.getInstance().getRecordedEvents());
        TestSupport.next(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());
    }
}
