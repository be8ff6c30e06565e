/*
 * Shows four buttons, each of which opens WeiqiAiActivity with a different difficulty level in the
 * "type" extra. Button 1 maps to EASY_LEVEL, 2 to COMMON_LEVEL, 3 to PROFESSIONAL_LEVEL and 4 to
 * DIFFICULT_LEVEL. The four start methods differ only in that constant.
 */
package com.symerel.appdemo.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.symerel.appdemo.databinding.WeiqiTypeActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

public class WeiqiTypeActivity extends BaseActivity<WeiqiTypeActivityBinding> {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding.weiqiTypeBtn1.setOnClickListener(view -> {
            startAiType0(view);
        });
        binding.weiqiTypeBtn2.setOnClickListener(view -> {
            startAiType1(view);
        });
        binding.weiqiTypeBtn3.setOnClickListener(view -> {
            startAiType2(view);
        });
        binding.weiqiTypeBtn4.setOnClickListener(view -> {
            startAiType3(view);
        });
    }

    /**
     * The view argument is not used; it only matches the click listener's signature.
     */
    private void startAiType0(View v) {
        Intent intent = new Intent(this, WeiqiAiActivity.class);
        // WeiqiAiActivity has to read the level back under this same "type" key, so renaming the
        // key here alone would break the link.
        intent.putExtra("type", WeiqiAiActivity.EASY_LEVEL);
        this.startActivity(intent);
    }

    private void startAiType1(View v) {
        Intent intent = new Intent(this, WeiqiAiActivity.class);
        intent.putExtra("type", WeiqiAiActivity.COMMON_LEVEL);
        this.startActivity(intent);
    }

    private void startAiType2(View v) {
        Intent intent = new Intent(this, WeiqiAiActivity.class);
        intent.putExtra("type", WeiqiAiActivity.PROFESSIONAL_LEVEL);
        this.startActivity(intent);
    }

    private void startAiType3(View v) {
        Intent intent = new Intent(this, WeiqiAiActivity.class);
        intent.putExtra("type", WeiqiAiActivity.DIFFICULT_LEVEL);
        this.startActivity(intent);
    }
}
