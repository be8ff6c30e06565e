/*
 * Checks the learning screens reached from the home tab: the home buttons, the AI level picker and
 * its web page, the tips list, the game-record browser with SGF stepping, the beginner PDF list,
 * and the copying of shipped files, which happens only once. Most tests click a view, take the
 * intent it started, and build the target with open, which first asserts that the intent names the
 * expected class. Row clicks go through SharedPagesTest.row, which lays the RecyclerView out so
 * that row holders exist.
 */
package com.interesting.weiqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveza.weiqisgflib.WqMainActivity;
import com.alveza.weiqixialib.Board;
import com.alveza.weiqixialib.TileView;
import com.symerel.appdemo.activity.other.JiqiaoActivity;
import com.symerel.appdemo.activity.other.PuActivity;
import com.symerel.appdemo.activity.other.RumenActivity;
import com.symerel.appdemo.activity.other.WeiqiAiActivity;
import com.symerel.appdemo.activity.other.WeiqiTypeActivity;
import com.symerel.doclib.PDFActivity;
import com.symerel.doclib.WebActivity;
import com.symerel.videolib.VideoActivity;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LearningTest {
    @Before
    public void setUp() {
        // Wipes Paper so that no value stored by another test changes what the screens show.
        Paper.book().destroy();
    }

    /** Clicks the row at the position and gives the activity that it asked to start. */
    private static Intent clickRow(Activity activity, int listId, int position) {
        SharedPagesTest.row(activity, listId, position).performClick();
        // getNextStartedActivity also removes the intent from the shadow's queue, so each call
        // returns the next start.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails when the click started some other activity, before an activity is built from the
        // wrong intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work that MainActivity posted to the main looper during setup before any button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WeiqiTypeActivity.class.getName(), SharedPagesTest.click(main, R.id.btn_ai).getComponent().getClassName());
        Intent tips = SharedPagesTest.click(main, R.id.btn_jiqiao);
        assertEquals("jiqiao.json", tips.getStringExtra("assets_path"));
        Intent records = SharedPagesTest.click(main, R.id.btn_pu);
        // The records screen is given the pu folder under the app's files directory, where
        // theShippedFilesAreCopiedOnce finds the copied records.
        assertEquals(new File(main.getFilesDir(), "pu").getAbsolutePath(), records.getStringExtra("dir_path"));
        assertEquals(RumenActivity.class.getName(), SharedPagesTest.click(main, R.id.btn_rumen).getComponent().getClassName());
        int[] videoButtons = {R.id.btn_video1, R.id.btn_video2, R.id.btn_video3, R.id.btn_video4, R.id.btn_video5};
        // Button n must carry type n: btn_video1 gives 1 and btn_video5 gives 5.
        for (int type = 1; type <= 5; type++) {
            Intent video = SharedPagesTest.click(main, videoButtons[type - 1]);
            assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
            assertEquals(type, video.getIntExtra("type", 0));
        }
    }

    @Test
    public void eachLevelOpensTheAiSiteWithItsTitleAndUrl() {
        WeiqiTypeActivity levels = Robolectric.buildActivity(WeiqiTypeActivity.class).setup().get();
        int[] buttons = {R.id.weiqi_type_btn1, R.id.weiqi_type_btn2, R.id.weiqi_type_btn3, R.id.weiqi_type_btn4};
        String[] titles = {"初级对弈", "普通对弈", "职业对弈", "AI级对弈"};
        String[] modes = {"gamemode=3", "gamemode=4", "gamemode=0", "gamemode=5"};
        // Index i pairs a button with type extra i, a title and a gamemode suffix; the mode is not
        // the index, since the first button gives gamemode=3 and the third gives gamemode=0.
        for (int i = 0; i < 4; i++) {
            Intent intent = SharedPagesTest.click(levels, buttons[i]);
            assertEquals(i, intent.getIntExtra("type", -1));
            WeiqiAiActivity ai = open(WeiqiAiActivity.class, intent);
            assertEquals(titles[i], SharedPagesTest.text(ai, R.id.weiqi_ai_activity_title));
            WebView webView = ai.findViewById(R.id.weiqi_ai_web_view);
            // Only the end of the loaded URL is compared.
            assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith(modes[i]));
        }
    }

    @Test
    public void offlineTheAiPageWarnsAndItsProgressEnds() throws InterruptedException {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, getActiveNetworkInfo returns null for the page's connectivity
        // check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WeiqiAiActivity ai = Robolectric.buildActivity(WeiqiAiActivity.class).setup().get();
        WebView webView = ai.findViewById(R.id.weiqi_ai_web_view);
        // onPageStarted is called by hand on the page's own client, with the URL it loaded, to
        // start its progress work.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, shadowOf(webView).getLastLoadedUrl(), null);
        // The activity keeps its progress thread in a field named thread, which is read by
        // reflection so the test can join it.
        Thread progress = ReflectionHelpers.getField(ai, "thread");
        progress.join(2000);
        // If the thread is still alive after the 2 s join, the progress did not end on its own
        // while offline.
        assertFalse(progress.isAlive());
        // The toast is read only after the main looper has run what was posted to it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络连接异常，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tipsListTheAssetAndARowOpensItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JiqiaoActivity.class)
                .putExtra("assets_path", "jiqiao.json").putExtra("title", "围棋技巧");
        JiqiaoActivity tips = Robolectric.buildActivity(JiqiaoActivity.class, intent).setup().get();
        // The asset's four entries become four rows; row 1 is used, so a click that ignored the
        // row's position would show.
        assertEquals(4, ((RecyclerView) tips.findViewById(R.id.rv)).getAdapter().getItemCount());
        Intent web = clickRow(tips, R.id.rv, 1);
        assertEquals("眼与活棋", SharedPagesTest.rowText(tips, R.id.rv, 1, R.id.tv_title));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://media.example/tips/eyes.html", web.getStringExtra("url"));
        assertEquals("眼与活棋", web.getStringExtra("title"));
    }

    @Test
    public void gameRecordsStepThroughAGameWithItsCapture() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PuActivity records = open(PuActivity.class, SharedPagesTest.click(main, R.id.btn_pu));
        RecyclerView categories = records.findViewById(R.id.rv_category);
        assertEquals(2, categories.getAdapter().getItemCount());
        // The test does not assume which row holds sihuo: if row 0 reads sihuo its index is 0,
        // otherwise 1; the same rule picks tizi below.
        int sihuo = "sihuo".equals(SharedPagesTest.rowText(records, R.id.rv_category, 0, R.id.tv_title)) ? 0 : 1;
        clickRow(records, R.id.rv_category, sihuo);
        RecyclerView files = records.findViewById(R.id.rv_data);
        assertEquals(2, files.getAdapter().getItemCount());
        int tizi = "tizi".equals(SharedPagesTest.rowText(records, R.id.rv_data, 0, R.id.tv_title)) ? 0 : 1;

        WqMainActivity game = open(WqMainActivity.class, clickRow(records, R.id.rv_data, tizi));
        Board board = ((TileView) game.findViewById(R.id.tile_view)).getBoard();
        // The record opens with no moves placed, and each next press plays one more.
        assertEquals(0, board.getMoveCount());
        for (int i = 0; i < 8; i++) {
            game.findViewById(R.id.btn_next).performClick();
        }
        // B[dd] and W[ed]: column d is 3, row d is 3.
        assertEquals(1, board.getColorAt(3, 3));
        assertEquals(2, board.getColorAt(4, 3));
        // The ninth press plays B[ee] at (4, 4), and the white stone at (4, 3) is removed as
        // captured.
        game.findViewById(R.id.btn_next).performClick();
        assertEquals(0, board.getColorAt(4, 3));
        assertEquals(1, board.getColorAt(4, 4));
        // A tenth press finds no further move, so the count stays at 9.
        game.findViewById(R.id.btn_next).performClick();
        assertEquals(9, board.getMoveCount());
        // Prev undoes the capture as well: the white stone comes back and (4, 4) is empty again.
        game.findViewById(R.id.btn_prev).performClick();
        assertEquals(2, board.getColorAt(4, 3));
        assertEquals(0, board.getColorAt(4, 4));
    }

    @Test
    public void beginnerPdfsAreListedAndOpen() {
        RumenActivity pdfs = Robolectric.buildActivity(RumenActivity.class).setup().get();
        RecyclerView list = pdfs.findViewById(R.id.rv);
        assertEquals(2, list.getAdapter().getItemCount());
        String name = SharedPagesTest.rowText(pdfs, R.id.rv, 0, R.id.tv_title);
        // Either PDF may come first, so the name in row 0 is read and then used as the expected
        // title.
        assertTrue(name.equals("guize.pdf") || name.equals("chizi.pdf"));
        PDFActivity pdf = open(PDFActivity.class, clickRow(pdfs, R.id.rv, 0));
        // The title is the file name without .pdf; for example, guize.pdf gives guize.
        assertEquals(name.replace(".pdf", ""), SharedPagesTest.text(pdf, R.id.tv_title));
        // A name with no extension, whose only dot is in a folder's name, is the whole title.
        Intent plain = new Intent(pdfs, PDFActivity.class).putExtra("file_path", new File(pdfs.getFilesDir(), "v1.0/guize").getPath());
        assertEquals("guize", SharedPagesTest.text(Robolectric.buildActivity(PDFActivity.class, plain).setup().get(), R.id.tv_title));
    }

    @Test
    public void theShippedFilesAreCopiedOnce() throws Exception {
        // Robolectric has already run the application's onCreate before the test, so the shipped
        // files are in place.
        WeiqiApplication app = (WeiqiApplication) RuntimeEnvironment.getApplication();
        File record = new File(app.getFilesDir(), "pu/sihuo/tizi.sgf");
        assertTrue(new String(Files.readAllBytes(record.toPath()), StandardCharsets.UTF_8).contains(";B[ee]"));
        // The copied SGF is overwritten and the PDF deleted, so a second copy would show up as a
        // restored SGF or a PDF that exists again.
        Files.write(record.toPath(), "(;B[aa])".getBytes(StandardCharsets.UTF_8));
        File pdf = new File(app.getFilesDir(), "wen2/guize.pdf");
        assertTrue(pdf.delete());
        // Running onCreate again must leave both changes as they are.
        app.onCreate();
        assertEquals("(;B[aa])", new String(Files.readAllBytes(record.toPath()), StandardCharsets.UTF_8));
        assertFalse(pdf.exists());
    }
}
