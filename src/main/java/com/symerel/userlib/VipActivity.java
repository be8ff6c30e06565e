/*
 * Shows the user's membership state and buys a year of VIP. onCreate fills the state text from the
 * VIP days stored in Paper. A pay tap posts the application id and 365 days with the stored token.
 * On code 0, refreshVip reloads the profile through UserManager and redraws the text from the
 * newly stored days.
 */
package com.symerel.userlib;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.symerel.userlib.databinding.VipActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

import io.paperdb.Paper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The membership page: the user's VIP state and the purchase of a year's membership. The server
 * adds the days only once the payment is done.
 */
public class VipActivity extends BaseActivity<VipActivityBinding> {
    /**
     * The only amount offered; it becomes the days field of the buy request.
     */
    private static final int YEAR_DAYS = 365;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvPay.setOnClickListener(this::onPayClick);
        showVipInfo();
    }

    private void showVipInfo() {
        if (UserManager.getInstance().isVip()) {
            // The days are read directly from Paper, because isVip gives only yes or no.
            float days = Paper.book().read("USER_VIP_DAYS", 0f);
            // One decimal place: 30 days shows as 30.0, and 0.04 days still counts as VIP but
            // shows as 0.0.
            binding.tvVipInfo.setText("VIP会员，剩余" + new DecimalFormat("0.0").format(days) + "天");
        } else {
            binding.tvVipInfo.setText("未开通会员");
        }
    }

    private void onPayClick(View view) {
        String token = "Bearer " + Paper.book().read("USER_TOKEN", "");
        // The JSON is built by hand, giving for example {"applicationId":"<id>","days":365}.
        String body = "{\"applicationId\":\"" + UserManager.getInstance().getApplicationId() + "\",\"days\":" + YEAR_DAYS + "}";
        RetrofitHelper.getInstance(this).getRetrofit().create(UserApi.class)
                .buyVip(token, RequestBody.create(MediaType.parse("application/json"), body))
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
                        if (response.get("code").getAsInt() == 0) {
                            // Days are not read from the buy answer; the page waits for the
                            // refreshed profile before showing them.
                            refreshVip();
                        } else {
                            showMessage(response.get("message").getAsString());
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

    private void refreshVip() {
        UserManager.getInstance().refreshUserInfo(this, new UserManager.RefreshCallback() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess() {
                showMessage("开通成功");
                // Redraws the text from the USER_VIP_DAYS the refresh has just stored.
                showVipInfo();
            }

            @Override
            public void onError(String message) {
                showMessage(message);
            }
        });
    }
}
