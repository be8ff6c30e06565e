/*
 * A privacy settings screen with three actions: a back icon, a row that opens the privacy contract
 * page, and a row that shows a confirm dialog. Agreeing in the dialog only closes it. Disagreeing
 * stores "agree" as false with Paper and then calls finishAll on ActivityCollector.
 */
package com.symerel.appdemo.activity.other;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.interesting.weiqi.R;
import com.symerel.appdemo.databinding.YinsiGuanliActivityBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.activity.ContractActivity;
import com.symerel.utillib.util.ActivityCollector;

import io.paperdb.Paper;

public class YinsiGuanliActivity extends BaseActivity<YinsiGuanliActivityBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivV1.setOnClickListener(this::goBack);
        binding.layout2.setOnClickListener(this::openPrivacyContract);
        binding.layout3.setOnClickListener(this::openCustomDialog);
    }

    private void goBack(View v) {
        this.onBackPressed();
    }

    private void openPrivacyContract(View v) {
        // Passes the app name plus two fixed text arguments to the contract page.
        ContractActivity.startYinsi(
                this,
                getString(R.string.app_name),
                "\u793a\u4f8b\u4f01\u4e1a",
                "QQ\uff1a123456789");
    }

    private void customDialog(){
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        // Inflates dialog_normal directly and looks up its two buttons by ID, rather than going
        // through DialogNormalBinding.
        View contentView = View.inflate(this, R.layout.dialog_normal, null);
        TextView tvAgree = contentView.findViewById(R.id.tv_agree);
        TextView tvDisagree1 = contentView.findViewById(R.id.tv_disagree1);
        dialog.setContentView(contentView);
        // Tapping outside closes the dialog without writing anything, the same as agreeing.
        dialog.setCanceledOnTouchOutside(true);
        // 调整dialog背景大小
        contentView.setMinimumHeight((int) (ScreenSize.getInstance(this).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSize.getInstance(this).getScreenWidth() * 0.75f);
        lp.height =  WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // 监听同意按钮
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvDisagree1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("agree", Boolean.FALSE);
                dialog.dismiss();
                ActivityCollector.getInstance().finishAll();
            }
        });
        dialog.show();
    }
    private void openCustomDialog(View view) {
        customDialog();
    }
}
