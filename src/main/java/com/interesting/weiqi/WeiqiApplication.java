/*
 * Runs at process start. It hands AdConfigManager the CHANNEL and APP_KEY and gives UserManager
 * the package name, the app name and two fixed strings. It then copies the pu and wen2 asset trees
 * into filesDir. copyAssets walks an asset folder recursively and writes each leaf file to the
 * matching path under the target.
 */
package com.interesting.weiqi;

import android.app.Application;
import android.content.res.AssetManager;

import com.symerel.keylib.AdConfigManager;
import com.symerel.userlib.UserManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starts Paper and the remote switches, tells the account library who the app is, and copies the
 * shipped game records (pu) and beginner PDFs (wen2) into filesDir on the first start.
 */
public class WeiqiApplication extends Application {
    public static final String CHANNEL = "main";
    public static final String APP_KEY = "weiqi";

    @Override
    public void onCreate() {
        super.onCreate();
        AdConfigManager.getInstance().init(this, CHANNEL, APP_KEY);
        UserManager.getInstance().init(getPackageName(), getString(R.string.app_name), "示例软件工作室", "QQ：123456789");
        for (String folder : new String[]{"pu", "wen2"}) {
            File target = new File(getFilesDir(), folder);
            // Only a missing top folder triggers a copy, so files added to the assets later are
            // not copied into a folder that already exists.
            if (!target.exists()) {
                copyAssets(folder, target);
            }
        }
    }

    private void copyAssets(String assetPath, File target) {
        AssetManager assets = getAssets();
        try {
            String[] children = assets.list(assetPath);
            // A path with children is treated as a folder and followed. For example, pu lists a,
            // pu/a lists b.sgf, and pu/a/b.sgf lists nothing, so it is copied to
            // filesDir/pu/a/b.sgf.
            if (children != null && children.length > 0) {
                for (String child : children) {
                    copyAssets(assetPath + "/" + child, new File(target, child));
                }
                return;
            }
            // Parents are created first because FileOutputStream does not create missing folders.
            target.getParentFile().mkdirs();
            try (InputStream in = assets.open(assetPath); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
