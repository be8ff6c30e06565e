/*
 * Drives the account screens of the user library under Robolectric: sign-up, sign-in, password
 * reset, mobile binding, log-off, sign-out and purchase. StandIn.server() is called before each
 * test. Outcomes are read from toasts, Paper storage, UserManager and the intents that screens
 * started. Accounts are usually created by calling UserApi directly through RetrofitHelper, so
 * each test clicks through only the screen it is about. Answers from the server arrive
 * asynchronously, so each check that depends on one first waits on StandIn.await.
 */
package com.interesting.weiqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.symerel.userlib.ForgotActivity;
import com.symerel.userlib.R;
import com.symerel.userlib.RetrofitHelper;
import com.symerel.userlib.SignInByAccountActivity;
import com.symerel.userlib.SignUpActivity;
import com.symerel.userlib.UserActivity;
import com.symerel.userlib.UserApi;
import com.symerel.userlib.UserManager;
import com.symerel.userlib.VipActivity;

import io.paperdb.Paper;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The counter is shared by every test in the run and mixed into nicknames and mobile numbers,
     * so two accounts made in one run are unlikely to clash even when nanoTime repeats.
     */
    private static final AtomicInteger users = new AtomicInteger();

    /**
     * Destroying the book removes any token, id, nickname or mobile that an earlier test stored,
     * so each test starts with nothing saved.
     */
    @Before
    public void setUp() {
        Paper.book().destroy();
        StandIn.server();
    }

    private static String newNickname() {
        // Example: a nanoTime ending in 42317 and a counter of 5 give 棋手423175; the remainder
        // limits the time part to five digits.
        return "棋手" + System.nanoTime() % 100000 + users.incrementAndGet();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Signs up through the server's API and stores the token, as the sign-up page does. */
    private static void signedUp(String nickname) {
        // blockingFirst waits on the calling thread for the single answer; the token sits under
        // data.access_token.
        JsonObject answer = api().signUp(json("{\"nickname\":\"" + nickname + "\",\"password\":\"password1\"}")).blockingFirst();
        // The token is stored raw, without a Bearer prefix; callers that send it to the API add
        // the prefix themselves.
        Paper.book().write("USER_TOKEN", answer.getAsJsonObject("data").get("access_token").getAsString());
    }

    private static UserApi api() {
        // Builds a UserApi proxy from RetrofitHelper's Retrofit, for calls made outside any
        // screen.
        return RetrofitHelper.getInstance(RuntimeEnvironment.getApplication()).getRetrofit().create(UserApi.class);
    }

    private static RequestBody json(String json) {
        // Bodies are built by string concatenation, so callers pass only text without quotes or
        // backslashes, as the generated nicknames, mobiles and codes are.
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    private static void awaitToast(String text) {
        // Waits until the latest toast has exactly this text; a toast with the same text shown
        // earlier would satisfy it at once.
        StandIn.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signUpSignsInAndTheUserPageShowsTheNickname() {
        String nickname = newNickname();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.et_account, nickname);
        type(signUp, R.id.et_pwd, "password1");
        type(signUp, R.id.et_pwd_again, "password1");
        ((CheckBox) signUp.findViewById(R.id.chk_agree)).setChecked(true);
        // With all three fields filled and the box ticked, the commit is the only step that sends
        // a request.
        click(signUp, R.id.tv_commit);
        // isFinishing is awaited rather than checked once because the answer to the commit comes
        // back asynchronously.
        StandIn.await(signUp::isFinishing);
        assertTrue(UserManager.getInstance().isLoggedIn());

        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals(nickname, SharedPagesTest.text(user, R.id.tv_nickname));
        click(user, R.id.tv_copy_user_id);
        ClipboardManager clipboard = (ClipboardManager) user.getSystemService(Context.CLIPBOARD_SERVICE);
        // A non-empty USER_ID shows that sign-up saved an id before the clipboard is compared with
        // it.
        String id = Paper.book().read("USER_ID", "");
        assertFalse(id.isEmpty());
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void eachRefusedSignUpInputShowsItsMessageAndSendsNothing() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // With every field empty and the box unticked, the agreement refusal comes before any
        // field check.
        click(signUp, R.id.tv_commit);
        assertEquals("您在同意《隐私政策》和《用户协议》后，才允许注册", ShadowToast.getTextOfLatestToast());

        ((CheckBox) signUp.findViewById(R.id.chk_agree)).setChecked(true);
        // Each step fixes the previous refusal and breaks only the next rule: a one-character
        // name, then a five-character password, then repeats that differ.
        type(signUp, R.id.et_account, "棋");
        click(signUp, R.id.tv_commit);
        assertEquals("用户名至少2个字符", ShadowToast.getTextOfLatestToast());

        type(signUp, R.id.et_account, "棋手");
        type(signUp, R.id.et_pwd, "short");
        click(signUp, R.id.tv_commit);
        assertEquals("密码至少8个字符", ShadowToast.getTextOfLatestToast());

        type(signUp, R.id.et_pwd, "password1");
        type(signUp, R.id.et_pwd_again, "password2");
        click(signUp, R.id.tv_commit);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        // A request shows the loading dialog as it is sent.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void signInWithAWrongPasswordShowsTheServersMessage() {
        String nickname = newNickname();
        signedUp(nickname);
        // Blanking the token leaves the account on the server but makes the sign-in page start
        // logged out.
        Paper.book().write("USER_TOKEN", "");
        SignInByAccountActivity signIn = Robolectric.buildActivity(SignInByAccountActivity.class).setup().get();
        type(signIn, R.id.et_account, nickname);
        type(signIn, R.id.et_pwd, "wrong-password");
        ((CheckBox) signIn.findViewById(R.id.chk_agree)).setChecked(true);
        click(signIn, R.id.tv_commit);
        // The wrong-password text is part of the server's answer, so it is awaited rather than
        // read at once.
        awaitToast("账号或密码错误");
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void signInOnTheVipWayStoresTheTokenAndOpensTheMembershipPage() {
        String nickname = newNickname();
        signedUp(nickname);
        Paper.book().write("USER_TOKEN", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInByAccountActivity.class).putExtra("to_vip", true);
        SignInByAccountActivity signIn = Robolectric.buildActivity(SignInByAccountActivity.class, intent).setup().get();
        type(signIn, R.id.et_account, nickname);
        type(signIn, R.id.et_pwd, "password1");
        click(signIn, R.id.tv_commit);
        // This refusal comes before the box is ticked and needs no request, so the toast is read
        // directly.
        assertEquals("您在同意《隐私政策》和《用户协议》后，才允许登录", ShadowToast.getTextOfLatestToast());
        ((CheckBox) signIn.findViewById(R.id.chk_agree)).setChecked(true);
        click(signIn, R.id.tv_commit);
        StandIn.await(signIn::isFinishing);
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals(nickname, Paper.book().read("USER_NICKNAME", ""));
        // Because to_vip was set in the launching intent, the successful sign-in starts
        // VipActivity; getNextStartedActivity returns the first start that was recorded.
        assertEquals(VipActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheBoundMobilesCode() {
        String nickname = newNickname();
        signedUp(nickname);
        // Example: a counter of 7 gives 13800000007, an 11-digit number that no other call in the
        // run produces.
        String mobile = "138" + String.format("%08d", users.incrementAndGet());
        // bindMobile takes the header value, so the Bearer prefix is added to the raw token stored
        // by signedUp.
        String token = "Bearer " + Paper.book().read("USER_TOKEN", "");
        // Binding needs a code for the number, so a code is requested first, and
        // StandIn.printedCode reads it back for that mobile.
        api().sendCode(json("{\"mobile\":\"" + mobile + "\"}")).blockingFirst();
        api().bindMobile(token, json("{\"mobile\":\"" + mobile + "\",\"code\":\"" + StandIn.printedCode(mobile) + "\"}")).blockingFirst();

        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        type(forgot, R.id.et_mobile, mobile);
        // The code is typed only after the sent toast has appeared for this request.
        click(forgot, R.id.tv_get_code);
        awaitToast("验证码已发送");
        type(forgot, R.id.et_code, StandIn.printedCode(mobile));
        type(forgot, R.id.et_pwd, "new-password");
        click(forgot, R.id.tv_commit);
        StandIn.await(forgot::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
        // Signing in through the API with the new password and getting code 0 shows that the reset
        // reached the server and not only the page.
        JsonObject signIn = api().signIn(json("{\"nickname\":\"" + nickname + "\",\"password\":\"new-password\"}")).blockingFirst();
        assertEquals(0, signIn.get("code").getAsInt());
    }

    @Test
    public void aBoundPhoneIsVerifiedToLogOff() {
        signedUp(newNickname());
        String mobile = "139" + String.format("%08d", users.incrementAndGet());
        // With no mobile bound, the user page asks for one.
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        // The page has just been created, so the latest dialog is the bind dialog.
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.et_mobile)).setText(mobile);
        bind.findViewById(R.id.tv_get_code).performClick();
        StandIn.await(() -> StandIn.printedCode(mobile) != null);
        // Once a code exists for the number, the button shows a countdown starting at 60s in place
        // of its label.
        assertEquals("60s", ((TextView) bind.findViewById(R.id.tv_get_code)).getText().toString());
        ((EditText) bind.findViewById(R.id.et_code)).setText(StandIn.printedCode(mobile));
        bind.findViewById(R.id.bind_phone_sure).performClick();
        StandIn.await(user::isFinishing);
        assertEquals(mobile, Paper.book().read("USER_MOBILE", ""));

        // A fresh page is built because the first one finished after binding.
        UserActivity bound = Robolectric.buildActivity(UserActivity.class).setup().get();
        click(bound, R.id.tv_logoff);
        Dialog logoff = ShadowDialog.getLatestDialog();
        // The title view is taken from the dialog's first page; one button moves the dialog
        // through its steps, and the title text shows which step is current.
        TextView title = logoff.findViewById(R.id.tv_title);
        logoff.findViewById(R.id.logoff_dialog_logoff).performClick();
        // With a phone bound, the first press leads to the verification step.
        assertEquals("验证", title.getText().toString());
        ((EditText) logoff.findViewById(R.id.et_mobile)).setText(mobile);
        logoff.findViewById(R.id.tv_get_code).performClick();
        awaitToast("验证码已发送");
        ((EditText) logoff.findViewById(R.id.et_code)).setText(StandIn.printedCode(mobile));
        logoff.findViewById(R.id.logoff_dialog_logoff).performClick();
        // A correct code moves the dialog to the confirmation step, and the next press sends the
        // log-off.
        assertEquals("提示", title.getText().toString());
        logoff.findViewById(R.id.logoff_dialog_logoff).performClick();
        StandIn.await(bound::isFinishing);
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void withoutAPhoneLogOffNeedsNoCode() {
        signedUp(newNickname());
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        // A user with no mobile first gets the bind dialog, which is closed so that the page's
        // log-off row can be clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.bind_phone_close).performClick();
        click(user, R.id.tv_logoff);
        Dialog logoff = ShadowDialog.getLatestDialog();
        logoff.findViewById(R.id.logoff_dialog_logoff).performClick();
        // Left with back on its last page, the dialog opens again on its first.
        logoff.cancel();
        // Runs whatever the cancel posted to the main looper before the row is clicked again.
        shadowOf(Looper.getMainLooper()).idle();
        click(user, R.id.tv_logoff);
        logoff = ShadowDialog.getLatestDialog();
        // With no phone bound, one press reaches the confirmation step directly, with no code step
        // in between.
        logoff.findViewById(R.id.logoff_dialog_logoff).performClick();
        assertEquals("提示", ((TextView) logoff.findViewById(R.id.tv_title)).getText().toString());
        logoff.findViewById(R.id.logoff_dialog_logoff).performClick();
        StandIn.await(user::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void signOutClearsTheStoredUser() {
        signedUp(newNickname());
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        click(user, R.id.tv_sign_out);
        // These are checked at once, without waiting, because the page is already finishing when
        // the click returns.
        assertTrue(user.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
        // The default x differs from the expected value, so the check fails if USER_ID is absent
        // and passes only if it was overwritten.
        assertEquals("", Paper.book().read("USER_ID", "x"));
    }

    @Test
    public void aPurchaseEndsUnpaidAndGivesNoVip() {
        signedUp(newNickname());
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        click(vip, R.id.tv_pay);
        // The payment result arrives asynchronously, so the toast is awaited before the VIP state
        // and label are read.
        awaitToast("支付未完成");
        assertFalse(UserManager.getInstance().isVip());
        assertEquals("未开通会员", SharedPagesTest.text(vip, R.id.tv_vip_info));
    }
}
