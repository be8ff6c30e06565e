/*
 * Wires each home tab button to the screen it opens: the AI level chooser, the tips list read from
 * jiqiao.json, the game record browser rooted at filesDir/pu, the Rumen screen and five video
 * screens numbered 1 to 5. The listeners are set once the view exists and do their work only on
 * click.
 */
package com.interesting.weiqi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symerel.appdemo.activity.other.JiqiaoActivity;
import com.symerel.appdemo.activity.other.PuActivity;
import com.symerel.appdemo.activity.other.RumenActivity;
import com.symerel.appdemo.activity.other.WeiqiTypeActivity;
import com.symerel.appdemo.databinding.HomeFragmentBinding;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.videolib.VideoActivity;

import java.io.File;

/**
 * The home tab: one button for each feature.
 */
public class HomeFragment extends BaseFragment<HomeFragmentBinding> {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireContext runs inside each listener, at click time; on a fragment no longer
        // attached it throws IllegalStateException.
        binding.btnAi.setOnClickListener(v -> startActivity(new Intent(requireContext(), WeiqiTypeActivity.class)));
        binding.btnJiqiao.setOnClickListener(v -> JiqiaoActivity.start(requireContext(), "jiqiao.json", "围棋技巧"));
        // The folder passed is filesDir/pu, which WeiqiApplication fills from the assets on first
        // start, so the list shows whatever that copy left there.
        binding.btnPu.setOnClickListener(v -> PuActivity.start(requireContext(), new File(requireContext().getFilesDir(), "pu").getAbsolutePath(), "棋谱"));
        binding.btnRumen.setOnClickListener(v -> startActivity(new Intent(requireContext(), RumenActivity.class)));
        binding.btnVideo1.setOnClickListener(v -> VideoActivity.start(requireContext(), 1));
        binding.btnVideo2.setOnClickListener(v -> VideoActivity.start(requireContext(), 2));
        binding.btnVideo3.setOnClickListener(v -> VideoActivity.start(requireContext(), 3));
        binding.btnVideo4.setOnClickListener(v -> VideoActivity.start(requireContext(), 4));
        binding.btnVideo5.setOnClickListener(v -> VideoActivity.start(requireContext(), 5));
    }
}
