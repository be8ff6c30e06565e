/*
 * Drives the splash screen under Robolectric through its consent dialog. A fresh start must show
 * the dialog. Agreeing must store agree, finish the splash and open MainActivity on the home tab.
 * Disagreeing must finish with nothing started. A consent that is already stored must skip the
 * dialog. Each test begins with an empty Paper book and with server settings for the key weiqi,
 * and it waits for the next screen by running the main looper.
 */
package com.interesting.weiqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        // Clearing Paper drops any consent stored by an earlier test, so each test starts as a
        // fresh install unless it writes agree itself.
        Paper.book().destroy();
        // These settings are loaded before every test, so anything the app asks for under the key
        // weiqi finds ads off and the user part on.
        StandIn.server().loadSettings("{\"weiqi\": {\"is_open_ad\": \"0\", \"is_open_user\": \"1\"}}");
    }

    /**
     * The next activity may start only after answers come back through the main looper, so
     * StandIn.await polls for it. Peeking leaves the intent queued, and getNextStartedActivity
     * then takes it.
     */
    private static Intent awaitNextActivity(SplashActivity splash) {
        StandIn.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void freshStartAsksConsentAndAgreeReachesTheHomeTab() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog text must mention the privacy policy (隐私政策).
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("隐私政策"));

        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(Paper.book().read("agree", false));
        Intent next = awaitNextActivity(controller.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Agreeing must also finish the splash screen, so it does not stay on the back stack.
        assertTrue(controller.get().isFinishing());

        // MainActivity is started from the captured intent and must open on HomeFragment in
        // layout_content, with nav_home selected in the bottom bar.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
        assertTrue(shown instanceof HomeFragment);
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
        assertEquals(R.id.nav_home, nav.getSelectedItemId());
    }

    @Test
    public void disagreeClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree1).performClick();
        assertTrue(splash.isFinishing());
        // Disagreeing stores no consent and starts nothing, so the default false comes back from
        // Paper.
        assertFalse(Paper.book().read("agree", false));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startAfterConsentGoesStraightOn() {
        Paper.book().write("agree", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With agree already stored no dialog is shown, and the next screen still starts.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertNotNull(awaitNextActivity(splash));
    }
}
