/*
 * Runs a sign-up screen where the user enters a nickname, a password and a confirmation, with live
 * feedback beside each field. Text watchers repaint a check or cross icon as the user types.
 * submitSignUp repeats those checks, requires the agreement checkbox, and passes the values to
 * signUp. signUp posts them as JSON through Retrofit, stores the returned access token with Paper
 * and calls refreshUser, which reloads the user and closes the screen. The to_vip flag, read from
 * the launching intent, decides whether a user who is not yet VIP is sent on to VipActivity after
 * sign-up or sign-in.
 */
package com.symerel.userlib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.symerel.userlib.databinding.SignupActivityBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.activity.ContractActivity;

import io.paperdb.Paper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

public class SignUpActivity extends BaseActivity<SignupActivityBinding> {
    private final static String TAG = SignUpActivity.class.getSimpleName();
    /**
     * Tracks whether the password field is currently shown as plain text; each press of
     * ivPwdVisible flips it before the transformation is swapped.
     */
    private boolean isShowPwd = false;
    private boolean isShowPwdAgain = false;
    /**
     * Copied from the launching intent in onCreate; stays false unless the screen was opened
     * through toVip.
     */
    private boolean to_vip;
    private Retrofit retrofit;

    /**
     * Opens this screen with the to_vip extra set, so a successful sign-up or a jump to sign-in
     * ends on the VIP purchase flow.
     */
    public static void toVip(Context context) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra("to_vip", true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivBack.setOnClickListener(v -> {
            onBackClick(v);
        });
        // Kept in a field so signUp can create the UserApi service from the same configured
        // Retrofit instance.
        retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        // Defaults to false when the extra is absent, so a plain startActivity behaves as a normal
        // sign-up.
        to_vip = getIntent().getBooleanExtra("to_vip", false);


        //点击返回
        binding.ivBack.setOnClickListener(this::onBackButtonClick);
        //点击清空账号
        binding.ivClearAccount.setOnClickListener(this::clearAccount);

        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is hidden but still takes up space while the field is empty,
                // and shown as soon as it has any text.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivClearAccount.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClearAccount.setVisibility(View.VISIBLE);
                }

                String str_account = binding.etAccount.getText().toString();
                // Mirrors the nickname rule in submitSignUp: "a" shows the red text and cross
                // icon, "ab" shows the check icon.
                if (!TextUtils.isEmpty(str_account) && str_account.length() >= 2) {
                    binding.tvChangdu.setTextColor(Color.parseColor("#8F6236"));
                    binding.ivCuo.setImageResource(R.mipmap.user_dui);
                } else {
                    binding.tvChangdu.setTextColor(Color.RED);
                    binding.ivCuo.setImageResource(R.mipmap.user_cuo);
                }
            }
        });
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = binding.etPwd.getText().toString();
                // Same 8-character minimum that submitSignUp enforces, so "1234567" stays red and
                // "12345678" turns to the check icon.
                if (!TextUtils.isEmpty(password) && password.length() >= 8) {
                    binding.userMima.setTextColor(Color.parseColor("#8F6236"));
                    binding.userM.setImageResource(R.mipmap.user_dui);
                } else {
                    binding.userMima.setTextColor(Color.RED);
                    binding.userM.setImageResource(R.mipmap.user_cuo);
                }
            }
        });
        binding.etPwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String passwordAgain = binding.etPwdAgain.getText().toString();
                String password = binding.etPwd.getText().toString();
                // This indicator is recomputed only when the confirmation field changes, not when
                // etPwd is edited afterwards, which is why submitSignUp compares the two strings
                // again.
                if (!password.equals(passwordAgain)) {
                    binding.tvZai.setTextColor(Color.RED);
                    binding.ivZai.setImageResource(R.mipmap.user_cuo);
                    binding.tvZai.setText("两次输入密码不一致");
                } else {
                    binding.tvZai.setText("两次输入密码一致");
                    binding.tvZai.setTextColor(Color.parseColor("#8F6236"));
                    binding.ivZai.setImageResource(R.mipmap.user_dui);
                }
            }
        });

        //点击切换密码可见类型
        binding.ivPwdVisible.setOnClickListener(this::togglePwdVisible);
        //点击切换再次密码可见类型
        binding.ivPwdAgainVisible.setOnClickListener(this::togglePwdAgainVisible);
        //点击注册
        binding.tvCommit.setOnClickListener(this::submitSignUp);
        //点击登录
        binding.tvSignIn.setOnClickListener(this::onSignInClick);

        // The whole bracketed title is one clickable span; the plain connecting text appended
        // later stays inert.
        SpannableString spannableString_yinsi = new SpannableString("《隐私政策》");
        //设置部分字体的点击事件
        ClickableSpan clickableSpan_yinsi = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Passes the app name, company name and contact held by UserManager so
                // ContractActivity can fill in the policy text.
                ContractActivity.startYinsi(SignUpActivity.this, UserManager.getInstance().getAppName(), UserManager.getInstance().getCompanyName(), UserManager.getInstance().getContact());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置文本颜色
                ds.setColor(Color.parseColor("#8F6236"));
            }
        };
        spannableString_yinsi.setSpan(clickableSpan_yinsi, 0, spannableString_yinsi.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableString_xieyi = new SpannableString("《用户协议》");
        //设置部分字体的点击事件
        ClickableSpan clickableSpan_xieyi = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ContractActivity.startXieyi(SignUpActivity.this, UserManager.getInstance().getAppName(), UserManager.getInstance().getCompanyName(), UserManager.getInstance().getContact());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置文本颜色
                ds.setColor(Color.parseColor("#8F6236"));
            }
        };
        spannableString_xieyi.setSpan(clickableSpan_xieyi, 0, spannableString_xieyi.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvContract.setText("已阅读并同意");
        // append keeps the spans, so the final text is plain intro, clickable policy, plain
        // joiner, clickable agreement.
        binding.tvContract.append(spannableString_yinsi);
        binding.tvContract.append("和");
        binding.tvContract.append(spannableString_xieyi);
        //设置部分文字可以点击
        binding.tvContract.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //点击返回
    private void onBackButtonClick(View view) {
        // Back arrow and system back share the same behavior.
        onBackPressed();
    }

    //点击清空账号
    private void clearAccount(View view) {
        // Clearing the text fires the account watcher, which hides the clear button and resets the
        // length hint to red.
        binding.etAccount.setText("");
    }

    //点击返回
    private void onBackClick(View view) {
        onBackPressed();
    }

    //点击切换密码可见类型
    private void togglePwdVisible(View view) {
        // Flip first, then apply the new state, so the first press reveals the password.
        isShowPwd = !isShowPwd;

        if (isShowPwd) {
            binding.ivPwdVisible.setImageResource(R.mipmap.user_pwd_visible);
            // HideReturnsTransformationMethod shows the characters as typed;
            // PasswordTransformationMethod masks them.
            binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.ivPwdVisible.setImageResource(R.mipmap.user_pwd_invisible);
            binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        Spannable pwdSpannable = binding.etPwd.getText();
        if (null != pwdSpannable) {
            // Moves the cursor to the end after the transformation change, so further typing
            // continues after the last character.
            Selection.setSelection(pwdSpannable, pwdSpannable.length());
        }
    }

    //点击切换再次密码可见类型
    private void togglePwdAgainVisible(View view) {
        // Same toggle as togglePwdVisible but with its own flag, so the two fields can be shown or
        // hidden independently.
        isShowPwdAgain = !isShowPwdAgain;

        if (isShowPwdAgain) {
            binding.ivPwdAgainVisible.setImageResource(R.mipmap.user_pwd_visible);
            binding.etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.ivPwdAgainVisible.setImageResource(R.mipmap.user_pwd_invisible);
            binding.etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        Spannable pwdAgainSpannable = binding.etPwdAgain.getText();
        if (null != pwdAgainSpannable) {
            Selection.setSelection(pwdAgainSpannable, pwdAgainSpannable.length());
        }
    }

    //点击注册
    private void submitSignUp(View view) {
        // Checks run in a fixed order and stop at the first failure, so the user sees one message
        // at a time, starting with the agreement box.
        if (!binding.chkAgree.isChecked()) {
            showMessage("您在同意《隐私政策》和《用户协议》后，才允许注册");
            return;
        }

        //检查昵称
        String nickname = binding.etAccount.getText().toString();
        // The length check alone would suffice; isEmpty adds nothing beyond it but keeps the same
        // form as the watcher.
        if (TextUtils.isEmpty(nickname) || nickname.length() < 2) {
            showMessage("用户名至少2个字符");
            return;
        }

        //检查密码
        String password = binding.etPwd.getText().toString();
        if (TextUtils.isEmpty(password) || password.length() < 8) {
            showMessage("密码至少8个字符");
            return;
        }

        //检查再次密码
        String passwordAgain = binding.etPwdAgain.getText().toString();
        // Final gate for the confirmation, since the watcher may show a stale match after etPwd
        // was edited.
        if (!password.equals(passwordAgain)) {
            showMessage("两次输入密码不一致");
            return;
        }

        //注册
        signUp(nickname, password);
    }

    private void onSignInClick(View view) {
        // Carries the VIP intent over to the sign-in screen so that flow also ends on the VIP
        // page.
        if (to_vip) {
            SignInByAccountActivity.toVip(this);
        } else {
            startActivity(new Intent(this, SignInByAccountActivity.class));
        }
        // Finishing removes the sign-up screen from the back stack, so back from sign-in does not
        // return here.
        finish();
    }

    private void refreshUser() {
        // Called only after the token has been written, so the refresh request can use the new
        // login.
        UserManager.getInstance().refreshUserInfo(this, new UserManager.RefreshCallback() {

            @Override
            public void onSuccess() {
                if (to_vip) {
                    // With to_vip set, an account that already has VIP skips the purchase page and
                    // the screen simply closes.
                    if (!UserManager.getInstance().isVip()) {//如果还不是vip
                        startActivity(new Intent(SignUpActivity.this, VipActivity.class));
                    }
                }
                // Runs on both branches, so the screen always closes after a successful refresh.
                finish();
            }

            @Override
            public void onError(String message) {
                // On failure the screen stays open with the message, while the token written by
                // signUp stays stored.
                showMessage(message);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Registering the subscription lets the activity's shared disposable container
                // cancel it along with the sign-up request.
                compositeDisposable.add(disposable);
            }
        });
    }

    //开始注册
    private void signUp(String nickname, String password) {

        String postData = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // The body carries three fields: the application id from UserManager plus the nickname
            // and password entered here.
            jsonObject.put("applicationId", UserManager.getInstance().getApplicationId());
            jsonObject.put("nickname", nickname);
            jsonObject.put("password", password);
            postData = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent as an application/json body so the server reads it as JSON rather than form data.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), postData);

        retrofit.create(UserApi.class).signUp(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                        // The loading indicator appears when the subscription starts and is
                        // removed in onNext or onError.
                        showLoading();
                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        cancelLoading();

                        // A code of 0 is treated as success; any other value is shown to the user
                        // using the server's message field.
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 0) {
                            String userToken = jsonObject.get("data").getAsJsonObject().get("access_token").getAsString();
                            // Stored under the USER_TOKEN key in Paper's default book, where the
                            // rest of the library can read the login.
                            Paper.book().write("USER_TOKEN", userToken);

                            showMessage("注册成功");
                            refreshUser();
                        } else {
                            String message = jsonObject.get("message").getAsString();
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancelLoading();
                        // Network or parsing failures show the throwable's own message, and the
                        // form stays filled for another attempt.
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
