/*
 * Lets a user reset a password with a mobile number and a verification code. The send-code and
 * commit handlers each read the form and check it. They build a JSON body with body(), which
 * always carries the application id, and hand the server call to request(). request() runs the
 * call off the main thread and shows the outcome. A countdown timer controls the send-code
 * button's enabled state and label while a code is pending, and only a successful reset finishes
 * the activity.
 */
package com.symerel.userlib;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.symerel.userlib.databinding.ForgotActivityBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.CountdownTimer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resets a forgotten password with the bound mobile and a code sent to it.
 */
public class ForgotActivity extends BaseActivity<ForgotActivityBinding> {
    /**
     * Created with the activity; its listener is set in onCreate and cleared in onDestroy, so
     * ticks reach the views only between those two calls.
     */
    private final CountdownTimer codeTimer = CountdownTimer.create();
    private UserApi api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = RetrofitHelper.getInstance(this).getRetrofit().create(UserApi.class);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvGetCode.setOnClickListener(this::onGetCodeClick);
        binding.tvCommit.setOnClickListener(this::onCommitClick);
        // Each tick passes the seconds left: at 0 the button is enabled again and its label
        // restored, otherwise it stays disabled and shows, for example, 42s.
        codeTimer.setListener(seconds -> {
            binding.tvGetCode.setEnabled(seconds == 0);
            binding.tvGetCode.setText(seconds == 0 ? "获取验证码" : seconds + "s");
        });
    }

    @Override
    protected void onDestroy() {
        codeTimer.setListener(null);
        super.onDestroy();
    }

    private void onGetCodeClick(View view) {
        String mobile = binding.etMobile.getText().toString();
        // Only the length is checked, so any 11-character input passes; for anything else the
        // timer is not started and no request is sent.
        if (mobile.length() != 11) {
            showMessage("请输入绑定手机号");
            return;
        }
        // The timer starts at the tap, without waiting for the server's answer, so the button is
        // locked at once.
        codeTimer.start();
        // false keeps the page open after the code is sent, because the user still has to type it
        // in.
        request(api.sendCode(body("mobile", mobile)), "验证码已发送", false);
    }

    private void onCommitClick(View view) {
        String mobile = binding.etMobile.getText().toString();
        String code = binding.etCode.getText().toString();
        String password = binding.etPwd.getText().toString();
        if (mobile.length() != 11) {
            showMessage("请输入绑定手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        // Eight characters is the minimum: a 7-character password is rejected here and no request
        // is made.
        if (password.length() < 8) {
            showMessage("密码至少8个字符");
            return;
        }
        // true finishes the activity, but only when the server answers with code 0.
        request(api.resetPassword(body("mobile", mobile, "code", code, "password", password)), "密码已重置", true);
    }

    /** A JSON body of the application id and the given name, value pairs. */
    private static RequestBody body(String... pairs) {
        JSONObject json = new JSONObject();
        // If a put throws, the remaining puts are skipped and the body is built from whatever was
        // added up to that point.
        try {
            json.put("applicationId", UserManager.getInstance().getApplicationId());
            // Pairs are read two at a time as name then value, so the count must be even;
            // body("mobile", m) gives {"applicationId": id, "mobile": m}.
            for (int i = 0; i < pairs.length; i += 2) {
                json.put(pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), json.toString());
    }

    /** Shows success or the server's message; finishes on success when asked to. */
    private void request(Observable<JsonObject> call, String success, boolean finishOnSuccess) {
        // The call runs on the io scheduler and its answer is handled on the main thread, where
        // the views and finish() can be touched.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept in the activity's compositeDisposable instead
                        // of being dropped.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // Code 0 means success; any other code shows the server's message field
                        // instead of the success text.
                        if (response.get("code").getAsInt() == 0) {
                            showMessage(success);
                            if (finishOnSuccess) {
                                finish();
                            }
                        } else {
                            showMessage(response.get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure shows the exception's message; the
                        // countdown is not stopped.
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
