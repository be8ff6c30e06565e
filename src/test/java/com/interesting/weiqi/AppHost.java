/*
 * Loads the server settings from the JSON file and builds the splash, then clicks agree on its
 * consent dialog. It waits until the splash asks for the next activity and builds MainActivity
 * from that same intent. It then selects the 我的 tab, and save renders each decor view into
 * target/screens. Native graphics mode is what makes View.draw produce real pixels here.
 */
package com.interesting.weiqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's host here: starts the stand-in server with stubs/server/config.json, then the app from
 * its launcher through consent to the main screen, and writes a PNG of each screen it shows.
 * Run: mvn -B test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void start() throws IOException {
        StandIn.server().loadSettings(new String(Files.readAllBytes(Paths.get("stubs/server/config.json")), StandardCharsets.UTF_8));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog has its own window, so its decor view is drawn rather than the
        // splash's.
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        save(consent, "1-consent.png");
        consent.findViewById(R.id.tv_agree).performClick();
        StandIn.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Building MainActivity from the intent the splash started keeps any extras the splash put
        // on it.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        save(main.getWindow().getDecorView(), "2-home.png");
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.nav_my);
        // Runs the main-thread work queued by the tab switch before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        save(main.getWindow().getDecorView(), "3-my.png");
    }

    private static void save(View view, String name) throws IOException {
        // A view that was never laid out has a width or height of 0, which createBitmap rejects,
        // so each side is at least 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", name);
        // mkdirs creates target/screens on the first save and does nothing on later ones.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
