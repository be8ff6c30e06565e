package com.symerel.videolib;

/**
 * One lesson video: its URL and the title shown in the list.
 */
public class VideoItem {
    public final String url;
    public final String title;

    public VideoItem(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
