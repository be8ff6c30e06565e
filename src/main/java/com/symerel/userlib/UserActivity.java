/*
 * Runs the user profile screen: it shows login and VIP state read from Paper storage, and handles
 * sign-out, binding a mobile number, and account logoff. init() fills the views from stored keys
 * (USER_NICKNAME, USER_ID, USER_VIP_DAYS, USER_MOBILE), runs on creation, and runs again after a
 * successful refresh on each later resume. The bind and logoff dialogs share the codeTimer,
 * retrofit and step fields, and are the only places retrofit is assigned. The request methods
 * (getCode, bindMobile, both logoff variants) therefore only run after one of those dialogs has
 * opened. Each request posts a JSON body and treats a response "code" of 0 as success; otherwise
 * it shows the response "message".
 */
package com.symerel.userlib;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.symerel.userlib.databinding.UserActivityBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.AppUtil;
import com.symerel.utillib.util.CountdownTimer;

import io.paperdb.Paper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

public class UserActivity extends BaseActivity<UserActivityBinding> {
    private static final String TAG = UserActivity.class.getSimpleName();
    /**
     * Starts true so the first onResume, which follows the init() already done in onCreate, skips
     * the extra server refresh.
     */
    private boolean isFirstInit = true;
    /**
     * Null until showBindPhoneDialog or showLogOffDialog runs, since those are the only places
     * that assign it; every request method reads it without checking.
     */
    private Retrofit retrofit;
    /**
     * Replaced with a new timer each time a dialog opens. Its listener captures the open dialog's
     * "get code" TextView, so it is cleared on dismiss and in onDestroy.
     */
    private CountdownTimer codeTimer;
    /**
     * Current page of the logoff dialog, 0, 1 or 2, as read by onLogoffConfirmClick. Both the
     * close button and the dismiss listener reset it to 0, so reopening starts on the first page.
     */
    private int step;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTextColor(false);
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        // 头像
        binding.ivHeader.setOnClickListener(v -> onHeaderClick(v));
        // 昵称
        binding.tvNickname.setOnClickListener(v -> onNicknameClick(v));
        // VIP 图标
        binding.ivIsVip.setOnClickListener(v -> onVipIconClick(v));
        // VIP 信息
        binding.tvVipInfo.setOnClickListener(v -> onVipInfoClick(v));
        // 用户 ID
        binding.tvUserId.setOnClickListener(v -> onUserIdClick(v));
        // 复制用户 ID
        binding.tvCopyUserId.setOnClickListener(v -> onCopyUserIdClick(v));
        // 到 VIP
        binding.tvToVip.setOnClickListener(v -> onToVipClick(v));
        // 注销账号
        binding.tvLogoff.setOnClickListener(v -> onLogoffClick(v));
        // 退出登录
        binding.tvSignOut.setOnClickListener(v -> onSignOutClick(v));

        // Runs after all listeners are attached, and may itself open the bind-phone dialog if no
        // mobile is stored.
        init();
    }

    @Override
    protected void onDestroy() {
        // codeTimer exists only once a dialog has been shown, so the null check covers a screen
        // where no dialog was ever opened.
        if (codeTimer != null) {
            codeTimer.setListener(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isFirstInit) {
            isFirstInit = false;
        } else {
            // Fetches fresh user data when the screen comes back into view, for example after
            // returning from sign-in or the VIP page, and redraws through init() only on success.
            // Failures are ignored and leave the old values on screen.
            UserManager.getInstance().refreshUserInfo(this, new UserManager.RefreshCallback() {
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onSuccess() {
                    init();
                }

                @Override
                public void onError(String msg) {
                }

            });
        }
    }

    public void showBindPhoneDialog() {
        // Inflated with no parent; the dialog is then widened by changing its window attributes
        // after show().
        View view = LayoutInflater.from(this).inflate(R.layout.bind_phone_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Translucent_NoTitle)
                .setView(view)
                .create();
        Window dialogWindow = dialog.getWindow();
        // The window's attributes are read and changed after show() and written back with
        // setAttributes.
        dialog.show();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();


        // Makes the dialog span the full default display width.
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); //宽度

        dialogWindow.setAttributes(lp);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Drops the timer's reference to this dialog's button once the dialog closes.
                codeTimer.setListener(null);
            }
        });// 手机号码
        // Views are looked up through the dialog window, because they live in the inflated dialog
        // layout rather than in the activity binding.
        EditText etMobile = dialogWindow.findViewById(R.id.et_mobile);
        // 验证码
        EditText etCode = dialogWindow.findViewById(R.id.et_code);
        // 获取验证码
        TextView tvGetCode = dialogWindow.findViewById(R.id.tv_get_code);

        ImageView bindPhoneSure = dialogWindow.findViewById(R.id.bind_phone_sure);
        ImageView bindPhoneClose = dialogWindow.findViewById(R.id.bind_phone_close);
        // A fresh timer per dialog, so a countdown left over from an earlier dialog is not tied to
        // this one.
        codeTimer = CountdownTimer.create();
        retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        bindPhoneClose.setOnClickListener(v -> dialog.dismiss());
        tvGetCode.setOnClickListener(v -> onBindGetCodeClick(etMobile, v));
        bindPhoneSure.setOnClickListener(v -> onBindConfirmClick(etMobile, etCode, v));
        // While the timer reports a non-zero value the button is disabled and shows the count,
        // e.g. 5 becomes "5s". At 0 it is re-enabled with its original label, so a new code can be
        // requested.
        codeTimer.setListener(seconds -> {
            if (seconds == 0) {
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            } else {
                tvGetCode.setEnabled(false);
                tvGetCode.setText(seconds + "s");
            }
        });
    }

    public void showLogOffDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.logoff_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Translucent_NoTitle)
                .setView(view)
                .create();
        Window dialogWindow = dialog.getWindow();
        dialog.show();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();


        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); //宽度

        dialogWindow.setAttributes(lp);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Resets the page state however the dialog closes, including back-press or an
                // outside tap, which skip the close button.
                step = 0;
                codeTimer.setListener(null);
            }
        });

        TextView title = dialogWindow.findViewById(R.id.tv_title);
        TextView contract = dialogWindow.findViewById(R.id.tv_contract);
        ImageView logoffClose = dialogWindow.findViewById(R.id.logoff_dialog_close);
        // 手机号码
        EditText etMobile = dialogWindow.findViewById(R.id.et_mobile);
        // 验证码
        EditText etCode = dialogWindow.findViewById(R.id.et_code);
        // 获取验证码
        TextView tvGetCode = dialogWindow.findViewById(R.id.tv_get_code);
        // 注销
        TextView logoffBtn = dialogWindow.findViewById(R.id.logoff_dialog_logoff);
        // Warning layout, made visible when the flow reaches step 2.
        LinearLayout tips = dialogWindow.findViewById(R.id.layout_tips);

        codeTimer = CountdownTimer.create();
        retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        // Sets step to 0 itself as well as through the dismiss listener, so the state is reset
        // before dismiss runs.
        logoffClose.setOnClickListener(v -> {
            step = 0;
            dialog.dismiss();
        });
        tvGetCode.setOnClickListener(v -> onLogoffGetCodeClick(etMobile, v));
        // Passes the dialog's views so the state machine can change the title, hide the contract
        // text and reveal the tips as it moves between pages.
        logoffBtn.setOnClickListener(v -> onLogoffConfirmClick(title, contract, tips, etMobile, etCode, v));
        codeTimer.setListener(seconds -> {
            if (seconds == 0) {
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            } else {
                tvGetCode.setEnabled(false);
                tvGetCode.setText(seconds + "s");
            }
        });
    }

    /**
     * Redraws every profile view from stored values. It is called from onCreate and after each
     * successful resume refresh, so each branch sets both the visible and the hidden state of the
     * views.
     */
    private void init() {
        if (UserManager.getInstance().isLoggedIn()) {
            String nickname = Paper.book().read("USER_NICKNAME", "");
            // An empty stored nickname falls back to a generic logged-in label.
            binding.tvNickname.setText(TextUtils.isEmpty(nickname) ? "已登录" : nickname);
            binding.tvUserId.setText(Paper.book().read("USER_ID", ""));
            binding.tvCopyUserId.setVisibility(View.VISIBLE);
            if (UserManager.getInstance().isVip()) {
                binding.ivIsVip.setVisibility(View.VISIBLE);
                binding.tvVipInfo.setText("VIP会员");
                binding.tvVipInfo.setTextColor(Color.parseColor("#F5BB28"));
                // Stored as a float and defaults to 0 when missing.
                float vipDays = Paper.book().read("USER_VIP_DAYS", 0.0f);
                // At or above 18250 days the permanent-member text is shown and the renew button
                // is hidden; below that the day count is shown with a renew button.
                if (vipDays >= 18250f) {
                    binding.tvVipDays.setText("永久会员");
                    binding.tvToVip.setText("");
                    binding.tvToVip.setVisibility(View.GONE);
                } else {
                    // The pattern keeps one decimal place, e.g. 7.38f becomes "7.4" and 12f
                    // becomes "12.0".
                    String days = new DecimalFormat("0.0").format(vipDays);
                    binding.tvVipDays.setText(days + "天");
                    binding.tvToVip.setText("续费");
                    binding.tvToVip.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ivIsVip.setVisibility(View.GONE);
                binding.tvVipInfo.setText("未开通会员");
                binding.tvVipInfo.setTextColor(Color.WHITE);
                binding.tvVipDays.setText("0天");
                binding.tvToVip.setText("开通");
                binding.tvToVip.setVisibility(View.VISIBLE);
            }
            String mobile = Paper.book().read("USER_MOBILE", "");
            // A user with no bound mobile is asked to bind one.
            if (TextUtils.isEmpty(mobile)) {
                // Opens on every init() run while the stored mobile is empty, which includes each
                // successful resume refresh.
                showBindPhoneDialog();
            }
            binding.tvSignOut.setVisibility(View.VISIBLE);
            binding.tvLogoff.setVisibility(View.VISIBLE);
        } else {
            // Logged-out state: hides sign-out, logoff and copy-ID. Tapping the header, nickname,
            // VIP or ID views then leads to sign-in through toSignIn().
            binding.tvNickname.setText("登录/注册");
            binding.ivIsVip.setImageResource(R.mipmap.user_vip_normal);
            binding.tvVipInfo.setText("未开通会员");
            binding.tvVipInfo.setTextColor(Color.WHITE);
            binding.tvUserId.setText("请登录");
            binding.tvCopyUserId.setVisibility(View.GONE);
            binding.tvVipDays.setText("0天");
            binding.tvToVip.setVisibility(View.GONE);
            binding.tvSignOut.setVisibility(View.GONE);
            binding.tvLogoff.setVisibility(View.GONE);
        }
    }

    /**
     * Logoff for an account with a bound mobile; sends the mobile and verification code together
     * with the bearer token.
     */
    private void logoff(String mobile, String code) {
        UserApi api = retrofit.create(UserApi.class);
        // If building the JSON throws, the body stays an empty string and the request is still
        // sent.
        String bodyString = "";
        try {
            JSONObject json = new JSONObject();
            json.put("mobile", mobile);
            json.put("code", code);
            bodyString = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no stored token this sends just "Bearer " followed by the empty default.
        String token = "Bearer " + Paper.book().read("USER_TOKEN", "");
        // The network call runs on the IO scheduler and the callbacks run on the main thread, so
        // they can touch views and show messages.
        api.logoff(token, RequestBody.create(MediaType.parse("application/json"), bodyString))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to compositeDisposable ties it to the activity's
                        // disposable set. The loading indicator is shown here and hidden in both
                        // onNext and onError.
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        cancelLoading();
                        int code = response.get("code").getAsInt();
                        if (code == 0) {
                            // On success it clears the same four keys as sign-out, then closes the
                            // screen.
                            Paper.book().write("USER_TOKEN", "");
                            Paper.book().write("USER_ID", "");
                            Paper.book().write("USER_MOBILE", "");
                            Paper.book().write("USER_VIP_DAYS", 0f);
                            showMessage("注销成功");
                            finish();
                        } else {
                            String msg = response.get("message").getAsString();
                            showMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures end up here; only the exception message is
                        // shown.
                        cancelLoading();
                        String error = e.getMessage();
                        showMessage(error);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Logoff for an account with no stored mobile: sends only the token, with no body and no
     * verification code.
     */
    private void logoff() {
        UserApi api = retrofit.create(UserApi.class);
        String token = "Bearer " + Paper.book().read("USER_TOKEN", "");
        api.logoffWithoutMobile(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        cancelLoading();
                        int code = response.get("code").getAsInt();
                        if (code == 0) {
                            Paper.book().write("USER_TOKEN", "");
                            Paper.book().write("USER_ID", "");
                            Paper.book().write("USER_MOBILE", "");
                            Paper.book().write("USER_VIP_DAYS", 0f);
                            showMessage("注销成功");
                            finish();
                        } else {
                            String msg = response.get("message").getAsString();
                            showMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelLoading();
                        String error = e.getMessage();
                        showMessage(error);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Binds the given mobile to the logged-in account after the server checks the code.
     */
    private void bindMobile(String mobile, String code) {
        UserApi api = retrofit.create(UserApi.class);
        String bodyString = "";
        try {
            JSONObject json = new JSONObject();
            json.put("mobile", mobile);
            json.put("code", code);
            bodyString = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String token = "Bearer " + Paper.book().read("USER_TOKEN", "");
        api.bindMobile(token, RequestBody.create(MediaType.parse("application/json"), bodyString))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        cancelLoading();
                        int code = response.get("code").getAsInt();
                        if (code == 0) {
                            // Stores the mobile locally, so later init() runs no longer open the
                            // bind prompt.
                            Paper.book().write("USER_MOBILE", mobile);
                            showMessage("绑定成功");
                            finish();
                        } else {
                            String msg = response.get("message").getAsString();
                            showMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelLoading();
                        String error = e.getMessage();
                        showMessage(error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Like the other profile taps, this only opens sign-in while logged out and does nothing when
     * logged in.
     */
    private void onVipIconClick(View view) {
        toSignIn();
    }

    private void onNicknameClick(View view) {
        toSignIn();
    }

    private void onHeaderClick(View view) {
        toSignIn();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onVipInfoClick(View view) {
        toSignIn();
    }

    private void onUserIdClick(View view) {
        toSignIn();
    }

    private void onCopyUserIdClick(View view) {
        // Copies the stored user ID to the clipboard, passing an empty label.
        AppUtil.copyText(this, "", Paper.book().read("USER_ID", ""));
    }

    private void onToVipClick(View view) {
        UserManager.getInstance().openVip(this);
    }

    /**
     * Local sign-out only: wipes the stored session keys with no server call and closes the
     * screen.
     */
    private void onSignOutClick(View view) {
        Paper.book().write("USER_TOKEN", "");
        Paper.book().write("USER_ID", "");
        Paper.book().write("USER_MOBILE", "");
        Paper.book().write("USER_VIP_DAYS", 0f);
        showMessage("已退出登录");
        finish();
    }

    private void onLogoffClick(View view) {
        showLogOffDialog();
    }

    private void onLogoffGetCodeClick(EditText etMobile, View view) {
        String mobile = etMobile.getText().toString();
        // The mobile must be exactly 11 characters. For example, "1380000000" has 10 and is
        // rejected before any code is requested.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            showMessage("请输入绑定手机号");
            return;
        }

        getCode(mobile);
    }

    /**
     * Drives the logoff dialog as a small state machine. Step 0 shows the first page; with no
     * stored mobile it jumps straight to the tips page (step 2), otherwise it asks for phone
     * verification (step 1). Step 1 only validates the input and moves on to step 2. Step 2 sends
     * the request. Closing the dialog in any way resets step to 0.
     */
    private void onLogoffConfirmClick(TextView title, TextView contract, LinearLayout tips, EditText etMobile, EditText etCode, View view) {
        String mobile;
        // Only step 1 checks the typed mobile and code. Step 2 reads the fields again, and they
        // still hold what passed step 1.
        switch (step) {
            case 0:
                mobile = Paper.book().read("USER_MOBILE", "");
                if (TextUtils.isEmpty(mobile)) {
                    title.setText("提示");
                    contract.setVisibility(View.GONE);
                    tips.setVisibility(View.VISIBLE);
                    step = 2;
                } else {
                    title.setText("验证");
                    contract.setVisibility(View.GONE);
                    step = 1;
                }
                break;
            case 1:
                mobile = etMobile.getText().toString();
                if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
                    showMessage("请输入绑定手机号");
                    return;
                }
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码");
                    return;
                }

                title.setText("提示");
                tips.setVisibility(View.VISIBLE);
                step = 2;
                break;
            case 2:
                // The choice between the two logoff requests depends on the stored mobile, not on
                // what was typed, matching the branch taken at step 0.
                mobile = Paper.book().read("USER_MOBILE", "");
                if (TextUtils.isEmpty(mobile)) {
                    logoff();
                } else {
                    logoff(etMobile.getText().toString(), etCode.getText().toString());
                }
                break;
        }

    }

    /**
     * Starts the resend countdown before the request, so the button is locked even if the send
     * fails.
     */
    private void getCode(String mobile) {
        // 重新计时
        codeTimer.start();

        UserApi api = retrofit.create(UserApi.class);
        String bodyString = "";
        try {
            JSONObject json = new JSONObject();
            // The request carries the application ID from UserManager with the mobile, and no auth
            // token.
            json.put("applicationId", UserManager.getInstance().getApplicationId());
            json.put("mobile", mobile);
            bodyString = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        api.sendCode(RequestBody.create(MediaType.parse("application/json"), bodyString))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the other requests, no loading indicator is shown, so the screen
                        // stays usable while the code is sent.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        int code = response.get("code").getAsInt();
                        if (code == 0) {
                            showMessage("验证码已发送");
                        } else {
                            String msg = response.get("message").getAsString();
                            showMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = e.getMessage();
                        showMessage(error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same 11-character check as the logoff dialog's get-code button.
     */
    private void onBindGetCodeClick(EditText etMobile, View view) {
        String mobile = etMobile.getText().toString();
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            showMessage("请输入绑定手机号");
            return;
        }

        getCode(mobile);
    }

    /**
     * Both fields must pass, an 11-character mobile and a non-empty code, before bindMobile runs.
     */
    private void onBindConfirmClick(EditText etMobile, EditText etCode, View view) {
        String mobile = etMobile.getText().toString();
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            showMessage("请输入绑定手机号");
            return;
        }
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }

        bindMobile(mobile, code);
    }

    /**
     * Opens sign-in only while logged out, so the profile taps wired to it do nothing for a
     * logged-in user.
     */
    private void toSignIn() {
        if (!UserManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, SignInActivity.class));
        }
    }
}
