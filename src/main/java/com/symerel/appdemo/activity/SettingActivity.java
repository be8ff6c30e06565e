/*
 * A settings screen with five text rows: four rows open privacy, agreement, contact and about
 * pages from the utility library, and the fifth deletes the contents of the app's cache directory.
 * onCreate binds each row of the inherited view binding to a private handler, and the binding is
 * used only after super.onCreate has run.
 */
package com.symerel.appdemo.activity;

import android.os.Bundle;
import android.view.View;

import com.interesting.weiqi.R;
import com.symerel.appdemo.databinding.SettingActivityBinding;
import com.symerel.utillib.activity.AboutActivity;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.activity.ContactActivity;
import com.symerel.utillib.activity.ContractActivity;
import com.symerel.utillib.util.AppUtil;

import java.io.File;

public class SettingActivity extends BaseActivity<SettingActivityBinding> {


    private void onContractClick(View view) {
        // startYinsi and startXieyi take the same three values: the app name from resources, a
        // studio name and a contact line.
        ContractActivity.startYinsi(this, getString(R.string.app_name), "示例工作室", "QQ：123456789");
    }

    private void onAgreementClick(View view) {
        ContractActivity.startXieyi(this, getString(R.string.app_name), "示例工作室", "QQ：123456789");
    }

    private void onContactClick(View view) {
        ContactActivity.start(this, "support@mail.example", "123456789");
    }

    private void onAboutClick(View view) {
        // The version text is a fixed string here rather than a value read from the package info.
        AboutActivity.start(this, getString(R.string.app_name), "1.15",
                "示例工作室", R.mipmap.launcher, "support@mail.example", "123456789");
    }

    private void onClearCacheClick(View view) {
        // Only top-level entries are listed, and each is passed to AppUtil.deleteFile. listFiles
        // returns null when the directory cannot be read, and then nothing is deleted.
        File[] cachePaths = getCacheDir().listFiles();
        if (cachePaths != null) {
            for (File cachePath : cachePaths) {
                AppUtil.deleteFile(cachePath);
            }
        }
        // The message appears whether or not any entry was deleted, including when listFiles
        // returned null.
        showMessage("清理成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each handler is passed as a method reference, so every handler keeps the View parameter
        // that OnClickListener requires.
        binding.tvYinsi.setOnClickListener(this::onContractClick);
        binding.tvXieyi.setOnClickListener(this::onAgreementClick);
        binding.tvContact.setOnClickListener(this::onContactClick);
        binding.tvAbout.setOnClickListener(this::onAboutClick);
        binding.tvClear.setOnClickListener(this::onClearCacheClick);
    }
}
