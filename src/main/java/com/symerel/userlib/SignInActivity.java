/*
 * Offers two ways in, account sign-in or sign-up. Either tap opens that page and finishes this
 * one, so going back does not return here.
 */
package com.symerel.userlib;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.symerel.userlib.databinding.SigninActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

/**
 * The sign-in choice: sign in with an account, or sign up.
 */
public class SignInActivity extends BaseActivity<SigninActivityBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.tvSignInByAccount.setOnClickListener(v -> {
            startActivity(new Intent(this, SignInByAccountActivity.class));
            finish();
        });
        binding.tvSignUp.setOnClickListener(v -> {
            startActivity(new Intent(this, SignUpActivity.class));
            finish();
        });
        // The contract text is filled the same way on the account sign-in page.
        ContractText.show(binding.tvContract);
    }
}
