/*
 * A cancelable dialog asks the user to unlock a feature by watching an ad or, in mode 2, by
 * opening membership. The constructor stores the mode and callback. onCreate sets the texts and
 * may lower mode 2 to 1, and the click handlers read mode at click time. The button roles swap: in
 * mode 1 left cancels and right confirms, and in mode 2 left confirms and right opens membership
 * through UserManager. Any other mode leaves the texts unset and both buttons inert.
 */
package com.valvavio.adlib;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.valvavio.adlib.databinding.AdAdDialogBinding;
import com.symerel.keylib.KeyConfig;
import com.symerel.userlib.UserManager;
import com.symerel.utillib.custom.dialog.BaseDialog;

public class AdDialog extends BaseDialog<AdAdDialogBinding> {
    /**
     * 1: 观看广告解锁; 2: 观看广告或开通会员解锁
     */
    private int mode;
    private AdCallback callback;

    /**
     * For a mode other than 1 or 2, neither branch runs and the dialog stays open.
     */
    private void onLeftClick(View view) {
        if (mode == 1) {
            dismiss();
        } else if (mode == 2) {
            // In mode 2 the left button is the ad button, so it calls onConfirm. The callback must
            // be non-null whenever a confirm branch can be reached.
            callback.onConfirm();
            dismiss();
        }
    }

    private void onRightClick(View view) {
        if (mode == 1) {
            callback.onConfirm();
            dismiss();
        } else if (mode == 2) {
            // The membership path never calls the callback.
            UserManager.getInstance().openMember(getContext());
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closing the dialog by touching outside or pressing back calls no callback.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        if (mode == 1) {
            binding.tvContent.setText("完整观看广告可解锁该功能");
            binding.btnLeft.setText("取消");
            binding.btnRight.setText("观看广告");
        } else if (mode == 2) {
            // The membership option is offered only when KeyConfig enables it. Otherwise mode 2
            // shows the same texts as mode 1 and its buttons act as mode 1's.
            if (KeyConfig.getInstance().isMemberEnabled()) {
                binding.tvContent.setText("完整观看广告或开通会员可解锁该功能");
                binding.btnLeft.setText("观看广告");
                binding.btnRight.setText("开通会员");
            } else {
                // Both handlers read mode when clicked, so after this change the right button
                // calls onConfirm instead of opening membership.
                mode = 1;
                binding.tvContent.setText("完整观看广告可解锁该功能");
                binding.btnLeft.setText("取消");
                binding.btnRight.setText("观看广告");
            }
        }
        binding.btnLeft.setOnClickListener(this::onLeftClick);
        binding.btnRight.setOnClickListener(this::onRightClick);
    }

    public AdDialog(Context context, int mode, AdCallback callback) {
        super(context);
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * The interface has a single method, so callers can pass a lambda.
     */
    public interface AdCallback {
        void onConfirm();
    }
}
