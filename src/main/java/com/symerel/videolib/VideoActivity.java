/*
 * Shows a video player above a list of video titles and plays the chosen entry. The launching
 * intent's "type" extra picks which catalog list fills the list, and its "position" extra picks
 * the first entry to play. Tapping a row updates the shared playIndex, repaints the list so that
 * row is black and the rest gray, and plays its URL. Every URL is rewritten through the shared
 * caching proxy before it reaches the player. Pause, resume, destroy and back presses are
 * forwarded to the video view.
 */
package com.symerel.videolib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.videolib.databinding.VidVideoActivityBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import xyz.doikki.videocontroller.StandardVideoController;

public class VideoActivity extends BaseActivity<VidVideoActivityBinding> {

    private int playIndex;
    private BaseQuickAdapter<VideoItem, BaseViewHolder> videoAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        (this.videoAdapter = new BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.vid_video_item, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, VideoItem data) {
                TextView textView = baseViewHolder.getView(R.id.tv_title);
                textView.setText(data.title);
                // Compares each bound row with playIndex, so only the playing row is black; rows
                // are recolored only when they are rebound.
                if (playIndex == baseViewHolder.getAdapterPosition()) {
                    textView.setTextColor(Color.BLACK);
                } else {
                    textView.setTextColor(Color.GRAY);
                }
            }
        }).setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        this.binding.rvSelect.setAdapter(videoAdapter);
        this.binding.rvSelect.setLayoutManager(new LinearLayoutManager(this));
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("", false);
        this.binding.videoView.setVideoController(controller);
        // Must come after the adapter is set, since init() fills it and may start playback.
        init();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The video view gets the back press first; the activity only closes when the view reports
        // that it did not handle it.
        if (!binding.videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.playIndex = position;
        // Rebinds all rows so the previously playing row turns gray and the tapped one turns
        // black.
        this.videoAdapter.notifyDataSetChanged();
        play(videoAdapter.getItem(position).url);
    }

    private void init() {
        // A missing or unknown type falls back to the beginner list; for example, type 7 and no
        // extra both select it.
        int type = getIntent().getIntExtra("type", 1);
        List<VideoItem> videos;
        switch (type) {
            case 2:
                videos = VideoCatalog.intermediateVideos();
                break;
            case 3:
                videos = VideoCatalog.advancedLifeAndDeathVideos();
                break;
            case 4:
                videos = VideoCatalog.tacticsVideos();
                break;
            case 5:
                videos = VideoCatalog.basicCourseVideos();
                break;
            case 1:
            default:
                videos = VideoCatalog.beginnerVideos();
                break;
        }
        playIndex = getIntent().getIntExtra("position", 0);
        videoAdapter.setNewInstance(videos);
        // Plays only when the index is within the list; position 5 with three videos leaves the
        // player idle and no row highlighted.
        if (videos.size() > playIndex) {
            play(videos.get(playIndex).url);
        }
    }

    private void play(String url) {
        String cachedUrl = VideoCache.getInstance(this).getProxy().getProxyUrl(url);
        // Releases the previous stream before the new source is set, so the view is reset before
        // loading it.
        binding.videoView.release();
        binding.videoView.setUrl(cachedUrl);
        binding.videoView.start();
    }

    public static void start(@NonNull Context context, int type) {
        start(context, type, 0);
    }

    /**
     * Writes the two extras that init() reads; the two-argument overload starts at the first
     * entry.
     */
    public static void start(@NonNull Context context, int type, int playIndex) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("position", playIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        binding.videoView.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        binding.videoView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.resume();
    }
}
