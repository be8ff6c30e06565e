/*
 * Shows the contact email and QQ number that start passes as intent extras, with a back arrow that
 * closes the page.
 */
package com.symerel.utillib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.symerel.utillib.databinding.UtilContactActivityBinding;

/**
 * Contact page: the email address and QQ number to reach the company.
 */
public class ContactActivity extends BaseActivity<UtilContactActivityBinding> {

    /**
     * The keys email and qq must match what onCreate reads.
     */
    public static void start(Context context, String email, String qq) {
        Intent intent = new Intent(context, ContactActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("qq", qq);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before any use of binding, which BaseActivity.onCreate creates.
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvEmail.setText("邮箱：" + getIntent().getStringExtra("email"));
        binding.tvQq.setText("QQ：" + getIntent().getStringExtra("qq"));
    }
}
