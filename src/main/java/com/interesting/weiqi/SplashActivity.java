/*
 * Gates the app on an "agree" flag kept in Paper. Without the flag a consent dialog is shown, and
 * agreeing stores the flag so later starts skip it. Either path then calls loadConfig, which asks
 * AdConfigManager for the remote config. The main screen is opened only from its onFinished
 * callback, after which the splash finishes so back does not return to it.
 */
package com.interesting.weiqi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.symerel.appdemo.databinding.DialogNormalBinding;
import com.symerel.appdemo.databinding.SplashActivityBinding;
import com.symerel.keylib.AdConfigManager;
import com.symerel.utillib.activity.BaseActivity;

import io.paperdb.Paper;
import io.reactivex.disposables.Disposable;

/**
 * The launcher: asks for privacy consent until it is given, fetches the remote switches, then
 * opens the main screen.
 */
public class SplashActivity extends BaseActivity<SplashActivityBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing flag reads as false, so a first start always reaches the dialog.
        if (Paper.book().read("agree", false)) {
            loadConfig();
        } else {
            showConsentDialog();
        }
    }

    private void showConsentDialog() {
        DialogNormalBinding dialogBinding = DialogNormalBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        dialog.setContentView(dialogBinding.getRoot());
        // Not cancelable, so back or an outside touch cannot close it; one of the two choices is
        // required.
        dialog.setCancelable(false);
        dialogBinding.tvContent.setText(getString(R.string.consent_content, getString(R.string.app_name)));
        dialogBinding.tvAgree.setOnClickListener(v -> {
            // The flag is written before loadConfig runs. Declining writes nothing and finishes,
            // so the dialog appears again on the next start.
            Paper.book().write("agree", Boolean.TRUE);
            dialog.dismiss();
            loadConfig();
        });
        dialogBinding.tvDisagree1.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    private void loadConfig() {
        AdConfigManager.getInstance().loadAdConfig(new AdConfigManager.AdCallback() {
            @Override
            public void onFinished() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // The request's subscription is handed to the activity's compositeDisposable
                // instead of being kept here.
                compositeDisposable.add(disposable);
            }
        });
    }
}
