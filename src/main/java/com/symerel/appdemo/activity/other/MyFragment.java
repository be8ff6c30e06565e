/*
 * Settings page fragment that wires each row to an action: the privacy screen, the agreement,
 * copying a contact number, the about screen, clearing the cache, membership and login. The header
 * block is shown or hidden once, from AdConfigManager's isUserOpen flag. onResume refreshes the
 * nickname and membership text every time the fragment returns to the foreground, so a login or
 * membership change made on another screen shows on return.
 */
package com.symerel.appdemo.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.interesting.weiqi.R;
import com.symerel.appdemo.databinding.SettingActivityBinding;
import com.symerel.keylib.AdConfigManager;
import com.symerel.userlib.UserManager;
import com.symerel.utillib.activity.AboutActivity;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.utillib.activity.ContractActivity;
import com.symerel.utillib.util.AppUtil;

import io.paperdb.Paper;

import java.io.File;

/**
 * Description: 设置
 */
public class MyFragment extends BaseFragment<SettingActivityBinding> {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvYinsi.setOnClickListener(this::onPrivacyClick);
        binding.tvXieyi.setOnClickListener(this::onAgreementClick);
        binding.tvContact.setOnClickListener(this::onContactClick);
        binding.tvAbout.setOnClickListener(this::onAboutClick);
        binding.tvClear.setOnClickListener(this::onClearCacheClick);
        binding.tvVip.setOnClickListener(this::onVipClick);
        binding.ivHeader.setOnClickListener(this::onAvatarClick);
        binding.tvNickname.setOnClickListener(this::onNicknameClick);
        // Visibility is decided only at view creation; onResume does not check this flag again.
        if (AdConfigManager.getInstance().isUserOpen()) {
            binding.layoutHeader.setVisibility(View.VISIBLE);
        } else {
            binding.layoutHeader.setVisibility(View.GONE);
        }
    }

    private void onPrivacyClick(View v) {
        startActivity(new Intent(requireActivity(), YinsiGuanliActivity.class));
    }

    private void onAgreementClick(View v) {
        ContractActivity.startXieyi(requireActivity(), getString(R.string.app_name), "示例软件工作室", "QQ：123456789");
    }

    private void onContactClick(View v) {
        AppUtil.copyText(requireActivity(), "qq", "123456789");
    }

    private void onAboutClick(View v) {
        AboutActivity.start(requireActivity(), getString(R.string.app_name), "2.2", "示例软件工作室", R.mipmap.launcher, "contact@mail.example", "123456789");
    }

    private void onClearCacheClick(View v) {
        // Only the top-level entries of the app's cache directory are passed to
        // AppUtil.deleteFile, one by one. listFiles gives null for a missing or unreadable
        // directory, which skips the loop.
        File file = requireActivity().getCacheDir();
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                AppUtil.deleteFile(f);
            }
        }
        // The success message is shown whatever the deletes did.
        showMessage("清理成功");
    }

    private void onVipClick(View v) {
        UserManager.getInstance().openVip(requireContext());
    }

    private void onAvatarClick(View v) {
        // The avatar and the nickname both start the same login flow.
        UserManager.getInstance().login(requireContext());
    }

    private void onNicknameClick(View v) {
        UserManager.getInstance().login(requireContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Three display states: logged out; logged in without membership; logged in with
        // membership.
        if (UserManager.getInstance().isLoggedIn()) {
            // The nickname comes from Paper storage under "USER_NICKNAME", and falls back to "已登录"
            // when it is missing or empty.
            String nick = Paper.book().read("USER_NICKNAME", "");
            if (TextUtils.isEmpty(nick)) {
                nick = "已登录";
            }
            binding.tvNickname.setText(nick);
            if (UserManager.getInstance().isVip()) {
                binding.ivIsVip.setVisibility(View.VISIBLE);
                binding.tvVipInfo.setText("您已开通会员");
            } else {
                binding.ivIsVip.setVisibility(View.GONE);
                binding.tvVipInfo.setText("您未开通会员");
            }
        } else {
            binding.tvNickname.setText("登录/注册");
            binding.ivIsVip.setVisibility(View.GONE);
            binding.tvVipInfo.setText("登录可享受会员");
        }
    }
}
