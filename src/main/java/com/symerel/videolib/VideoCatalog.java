/*
 * Builds fixed catalogs of Go lesson videos, with one static method per course group. Each method
 * returns a list of VideoItem objects, each made from a percent-encoded media URL and a display
 * title. Every call allocates a fresh ArrayList and fresh VideoItem objects, so the methods share
 * no state and can be called in any order. A caller may sort, trim or extend its list without
 * changing what later calls return. List position is insertion order, so index 0 is always the
 * first add in a method, and nothing here checks that a URL resolves.
 */
package com.symerel.videolib;

import java.util.ArrayList;
import java.util.List;

/**
 * 围棋教学视频目录
 */
public class VideoCatalog {

    /**
     * Returns the 17 beginner lessons: star-point and 3-4 point joseki, then two side joseki, then
     * six endgame lessons. Two titles carry P5, so after that point the title number no longer
     * equals index plus one. The P6 entry sits at index 6 and P16 at index 16. Code that picks a
     * lesson should use list position or the title text, not arithmetic on the P number.
     */
    public static List<VideoItem> beginnerVideos() {
        // The list is created on each call and held only in this local variable until returned, so
        // nothing else can see it while it is being filled.
        List<VideoItem> videos = new ArrayList<>();

        // 初级围棋
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P1%20%E6%98%9F%E4%BD%8D%E7%9A%84%E5%AE%9A%E5%BC%8FA.mp4",
                "王元围棋教室 初级 P1 星位的定式A"
        ));
        // Every entry passes the URL first and the title second. Both are strings, so swapping
        // them would still compile but would break the URL-first order that every entry here
        // follows.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P2%20%E6%98%9F%E4%BD%8D%E7%9A%84%E5%AE%9A%E5%BC%8FB.mp4",
                "王元围棋教室 初级 P2 星位的定式B"
        ));
        // Index 2, P3, the third star-point joseki entry; the letters A to E in these titles mark
        // parts of one series.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P3%20%E6%98%9F%E4%BD%8D%E7%9A%84%E5%AE%9A%E5%BC%8FC.mp4",
                "王元围棋教室 初级 P3 星位的定式C"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P4%20%E6%98%9F%E4%BD%8D%E7%9A%84%E5%AE%9A%E5%BC%8FD.mp4",
                "王元围棋教室 初级 P4 星位的定式D"
        ));
        // Index 4, the first 3-4 point joseki entry; the next add returns to the star-point series
        // (E) before P6 continues the 3-4 point lessons.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P5%20%E5%B0%8F%E7%9B%AE%E7%9A%84%E5%AE%9A%E5%BC%8FA.mp4",
                "王元围棋教室 初级 P5 小目的定式A"
        ));
        // Index 5. The entries follow title numbering, not topic, so star-point and 3-4 point
        // lessons interleave here.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P5%E6%98%9F%E4%BD%8D%E7%9A%84%E5%AE%9A%E5%BC%8FE.mp4",
                "王元围棋教室 初级 P5 星位的定式E"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P6%20%E5%B0%8F%E7%9B%AE%E7%9A%84%E5%AE%9A%E5%BC%8FB.mp4",
                "王元围棋教室 初级 P6 小目的定式B"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P7%20%E5%B0%8F%E7%9B%AE%E7%9A%84%E5%AE%9A%E5%BC%8FC.mp4",
                "王元围棋教室 初级 P7 小目的定式C"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P8%20%E5%B0%8F%E7%9B%AE%E7%9A%84%E5%AE%9A%E5%BC%8FD.mp4",
                "王元围棋教室 初级 P8 小目的定式D"
        ));
        // Index 9, the first of the two side joseki entries, P9 and P10.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P9%20%E8%BE%B9%E4%B8%8A%E7%9A%84%E5%AE%9A%E5%BC%8FA.mp4",
                "王元围棋教室 初级 P9 边上的定式A"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P10%20%E8%BE%B9%E4%B8%8A%E7%9A%84%E5%AE%9A%E5%BC%8FB.mp4",
                "王元围棋教室 初级 P10 边上的定式B"
        ));
        // Index 11, the start of the six endgame lessons A to F, which fill indices 11 through 16.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P11%20%E5%AE%98%E5%AD%90A.mp4",
                "王元围棋教室 初级 P11 官子A"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P12%20%E5%AE%98%E5%AD%90B.mp4",
                "王元围棋教室 初级 P12 官子B"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P13%20%E5%AE%98%E5%AD%90C.mp4",
                "王元围棋教室 初级 P13 官子C"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P14%20%E5%AE%98%E5%AD%90D.mp4",
                "王元围棋教室 初级 P14 官子D"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P15%20%E5%AE%98%E5%AD%90E.mp4",
                "王元围棋教室 初级 P15 官子E"
        ));
        // Last entry, at index 16, so the returned list has size 17.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%88%9D%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4%20%E5%88%9D%E7%BA%A7%20P16%20%E5%AE%98%E5%AD%90F.mp4",
                "王元围棋教室 初级 P16 官子F"
        ));

        // Returns the mutable list itself, not a read-only view. Changes a caller makes stay in
        // that caller's copy because the next call rebuilds every entry.
        return videos;
    }

    /**
     * Returns 15 intermediate lessons titled P3 to P17 with no gaps, so index i holds P(i + 3):
     * index 0 is P3 and index 14 is P17. In this group, both the titles and the URL file names use
     * dots between their first words instead of spaces.
     */
    public static List<VideoItem> intermediateVideos() {
        // The list is allocated anew per call, as in the other methods; no list object is shared
        // between groups.
        List<VideoItem> videos = new ArrayList<>();

        // 中级围棋
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P3.mp4",
                "王元.围棋教室.中级 P3"
        ));
        // Index 1, P4. Every URL in this group matches its neighbours except for the P number just
        // before the .mp4 suffix.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P4.mp4",
                "王元.围棋教室.中级 P4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P5.mp4",
                "王元.围棋教室.中级 P5"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P6.mp4",
                "王元.围棋教室.中级 P6"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P7.mp4",
                "王元.围棋教室.中级 P7"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P8.mp4",
                "王元.围棋教室.中级 P8"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P9.mp4",
                "王元.围棋教室.中级 P9"
        ));
        // Index 7, P10. Two-digit numbers are not zero-padded, so sorting these titles as plain
        // strings would put P10 before P3, because '1' sorts before '3'.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P10.mp4",
                "王元.围棋教室.中级 P10"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P11.mp4",
                "王元.围棋教室.中级 P11"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P12.mp4",
                "王元.围棋教室.中级 P12"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P13.mp4",
                "王元.围棋教室.中级 P13"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P14.mp4",
                "王元.围棋教室.中级 P14"
        ));
        // Index 12, P15; keep new entries in ascending P order so that index i still holds P(i +
        // 3).
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P15.mp4",
                "王元.围棋教室.中级 P15"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P16.mp4",
                "王元.围棋教室.中级 P16"
        ));
        // Index 14, the last entry, P17.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%AD%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E7%8E%8B%E5%85%83.%E5%9B%B4%E6%A3%8B%E6%95%99%E5%AE%A4.%E4%B8%AD%E7%BA%A7%20P17.mp4",
                "王元.围棋教室.中级 P17"
        ));

        // Returns a list of size 15.
        return videos;
    }

    /**
     * Returns 14 life-and-death lessons numbered 1 to 12, then 14 and 15. Up to index 11, index i
     * holds lesson i + 1; index 12 holds 14 and index 13 holds 15. These titles include the .mp4
     * extension, as the tactics and basic-course titles do; the beginner and intermediate titles
     * do not.
     */
    public static List<VideoItem> advancedLifeAndDeathVideos() {
        // Fresh list per call, filled in lesson-number order.
        List<VideoItem> videos = new ArrayList<>();

        // 高级围棋 - 经典死活专项
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E9%AB%98%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E5%9B%B4%E6%A3%8B%E7%BB%8F%E5%85%B8%E9%AB%98%E7%BA%A7%E6%AD%BB%E6%B4%BB1.mp4",
                "围棋经典高级死活1.mp4"
        ));
        // Index 1, lesson 2. URLs in this group differ only in the trailing lesson number, which
        // is not zero-padded.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E9%AB%98%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E5%9B%B4%E6%A3%8B%E7%BB%8F%E5%85%B8%E9%AB%98%E7%BA%A7%E6%AD%BB%E6%B4%BB2.mp4",
                "围棋经典高级死活2.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E9%AB%98%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E5%9B%B4%E6%A3%8B%E7%BB%8F%E5%85%B8%E9%AB%98%E7%BA%A7%E6%AD%BB%E6%B4%BB3.mp4",
                "围棋经典高级死活3.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E9%AB%98%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E5%9B%B4%E6%A3%8B%E7%BB%8F%E5%85%B8%E9%AB%98%E7%BA%A7%E6%AD%BB%E6%B4%BB4.mp4",
                "围棋经典高级死活4.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E9%AB%98%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E5%9B%B4%E6%A3%8B%E7%BB%8F%E5%85%B8%E9%AB%98%E7%BA%A7%E6%AD%BB%E6%B4%BB5.mp4",
                "围棋经典高级死活5.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E9%AB%98%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E5%9B%B4%E6%A3%8B%E7%BB%8F%E5%85%B8%E9%AB%98%E7%BA%A7%E6%AD%BB%E6%B4%BB6.mp4",
                "围棋经典高级死活6.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E9%AB%98%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E5%9B%B4%E6%A3%8B%E7%BB%8F%E5%85%B8%E9%AB%98%E7%BA%A7%E6%AD%BB%E6%B4%BB7.mp4",
                "围棋经典高级死活7.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E9%AB%98%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E5%9B%B4%E6%A3%8B%E7%BB%8F%E5%85%B8%E9%AB%98%E7%BA%A7%E6%AD%BB%E6%B4%BB8.mp4",
                "围棋经典高级死活8.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E9%AB%98%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E5%9B%B4%E6%A3%8B%E7%BB%8F%E5%85%B8%E9%AB%98%E7%BA%A7%E6%AD%BB%E6%B4%BB9.mp4",
                "围棋经典高级死活9.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E9%AB%98%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E5%9B%B4%E6%A3%8B%E7%BB%8F%E5%85%B8%E9%AB%98%E7%BA%A7%E6%AD%BB%E6%B4%BB10.mp4",
                "围棋经典高级死活10.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E9%AB%98%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E5%9B%B4%E6%A3%8B%E7%BB%8F%E5%85%B8%E9%AB%98%E7%BA%A7%E6%AD%BB%E6%B4%BB11.mp4",
                "围棋经典高级死活11.mp4"
        ));
        // Index 11, lesson 12, the last entry where the index equals the lesson number minus one.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E9%AB%98%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E5%9B%B4%E6%A3%8B%E7%BB%8F%E5%85%B8%E9%AB%98%E7%BA%A7%E6%AD%BB%E6%B4%BB12.mp4",
                "围棋经典高级死活12.mp4"
        ));
        // Index 12 holds lesson 14, so from here the index is the lesson number minus two. Title
        // and URL carry the same number, which keeps each pair matched.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E9%AB%98%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E5%9B%B4%E6%A3%8B%E7%BB%8F%E5%85%B8%E9%AB%98%E7%BA%A7%E6%AD%BB%E6%B4%BB14.mp4",
                "围棋经典高级死活14.mp4"
        ));
        // Index 13, lesson 15, the last entry.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E9%AB%98%E7%BA%A7%E5%9B%B4%E6%A3%8B/%E5%9B%B4%E6%A3%8B%E7%BB%8F%E5%85%B8%E9%AB%98%E7%BA%A7%E6%AD%BB%E6%B4%BB15.mp4",
                "围棋经典高级死活15.mp4"
        ));

        // Returns a list of size 14.
        return videos;
    }

    /**
     * Returns 17 playing-technique lessons. Indices 0 to 8 hold nine titles numbered 1 to 9,
     * covering corners, side extensions, vital points and an opening summary, so index i holds
     * lesson i + 1 there. Indices 9 to 16 hold eight unnumbered opening and strategy topics.
     */
    public static List<VideoItem> tacticsVideos() {
        // Fresh list per call; its order is the order of the adds below.
        List<VideoItem> videos = new ArrayList<>();

        // 下棋技巧
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/%201%E5%8D%A0%E7%A9%BA%E8%A7%92.mp4",
                "1占空角.mp4"
        ));
        // Index 1, lesson 2. Several file names in this folder begin with an encoded space (%20)
        // that the titles lack, as in the first entry. A URL therefore cannot be rebuilt from its
        // title and must be copied exactly, escapes included.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/2%E5%AE%88%E8%A7%92%E7%9A%84%E6%96%B9%E6%B3%95.mp4",
                "2守角的方法.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/3%E6%8C%82%E8%A7%92%E7%9A%84%E6%96%B9%E6%B3%95.mp4",
                "3挂角的方法.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/4%E5%B0%8F%E7%9B%AE%E8%A7%92%E7%9A%84%E4%B8%A4%E4%B8%AA%E5%85%A5%E9%97%A8%E5%AE%9A%E5%BC%8F.mp4",
                "4小目角的两个入门定式.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/5%E6%98%9F%E4%BD%8D%E8%A7%92%E4%B8%A4%E4%B8%AA%E5%85%A5%E9%97%A8%E5%AE%9A%E5%BC%8F.mp4",
                "5星位角两个入门定式.mp4"
        ));
        // Indices 5 and 6 hold side-extension types and then principles; both of their URL file
        // names start with the encoded space noted above.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/%206%E6%8B%86%E8%BE%B9%E7%9A%84%E7%B1%BB%E5%9E%8B.mp4",
                "6拆边的类型.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/%207%E6%8B%86%E8%BE%B9%E7%9A%84%E5%8E%9F%E5%88%99.mp4",
                "7拆边的原则.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/8%E6%80%A5%E6%89%80.mp4",
                "8急所.mp4"
        ));
        // Index 8, lesson 9, the last numbered entry. Its title contains a full-width comma, so
        // any text compared against it must use that same character.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/%209%E5%B8%83%E5%B1%80%E6%80%BB%E7%BB%93%EF%BC%8C%E7%AE%80%E5%8D%95%E6%91%86%E8%B0%B1.mp4",
                "9布局总结，简单摆谱.mp4"
        ));
        // Index 9, the first unnumbered topic. From here no title carries a leading number, so
        // list position is the only ordering key.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/%20%E5%AE%87%E5%AE%99%E6%B5%81%E5%B8%83%E5%B1%80.mp4",
                "宇宙流布局.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/%20%E6%80%A5%E5%9C%BA%E4%B8%8E%E5%A4%A7%E5%9C%BA.mp4",
                "急场与大场.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/%E4%B8%89%E7%BA%BF%E7%90%86%E8%AE%BA.mp4",
                "三线理论.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/%E4%B8%89%E8%BF%9E%E6%98%9F%E5%B8%83%E5%B1%80.mp4",
                "三连星布局.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/%E5%8D%A0%E8%A7%92.mp4",
                "占角.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/%E5%B8%83%E5%B1%80%E5%BD%A2%E5%8A%BF%E8%A6%81%E7%82%B9.mp4",
                "布局形势要点.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/%E5%B9%B3%E8%A1%8C%E5%9E%8B%E5%B8%83%E5%B1%80.mp4",
                "平行型布局.mp4"
        ));
        // Index 16, the last of the 17 entries.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E4%B8%8B%E6%A3%8B%E6%8A%80%E5%B7%A7/%E7%A7%80%E7%AD%96%E6%B5%81%E5%B8%83%E5%B1%80.mp4",
                "秀策流布局.mp4"
        ));

        // Returns a list of size 17.
        return videos;
    }

    /**
     * Returns 26 basic-course entries for lessons 01 to 23. Lessons 03, 13 and 20 are each split
     * into parts marked 上 and 下, which adds three entries: 23 + 3 = 26. Numbers are zero-padded,
     * and 上 (U+4E0A) sorts before 下 (U+4E0B). Sorting these titles with String.compareTo therefore
     * gives the same order as the list.
     */
    public static List<VideoItem> basicCourseVideos() {
        // Fresh list per call; entries are added in lesson order, with each first part before its
        // second.
        List<VideoItem> videos = new ArrayList<>();

        // 基础课程 (01-23)
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%20%E7%AC%AC01%E8%AF%BE%EF%BC%9A%E5%9B%B4%E6%A3%8B%E7%9A%84%E8%B5%B7%E6%BA%90.mp4",
                "第01课：围棋的起源.mp4"
        ));
        // Index 1, lesson 02. These titles use a full-width colon after the lesson number, so
        // splitting on an ASCII colon will not separate the number from the topic.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC02%E8%AF%BE%EF%BC%9A%E6%89%93%E5%90%83%E3%80%81%E9%95%BF%E3%80%81%E6%8F%90%E5%AD%90.mp4",
                "第02课：打吃、长、提子.mp4"
        ));
        // Index 2, the first part of lesson 03. After this split, the index no longer equals the
        // lesson number minus one: lesson 04 sits at index 4.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC03%E8%AF%BE%EF%BC%88%E4%B8%8A%EF%BC%89%EF%BC%9A%E8%99%8E%E5%8F%A3.mp4",
                "第03课（上）：虎口.mp4"
        ));
        // Index 3, the second part of lesson 03.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%20%E7%AC%AC03%E8%AF%BE%EF%BC%88%E4%B8%8B%EF%BC%89%EF%BC%9A%E7%A6%81%E5%85%A5%E7%82%B9.mp4",
                "第03课（下）：禁入点.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC04%E8%AF%BE%EF%BC%9A%E6%89%93%E5%8A%AB%E3%80%81%E6%89%93%E4%BA%8C%E8%BF%98%E4%B8%80.mp4",
                "第04课：打劫、打二还一.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC05%E8%AF%BE%EF%BC%9A%E5%9D%97%E6%95%B0%E3%80%81%E8%BF%9E%E6%8E%A5%E3%80%81%E5%88%86%E6%96%AD.mp4",
                "第05课：块数、连接、分断.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC06%E8%AF%BE%EF%BC%9A%E5%8F%8C%E6%89%93%E5%90%83.mp4",
                "第06课：双打吃.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC07%E8%AF%BE%EF%BC%9A%E9%97%A8%E5%90%83%E3%80%81%E6%8A%B1%E5%90%83.mp4",
                "第07课：门吃、抱吃.mp4"
        ));
        // Lessons 08 and 09 are two halves of one topic marked by a suffix after the topic name.
        // Unlike the split lessons 03, 13 and 20, each half here keeps its own lesson number.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC08%E8%AF%BE%EF%BC%9A%E5%BE%81%E5%90%83%EF%BC%88%E4%B8%8A%EF%BC%89.mp4",
                "第08课：征吃（上）.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC09%E8%AF%BE%EF%BC%9A%E5%BE%81%E5%90%83%EF%BC%88%E4%B8%8B%EF%BC%89.mp4",
                "第09课：征吃（下）.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC10%E8%AF%BE%EF%BC%9A%E6%9E%B7%E5%90%83.mp4",
                "第10课：枷吃.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC11%E8%AF%BE%EF%BC%9A%E7%BB%BC%E5%90%88%E5%90%83%E5%AD%90%E8%AE%AD%E7%BB%83.mp4",
                "第11课：综合吃子训练.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%20%E7%AC%AC12%E8%AF%BE%EF%BC%9A%E6%89%91%E3%80%81%E6%8E%A5%E4%B8%8D%E5%BD%92%E5%92%8C%E5%80%92%E6%89%91.mp4",
                "第12课：扑、接不归和倒扑.mp4"
        ));
        // Index 13, the first part of lesson 13. After this second split, lesson 14 sits at index
        // 15.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC13%E8%AF%BE%EF%BC%88%E4%B8%8A%EF%BC%89%EF%BC%9A%E6%A3%8B%E7%9B%98%E7%9A%84%E7%BA%BF%E5%92%8C%E5%90%83%E5%AD%90%E6%96%B9%E5%90%91%EF%BC%88%E6%96%AD%E5%90%83%EF%BC%89.mp4",
                "第13课（上）：棋盘的线和吃子方向（断吃）.mp4"
        ));
        // Index 14, the second part of lesson 13.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC13%E8%AF%BE%EF%BC%88%E4%B8%8B%EF%BC%89%EF%BC%9A%E8%BE%B9%E7%BA%BF%E5%90%83%E5%AD%90%EF%BC%881%E3%80%812%E3%80%813%E8%B7%AF%E7%BA%BF%EF%BC%89.mp4",
                "第13课（下）：边线吃子（1、2、3路线）.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%20%E7%AC%AC14%E8%AF%BE%EF%BC%9A%E7%9C%9F%E7%9C%BC%E5%92%8C%E5%81%87%E7%9C%BC.mp4",
                "第14课：真眼和假眼.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC15%E8%AF%BE%EF%BC%9A%E4%B8%A4%E7%9C%BC%E6%B4%BB%E6%A3%8B.mp4",
                "第15课：两眼活棋.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC16%E8%AF%BE%EF%BC%9A%E5%9F%BA%E6%9C%AC%E6%AD%BB%E6%B4%BB%E5%B8%B8%E5%9E%8B%E4%B8%80.mp4",
                "第16课：基本死活常型一.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC17%E8%AF%BE%EF%BC%9A%E5%9F%BA%E6%9C%AC%E6%AD%BB%E6%B4%BB%E5%B8%B8%E5%9E%8B%E4%BA%8C.mp4",
                "第17课：基本死活常型二.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC18%E8%AF%BE%EF%BC%9A%E5%9F%BA%E6%9C%AC%E6%AD%BB%E6%B4%BB%E5%B8%B8%E5%9E%8B%E4%B8%89.mp4",
                "第18课：基本死活常型三.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC19%E8%AF%BE%EF%BC%9A%E9%95%BF%E6%B0%94%E3%80%81%E7%B4%A7%E6%B0%94.mp4",
                "第19课：长气、紧气.mp4"
        ));
        // Index 21, the first part of lesson 20. After this third split, lesson 21 sits at index
        // 23 and lesson 23 at index 25.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%20%E7%AC%AC20%E8%AF%BE%EF%BC%88%E4%B8%8A%EF%BC%89%EF%BC%9A%E5%9F%BA%E7%A1%80%E9%80%83%E5%AD%90.mp4",
                "第20课（上）：基础逃子.mp4"
        ));
        // Index 22, the second part of lesson 20.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC20%E8%AF%BE%EF%BC%88%E4%B8%8B%EF%BC%89%EF%BC%9A%E5%9F%BA%E7%A1%80%E5%AF%B9%E6%9D%801.mp4",
                "第20课（下）：基础对杀1.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC21%E8%AF%BE%EF%BC%9A%E5%9F%BA%E7%A1%80%E5%AF%B9%E6%9D%802%E3%80%813.mp4",
                "第21课：基础对杀2、3.mp4"
        ));
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC22%E8%AF%BE%EF%BC%9A%E5%8D%A0%E8%A7%92%E3%80%81%E5%AE%88%E8%A7%92%E3%80%81%E6%8C%82%E8%A7%92.mp4",
                "第22课：占角、守角、挂角.mp4"
        ));
        // Index 25, lesson 23, the last entry.
        videos.add(new VideoItem(
                "https://media.example/videos/go-lessons/%E5%9F%BA%E7%A1%80%E8%AF%BE%E7%A8%8B/%E7%AC%AC23%E8%AF%BE%EF%BC%9A%E4%B8%89%E7%BA%BF%E5%9B%9B%E7%BA%BF%E3%80%81%E6%8B%86%E8%BE%B9%E4%B8%8E%E5%88%86%E6%8A%95.mp4",
                "第23课：三线四线、拆边与分投.mp4"
        ));

        // Returns a list of size 26, the largest of the five groups.
        return videos;
    }
}
