/*
 * Holds the helpers that other test classes share for starting activities, clicking views and
 * reading RecyclerView rows. It also tests library pages that take their content from start
 * arguments: web, contract, about, contact and video. A static start method needs a real Activity
 * to start from, so startNext builds MainActivity as the host and runs the start. It then builds
 * whatever activity the host asked for from the recorded intent.
 */
package com.interesting.weiqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symerel.doclib.WebActivity;
import com.symerel.utillib.activity.AboutActivity;
import com.symerel.utillib.activity.ContactActivity;
import com.symerel.utillib.activity.ContractActivity;
import com.symerel.videolib.VideoActivity;
import com.symerel.videolib.VideoCatalog;
import com.symerel.videolib.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;
import java.util.List;
import java.util.function.Consumer;

import xyz.doikki.videoplayer.player.BaseVideoView;

@RunWith(RobolectricTestRunner.class)
public class SharedPagesTest {
    /** Calls start from a screen of the app and starts the activity that it asked for. */
    static Activity startNext(Consumer<Activity> start) {
        // Each call builds a fresh MainActivity, so no start left over from an earlier call is in
        // its queue.
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        start.accept(host);
        return startNext(host);
    }

    /** Starts the activity that the host asked for last. */
    static Activity startNext(Activity host) {
        // Takes the oldest start the host recorded and builds that activity with the same intent,
        // so its extras reach onCreate.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(intentClass(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            // Loading the class by name lets one helper build any target; an unknown name becomes
            // an AssertionError, so JUnit reports a test failure.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view and gives the activity that it asked to start. */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lays the list out and gives the view of the row at the position. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Measure specs of 0 are UNSPECIFIED, and a 1080 × 10000 px layout then binds every row
        // that fits in that height, so the positions the tests use have holders.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        // findViewHolderForAdapterPosition returns null for a row that was not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(Activity activity, int listId, int position, int textId) {
        return ((TextView) row(activity, listId, position).findViewById(textId)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void webActivityShowsItsTitleAndLoadsItsUrl() {
        Activity web = startNext(host -> WebActivity.start(host, "https://media.example/a.html", "标题"));
        assertEquals("标题", text(web, com.symerel.doclib.R.id.tv_title));
        WebView webView = web.findViewById(com.symerel.doclib.R.id.web_view);
        assertEquals("https://media.example/a.html", shadowOf(webView).getLastLoadedUrl());
        // The loading dialog is expected to be showing right after the page starts its load.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void contractPagesShowTheirDocumentWithTheGivenValues() {
        // Each start fills its document with the app name, company and contact it is given; the
        // title and the leading 《》 name show which document was chosen.
        Activity yinsi = startNext(host -> ContractActivity.startYinsi(host, "围棋入门", "示例企业", "QQ：1"));
        assertEquals("隐私政策", text(yinsi, R.id.tv_title));
        String policy = text(yinsi, R.id.tv_content);
        assertTrue(policy.startsWith("《围棋入门》隐私政策"));
        assertTrue(policy.contains("示例企业") && policy.contains("QQ：1"));

        Activity xieyi = startNext(host -> ContractActivity.startXieyi(host, "围棋入门", "示例企业", "QQ：1"));
        assertEquals("用户协议", text(xieyi, R.id.tv_title));
        String agreement = text(xieyi, R.id.tv_content);
        assertTrue(agreement.startsWith("《围棋入门》用户协议"));
        assertTrue(agreement.contains("示例企业") && agreement.contains("QQ：1"));
    }

    @Test
    public void aboutAndContactShowWhatTheyAreGiven() {
        Activity about = startNext(host -> AboutActivity.start(host, "围棋入门", "2.2", "示例企业", R.mipmap.launcher, "a@mail.example", "42"));
        assertEquals("围棋入门", text(about, R.id.tv_name));
        // The page adds the prefixes: 2.2 is shown as 版本 2.2 and 42 as QQ：42.
        assertEquals("版本 2.2", text(about, R.id.tv_version));
        assertEquals("示例企业", text(about, R.id.tv_company));
        assertEquals("邮箱：a@mail.example", text(about, R.id.tv_email));
        assertEquals("QQ：42", text(about, R.id.tv_qq));

        Activity contact = startNext(host -> ContactActivity.start(host, "b@mail.example", "43"));
        assertEquals("邮箱：b@mail.example", text(contact, R.id.tv_email));
        assertEquals("QQ：43", text(contact, R.id.tv_qq));
    }

    private static String playedUrl(Activity activity) {
        BaseVideoView<?> videoView = activity.findViewById(com.symerel.videolib.R.id.video_view);
        // The player keeps the URL it was given in BaseVideoView's mUrl field, which is read by
        // reflection to get the exact string.
        return ReflectionHelpers.getField(videoView, "mUrl");
    }

    @Test
    public void videoActivityPlaysTheChosenEntryThroughTheLoopbackProxy() throws Exception {
        // Robolectric's MediaPlayer stands in for the device's decoder: every source plays for 1 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<VideoItem> intermediate = VideoCatalog.intermediateVideos();
        // As the checks below show, start(host, 2, 3) lists intermediateVideos and marks entry 3
        // as the one playing.
        Activity video = startNext(host -> VideoActivity.start(host, 2, 3));
        RecyclerView list = video.findViewById(com.symerel.videolib.R.id.rv_select);
        assertEquals(intermediate.size(), list.getAdapter().getItemCount());
        assertEquals(intermediate.get(0).title, rowText(video, com.symerel.videolib.R.id.rv_select, 0, com.symerel.videolib.R.id.tv_title));
        TextView marked = row(video, com.symerel.videolib.R.id.rv_select, 3).findViewById(com.symerel.videolib.R.id.tv_title);
        // The selected row's title is drawn in black; the colour of the other rows is not checked.
        assertEquals(Color.BLACK, marked.getCurrentTextColor());
        String proxied = playedUrl(video);
        // The player receives a loopback URL whose end is the entry's URL encoded with URLEncoder.
        assertTrue(proxied.startsWith("http://127.0.0.1:"));
        assertTrue(proxied.endsWith(URLEncoder.encode(intermediate.get(3).url, "UTF-8")));

        // Clicking row 5 switches the same activity to entry 5.
        row(video, com.symerel.videolib.R.id.rv_select, 5).performClick();
        assertTrue(playedUrl(video).endsWith(URLEncoder.encode(intermediate.get(5).url, "UTF-8")));

        Activity other = startNext(host -> VideoActivity.start(host, 9));
        // start(host, 9) shows the beginner catalogue, since its first row matches the first entry
        // of beginnerVideos.
        assertEquals(VideoCatalog.beginnerVideos().get(0).title, rowText(other, com.symerel.videolib.R.id.rv_select, 0, com.symerel.videolib.R.id.tv_title));
    }
}
