/*
 * Shows an app's icon, name, version, company, email and QQ, all passed in by start as intent
 * extras, with a back arrow that closes the page.
 */
package com.symerel.utillib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.symerel.utillib.databinding.UtilAboutActivityBinding;

/**
 * About page: the app's icon, name and version, its company and how to reach it.
 */
public class AboutActivity extends BaseActivity<UtilAboutActivityBinding> {

    /**
     * The extra keys written here must match the ones onCreate reads; a renamed key leaves that
     * field empty or showing null.
     */
    public static void start(Context context, String appName, String version, String companyName, int iconRes, String email, String qq) {
        Intent intent = new Intent(context, AboutActivity.class);
        intent.putExtra("app_name", appName);
        intent.putExtra("version", version);
        intent.putExtra("company_name", companyName);
        intent.putExtra("icon_res", iconRes);
        intent.putExtra("email", email);
        intent.putExtra("qq", qq);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run first: BaseActivity.onCreate creates binding, which is null before this call.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivIcon.setImageResource(intent.getIntExtra("icon_res", 0));
        binding.tvName.setText(intent.getStringExtra("app_name"));
        // A missing version extra is concatenated as the text null, e.g. 版本 null.
        binding.tvVersion.setText("版本 " + intent.getStringExtra("version"));
        binding.tvCompany.setText(intent.getStringExtra("company_name"));
        binding.tvEmail.setText("邮箱：" + intent.getStringExtra("email"));
        binding.tvQq.setText("QQ：" + intent.getStringExtra("qq"));
    }
}
