/*
 * Covers the 我的 tab of MainActivity and the privacy, contract, about and settings pages it leads
 * to. Each test starts from an empty Paper book with agree stored as true. openMyPage loads the
 * is_open_user switch into the server settings, builds the splash and waits for it to ask for
 * MainActivity. It then builds MainActivity from that intent and selects the tab. Checks read view
 * text, started intents, the clipboard and the cache directory.
 */
package com.interesting.weiqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symerel.appdemo.activity.SettingActivity;
import com.symerel.appdemo.activity.other.YinsiGuanliActivity;
import com.symerel.userlib.SignInActivity;
import com.symerel.userlib.SignInByAccountActivity;
import com.symerel.userlib.SignUpActivity;
import com.symerel.userlib.UserActivity;
import com.symerel.utillib.activity.AboutActivity;
import com.symerel.utillib.activity.ContactActivity;
import com.symerel.utillib.activity.ContractActivity;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    @Before
    public void setUp() {
        Paper.book().destroy();
        // agree is stored as true so the splash opens as if consent had already been given; the
        // withdrawing test turns it to false.
        Paper.book().write("agree", true);
    }

    /** Starts the app from its launcher with the stand-in's user switch, and opens the 我的 tab. */
    private static MainActivity openMyPage(String isOpenUser) {
        // Example: openMyPage("1") loads {"weiqi": {"is_open_user": "1"}}, with the switch sent as
        // a string, not as a number.
        StandIn.server().loadSettings("{\"weiqi\": {\"is_open_user\": \"" + isOpenUser + "\"}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash does not start MainActivity during setup, so the test waits until the start
        // is recorded.
        StandIn.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.nav_my);
        // Runs the tab switch's queued main-thread work before the tab's views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void theUserSwitchShowsOrHidesTheLoginHeader() {
        // Each call is a full launch that reads the switch loaded just before it: 1 shows the
        // header and 0 hides it.
        assertEquals(View.VISIBLE, openMyPage("1").findViewById(R.id.layout_header).getVisibility());
        assertEquals(View.GONE, openMyPage("0").findViewById(R.id.layout_header).getVisibility());
    }

    @Test
    public void loggedOutTheHeaderLeadsToSignInAndVipToSignUp() {
        MainActivity main = openMyPage("1");
        assertEquals("登录/注册", SharedPagesTest.text(main, R.id.tv_nickname));
        Intent signIn = SharedPagesTest.click(main, R.id.iv_header);
        assertEquals(SignInActivity.class.getName(), started(signIn));
        SignInActivity choice = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
        assertEquals(SignInByAccountActivity.class.getName(), started(SharedPagesTest.click(choice, R.id.tv_sign_in_by_account)));
        assertEquals(SignUpActivity.class.getName(), started(SharedPagesTest.click(choice, R.id.tv_sign_up)));
        // Logged out, the VIP row leads to sign-up rather than sign-in, and carries to_vip so the
        // flow can go on to the membership page.
        Intent vip = SharedPagesTest.click(main, R.id.tv_vip);
        assertEquals(SignUpActivity.class.getName(), started(vip));
        assertTrue(vip.getBooleanExtra("to_vip", false));
    }

    @Test
    public void loggedInTheHeaderShowsTheNicknameAndOpensTheUserPage() {
        // The token is only stored, not obtained from the server, yet it is enough for the header
        // to show the stored nickname.
        Paper.book().write("USER_TOKEN", "token");
        Paper.book().write("USER_NICKNAME", "黑白");
        MainActivity main = openMyPage("1");
        assertEquals("黑白", SharedPagesTest.text(main, R.id.tv_nickname));
        assertEquals("您未开通会员", SharedPagesTest.text(main, R.id.tv_vip_info));
        assertEquals(UserActivity.class.getName(), started(SharedPagesTest.click(main, R.id.iv_header)));
    }

    @Test
    public void theRowsOpenTheirPagesCopyTheContactAndClearTheCache() throws Exception {
        MainActivity main = openMyPage("0");
        assertEquals(YinsiGuanliActivity.class.getName(), started(SharedPagesTest.click(main, R.id.tvYinsi)));
        Intent agreement = SharedPagesTest.click(main, R.id.tvXieyi);
        assertEquals(ContractActivity.class.getName(), started(agreement));
        assertEquals("用户协议", agreement.getStringExtra("title"));
        assertEquals(AboutActivity.class.getName(), started(SharedPagesTest.click(main, R.id.tvAbout)));

        SharedPagesTest.click(main, R.id.tvContact);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        File cacheDir = main.getCacheDir();
        // A nested folder and a top-level file check that clearing goes into subfolders.
        new File(cacheDir, "folder").mkdirs();
        assertTrue(new File(cacheDir, "folder/file").createNewFile());
        assertTrue(new File(cacheDir, "file").createNewFile());
        SharedPagesTest.click(main, R.id.tvClear);
        // Afterwards the cache directory itself still exists but holds nothing.
        assertEquals(0, cacheDir.listFiles().length);
        assertTrue(cacheDir.isDirectory());
    }

    @Test
    public void withdrawingConsentStoresItAndClosesEveryActivity() {
        MainActivity main = openMyPage("0");
        // The privacy page is built from the intent that its row on the tab started.
        YinsiGuanliActivity privacy = Robolectric.buildActivity(YinsiGuanliActivity.class, SharedPagesTest.click(main, R.id.tvYinsi)).setup().get();
        assertEquals(ContractActivity.class.getName(), started(SharedPagesTest.click(privacy, R.id.layout_2)));
        // The third row opens a dialog, and its disagree button withdraws consent.
        privacy.findViewById(R.id.layout_3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree1).performClick();
        // The read uses true as its default, so the check passes only if false was actually
        // written.
        assertFalse(Paper.book().read("agree", true));
        assertTrue(privacy.isFinishing());
        // MainActivity is finishing too, not only the page that handled the click.
        assertTrue(main.isFinishing());

        // A new launch shows the consent dialog again because agree is now false.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TextView consent = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertTrue(consent.getText().toString().startsWith("欢迎使用"));
    }

    @Test
    public void settingActivityRowsOpenTheirPages() {
        // The settings page is built directly, with no intent from the tab.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("隐私政策", SharedPagesTest.click(setting, R.id.tvYinsi).getStringExtra("title"));
        assertEquals("用户协议", SharedPagesTest.click(setting, R.id.tvXieyi).getStringExtra("title"));
        assertEquals(ContactActivity.class.getName(), started(SharedPagesTest.click(setting, R.id.tvContact)));
        assertEquals(AboutActivity.class.getName(), started(SharedPagesTest.click(setting, R.id.tvAbout)));
    }
}
