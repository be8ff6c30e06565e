/*
 * Hosts a WebView that loads one of four pages, chosen by the "type" extra, which indexes both
 * titles and urls. onCreate configures the WebView, installs a client and loads the page. On each
 * page start the client launches a background thread that widens a progress bar step by step.
 * isLoading and percent are shared between the UI callbacks and that thread: onPageFinished and
 * onDestroy clear isLoading to stop the loop, and a lost network ends it early. JavaScript is
 * switched off in onPause and back on in onResume.
 */
package com.symerel.appdemo.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.symerel.appdemo.databinding.WeiqiAiActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

/**
 * 各个模式界面
 */
public class WeiqiAiActivity extends BaseActivity<WeiqiAiActivityBinding> {
    /**
     * Must be 0 to 3, because it indexes titles and urls directly.
     */
    int type = 0;    //加载不同的URL

    /**
     * These four values are the indexes into titles and urls.
     */
    public static final int EASY_LEVEL = 0;//简单
    public static final int COMMON_LEVEL = 1;//普通
    public static final int PROFESSIONAL_LEVEL = 2;//专业
    public static final int DIFFICULT_LEVEL = 3;//困难

    /**
     * Refers to the most recent progress thread; every onPageStarted replaces it with a new one.
     */
    Thread thread;
    String[] titles = {"初级对弈", "普通对弈", "职业对弈", "AI级对弈"};
    String[] urls = {
            "https://www.gog361.com/renji.html#/pages/play/renjigame?gamemode=3",
            "https://www.gog361.com/renji.html#/pages/play/renjigame?gamemode=4",
            "https://www.gog361.com/renji.html#/pages/play/renjigame?gamemode=0",
            "https://www.gog361.com/renji.html#/pages/play/renjigame?gamemode=5"};

    private void onTitleClick(View v) {
        // Tapping the title shows the web view, which onPageFinished otherwise shows only when a
        // network is available.
        binding.weiqiAiWebView.setVisibility(View.VISIBLE);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    //判断是否有网
    public boolean isWebAvailable() {
        // Returns false when there is no active network.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        } else {
            return false;
        }
    }

    /**
     * isLoading and percent are shared with the progress thread. Each page start resets them; the
     * loop runs until onPageFinished or onDestroy sets isLoading to false, or the network is lost.
     */
    boolean isLoading = true;
    /**
     * Fraction of the screen width given to the progress bar. It starts at 0.1, grows by 0.1 per
     * step and stops growing at about 0.9, so on a 1080 px wide screen the bar goes 108, 216 and
     * so on up to about 972 px.
     */
    float percent = 0.1F;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.weiqiAiActivityTitle.setOnClickListener(this::onTitleClick);

        //获取Activity传过来的值
        Intent intent = getIntent();
        // Falls back to EASY_LEVEL (0) when no "type" extra is present.
        type = intent.getIntExtra("type", EASY_LEVEL);
        binding.weiqiAiActivityTitle.setText(titles[type]);


        WebSettings ws = binding.weiqiAiWebView.getSettings();
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(true);// 设置可以支持缩放
        ws.setBuiltInZoomControls(true);// 设置出现缩放工具
        ws.setDisplayZoomControls(false);//隐藏缩放控件
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setAllowFileAccess(true);//允许访问文件
        ws.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        ws.setLoadsImagesAutomatically(true);//支持自动加载图片
        ws.setDefaultTextEncodingName("utf-8");//设置编码格式
        ws.setDomStorageEnabled(true);

        binding.weiqiAiWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load every link itself.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                isLoading = false;
                // The page is revealed only if a network is still available when loading ends.
                if (isWebAvailable())
                    binding.weiqiAiWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isLoading = true;
                percent = 0.1F;
                // The screen width is read once per page start and captured by the thread.
                Display display = getWindowManager().getDefaultDisplay();
                int width = display.getWidth();
                //设置进度条
                thread = new Thread() {
                    public void run() {
                        super.run();
                        while (isLoading) {
                            // The same LayoutParams object is resized here and applied on the UI
                            // thread on each step.
                            ViewGroup.LayoutParams layoutParams = binding.weiqiAiProgressBar.getLayoutParams();
                            layoutParams.width = (int) (width * percent);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    binding.weiqiAiProgressBar.setLayoutParams(layoutParams);
                                }
                            });
                            if (percent < 0.9f) {
                                percent += 0.1f;
                            }
                            // The network is checked on every step; losing it shows a message and
                            // ends the loop even though isLoading stays true.
                            if (!isWebAvailable()) {
                                // The message is shown on the UI thread, and the progress ends.
                                runOnUiThread(() -> showMessage("网络连接异常，请检查网络"));
                                break;
                            }
                            try {
                                // With 200 ms per step, the bar reaches about 90% after roughly
                                // eight steps, about 1.6 s.
                                Thread.sleep(200);//200毫秒变化一次
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
                thread.start();
            }
        });

        binding.weiqiAiBack.setOnClickListener(this::onBackClick);
        binding.weiqiAiWebView.loadUrl(urls[type]);
    }

    @Override
    protected void onDestroy() {
        // Clearing the flag before destruction lets a running progress loop exit on its next
        // check.
        isLoading = false;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // JavaScript is disabled while the activity is paused, and onResume turns it back on.
        binding.weiqiAiWebView.getSettings().setJavaScriptEnabled(false);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.weiqiAiWebView.getSettings().setJavaScriptEnabled(true);
    }
}
