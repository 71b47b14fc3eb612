package com.pelvalio.base.ui.mime.launcher;

import static com.pelvalio.base.TestSupport.findText;
import static com.pelvalio.base.TestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void agreeingOpensTheMainScreen() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), "同意").performClick();

        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        MainActivity main = TestSupport.next(launcher, MainActivity.class).get();
        assertNotNull(main.findViewById(com.pelvalio.base.R.id.main_page));
        assertTrue(launcher.isFinishing());
    }
}
