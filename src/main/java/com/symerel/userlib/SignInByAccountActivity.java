/*
 * Signs a user in with an account name and a password. submitSignIn checks the agreement box and
 * both fields, and signIn posts them to the server. On code 0 it stores the returned access token
 * under USER_TOKEN, then refreshUser loads the profile through UserManager and finishes. The
 * to_vip flag, read from the launching intent, applies to the whole page: it carries sign-up onto
 * the VIP way and, after a successful refresh, sends a user who is not VIP on to VipActivity.
 */
package com.symerel.userlib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.symerel.userlib.databinding.SigninbyaccountActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

import io.paperdb.Paper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in with account and password. On the VIP way (toVip) a user who is not VIP goes on to the
 * membership page.
 */
public class SignInByAccountActivity extends BaseActivity<SigninbyaccountActivityBinding> {
    /**
     * false means the password is masked; togglePwdVisible flips this flag and sets the icon and
     * the transformation to match.
     */
    private boolean isShowPwd = false;
    private boolean to_vip;

    /**
     * Entry point for the VIP way: onCreate reads back the to_vip extra set here.
     */
    public static void toVip(Context context) {
        Intent intent = new Intent(context, SignInByAccountActivity.class);
        intent.putExtra("to_vip", true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is absent it defaults to false, the plain sign-in way.
        to_vip = getIntent().getBooleanExtra("to_vip", false);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivClearAccount.setOnClickListener(v -> binding.etAccount.setText(""));
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the account field has text; INVISIBLE keeps its
                // space in the layout.
                binding.ivClearAccount.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        binding.ivPwdVisible.setOnClickListener(this::togglePwdVisible);
        binding.tvCommit.setOnClickListener(this::submitSignIn);
        binding.tvForgot.setOnClickListener(v -> startActivity(new Intent(this, ForgotActivity.class)));
        binding.tvSignUp.setOnClickListener(this::onSignUpClick);
        ContractText.show(binding.tvContract);
    }

    private void togglePwdVisible(View view) {
        isShowPwd = !isShowPwd;
        if (isShowPwd) {
            binding.ivPwdVisible.setImageResource(R.mipmap.user_pwd_visible);
            binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.ivPwdVisible.setImageResource(R.mipmap.user_pwd_invisible);
            binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor to the end of the password after the display mode changes.
        Selection.setSelection(binding.etPwd.getText(), binding.etPwd.getText().length());
    }

    private void onSignUpClick(View view) {
        // The VIP way is passed on to sign-up; on both branches this page finishes, so back does
        // not return to it.
        if (to_vip) {
            SignUpActivity.toVip(this);
        } else {
            startActivity(new Intent(this, SignUpActivity.class));
        }
        finish();
    }

    private void submitSignIn(View view) {
        // The agreement box is checked before any field, so its message takes priority even when
        // the fields are empty.
        if (!binding.chkAgree.isChecked()) {
            showMessage("您在同意《隐私政策》和《用户协议》后，才允许登录");
            return;
        }
        String account = binding.etAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showMessage("请输入账号");
            return;
        }
        String password = binding.etPwd.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showMessage("请输入密码");
            return;
        }
        signIn(account, password);
    }

    private void signIn(String account, String password) {
        String postData = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicationId", UserManager.getInstance().getApplicationId());
            // The account the user typed goes into the request's nickname field.
            jsonObject.put("nickname", account);
            jsonObject.put("password", password);
            // If a put throws, postData keeps its empty initial value and an empty body is sent.
            postData = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), postData);
        RetrofitHelper.getInstance(this).getRetrofit().create(UserApi.class).signIn(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // showLoading here is paired with cancelLoading in both onNext and
                        // onError, so the indicator is cleared on either outcome.
                        showLoading();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        cancelLoading();
                        if (jsonObject.get("code").getAsInt() == 0) {
                            // Only the token is stored here; the rest of the profile comes from
                            // refreshUser, which reads this token back from Paper.
                            Paper.book().write("USER_TOKEN", jsonObject.get("data").getAsJsonObject().get("access_token").getAsString());
                            showMessage("登录成功");
                            refreshUser();
                        } else {
                            showMessage(jsonObject.get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelLoading();
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void refreshUser() {
        // This runs only after USER_TOKEN has been written, because refreshUserInfo builds its
        // Authorization header from that token.
        UserManager.getInstance().refreshUserInfo(this, new UserManager.RefreshCallback() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess() {
                // isVip reads the USER_VIP_DAYS the refresh has just written, so the check uses
                // the fresh value.
                if (to_vip && !UserManager.getInstance().isVip()) {
                    startActivity(new Intent(SignInByAccountActivity.this, VipActivity.class));
                }
                finish();
            }

            @Override
            public void onError(String message) {
                // If the refresh fails, the stored token is kept and the page stays open.
                showMessage(message);
            }
        });
    }
}
