/*
 * Shows a web page in a WebView under a title bar. start() packs the URL and title into the
 * intent. onCreate configures the WebView, shows a loading indicator and installs a client that
 * dismisses it when a page finishes. It then wires the two buttons and calls init() to set the
 * title and load the URL. The back icon leaves the screen through onBackPressed, while the second
 * button steps back through the WebView's own history. JavaScript is turned on in onResume and off
 * in onPause, so it is enabled only while the screen is resumed.
 */
package com.symerel.doclib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.symerel.doclib.databinding.DocWebActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

public class WebActivity extends BaseActivity<DocWebActivityBinding> {

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Moves back within the pages loaded in the WebView instead of closing the activity.
     */
    private void onGoBackClicked(View view) {
        binding.webView.goBack();
    }

    /**
     * Reads the two extras written by start(); a missing "url" extra passes null to loadUrl.
     */
    private void init() {
        String title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);
        String url = getIntent().getStringExtra("url");
        binding.webView.loadUrl(url);
    }

    public static void start(@NonNull Context context, @NonNull String url, @NonNull String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置支持
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON); //支持插件
        //自适应屏幕
        binding.webView.getSettings().setUseWideViewPort(true);
        // Together with the wide viewport setting, this zooms the page out so its full width fits
        // the screen on first display.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        //支持缩放
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available through the built-in controls, but their on-screen buttons
        // are hidden.
        binding.webView.getSettings().setDisplayZoomControls(false);
        //配置当前缓存模式
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //支持文件读取
        binding.webView.getSettings().setAllowFileAccess(true);
        //允许JS自动打开窗口
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);//支持自动加载图片
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式

        // The indicator is dismissed by onPageFinished in the client installed below, so it must
        // be shown before loading starts.
        showLoading("加载中,请稍等...");
        //监听页面加载情况
        binding.webView.setWebViewClient(new WebViewClient() {
            /**
             * @param view：webView视图。
             * @param url：开始加载的url。
             * @方法意义：webView开始加载html。
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            /**
             * @param view：webView视图。
             * @param url：网页加载的url。
             * @方法意义：webView html加载结束。
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView open clicked links itself rather than handing
                // them to another app.
                return false;//由WebView自行加载
            }

        });

        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.tvGoBack.setOnClickListener(this::onGoBackClicked);

        // Runs last so the client and listeners are in place before the first page starts loading.
        init();
    }

    @Override
    protected void onPause() {
        // Disabled before super.onPause so scripts stop while the screen is not in the foreground;
        // onResume turns them back on.
        binding.webView.getSettings().setJavaScriptEnabled(false);//停止js加载
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.getSettings().setJavaScriptEnabled(true);//启用js加载
    }
}
