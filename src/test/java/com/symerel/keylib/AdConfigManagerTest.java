/*
 * Checks that AdConfigManager takes its switches and free count from the server's answer for its
 * app key, with Paper cleared before each test. load starts the server and inits the manager with
 * the name main and the key. It then waits on the main looper until the callback reports the end.
 * The tests cover three cases: open switches with a free count of 2, a no-ad version equal to the
 * app's version code, and a key the server does not know.
 */
package com.symerel.keylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.interesting.weiqi.StandIn;

import io.paperdb.Paper;
import io.reactivex.disposables.Disposable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdConfigManagerTest {
    @Before
    public void setUp() {
        Paper.book().destroy();
    }

    /** Loads the switches that the stand-in holds for the app key and waits for the end. */
    private static AdConfigManager load(String appKey) {
        StandIn.server();
        AdConfigManager manager = AdConfigManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication(), "main", appKey);
        // A one-element array lets the anonymous callback set a flag that the await lambda can
        // read, since captured locals must be effectively final.
        boolean[] finished = {false};
        manager.loadAdConfig(new AdConfigManager.AdCallback() {
            @Override
            public void onFinished() {
                finished[0] = true;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
        StandIn.await(() -> finished[0]);
        return manager;
    }

    @Test
    public void openSwitchesAndFreeCountComeFromTheServer() {
        StandIn.server().loadSettings("{\"key-open\": {\"is_open_ad\": \"1\", \"is_open_user\": \"1\", \"free_count\": 2}}");
        AdConfigManager manager = load("key-open");
        assertTrue(manager.isAdOpen());
        assertTrue(manager.isUserOpen());
        assertTrue(manager.isVideoAdOpen());
        // A free_count of 2 allows exactly two successful consumeFreeCount calls; the third
        // returns false.
        assertTrue(manager.consumeFreeCount());
        assertTrue(manager.consumeFreeCount());
        assertFalse(manager.consumeFreeCount());
    }

    @Test
    public void aNoAdVersionEqualToTheVersionCodeTurnsAdsOff() {
        // The manifest's versionCode is 1.
        StandIn.server().loadSettings("{\"key-version\": {\"is_open_ad\": \"1\", \"main_no_ad_version\": \"1\", \"main_no_user_version\": \"2\", \"is_open_user\": \"1\"}}");
        AdConfigManager manager = load("key-version");
        // main_no_ad_version equals that code, so ads and video ads are off. main_no_user_version
        // is 2, which does not match, so the user part stays open.
        assertFalse(manager.isAdOpen());
        assertFalse(manager.isVideoAdOpen());
        assertTrue(manager.isUserOpen());
    }

    @Test
    public void anErrorFromTheServerLeavesTheDefaults() {
        // Values are written before loading, yet an error answer is expected to leave ads and the
        // user part closed and FREE_COUNT stored as 0, not 5.
        Paper.book().write("IS_AD_OPEN", true);
        Paper.book().write("FREE_COUNT", 5);
        AdConfigManager manager = load("key-the-server-does-not-know");
        assertFalse(manager.isAdOpen());
        assertFalse(manager.isUserOpen());
        assertFalse(manager.consumeFreeCount());
        assertEquals(0, (int) Paper.book().read("FREE_COUNT", -1));
    }
}
