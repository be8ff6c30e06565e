/*
 * Shows a privacy policy or a user agreement under its title. The two public start methods choose
 * the title and the string template. The shared private start formats the template with the app
 * name, company and contact, then passes the finished text as an extra. onCreate only displays the
 * title and text it receives.
 */
package com.symerel.utillib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.symerel.utillib.R;
import com.symerel.utillib.databinding.UtilContractActivityBinding;

/**
 * Shows the privacy policy or the user agreement, each made from its template in strings.xml
 * with the app name, company and contact filled in.
 */
public class ContractActivity extends BaseActivity<UtilContractActivityBinding> {

    /**
     * Opens the privacy policy built from util_yinsi_content.
     */
    public static void startYinsi(Context context, String appName, String companyName, String contact) {
        start(context, "隐私政策", R.string.util_yinsi_content, appName, companyName, contact);
    }

    /**
     * Opens the user agreement built from util_xieyi_content.
     */
    public static void startXieyi(Context context, String appName, String companyName, String contact) {
        start(context, "用户协议", R.string.util_xieyi_content, appName, companyName, contact);
    }

    /**
     * Formatting happens here, in the caller's context, before the activity starts, so the
     * receiving page never sees the template.
     */
    private static void start(Context context, String title, int templateRes, String appName, String companyName, String contact) {
        Intent intent = new Intent(context, ContractActivity.class);
        intent.putExtra("title", title);
        // getString fills the template's format arguments in order: appName, then companyName,
        // then contact. A template expecting a different order or count would place the values
        // wrongly.
        intent.putExtra("content", context.getString(templateRes, appName, companyName, contact));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Creates binding in BaseActivity; the lines below depend on it.
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.tvContent.setText(getIntent().getStringExtra("content"));
    }
}
