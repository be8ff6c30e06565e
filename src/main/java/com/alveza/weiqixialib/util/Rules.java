package com.alveza.weiqixialib.util;

/**
 * Colours are 1 and 2; 0 is an empty point.
 */
public class Rules {
    private static final int[] STAR_LINES = {3, 9, 15};

    public static int opponent(int color) {
        return color == 1 ? 2 : 1;
    }

    /**
     * The nine star points of the 19x19 board.
     */
    public static Point[] starPoints() {
        Point[] points = new Point[STAR_LINES.length * STAR_LINES.length];
        int i = 0;
        for (int x : STAR_LINES) {
            for (int y : STAR_LINES) {
                points[i++] = new Point(x, y);
            }
        }
        return points;
    }
}
