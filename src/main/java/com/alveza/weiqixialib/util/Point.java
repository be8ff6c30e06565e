package com.alveza.weiqixialib.util;

import com.alveza.weiqixialib.Board;

/**
 * An intersection of the board, given by column x and row y. A point may lie off the board.
 */
public class Point {
    public final int x;
    public final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public boolean isOnBoard() {
        return x >= 0 && x < Board.SIZE && y >= 0 && y < Board.SIZE;
    }

    /**
     * One of the four neighbours: 0 left, 1 right, 2 up, 3 down; null when it is off the board.
     */
    public Point neighbor(int i) {
        Point point;
        switch (i) {
            case 0:
                point = new Point(x - 1, y);
                break;
            case 1:
                point = new Point(x + 1, y);
                break;
            case 2:
                point = new Point(x, y - 1);
                break;
            default:
                point = new Point(x, y + 1);
                break;
        }
        return point.isOnBoard() ? point : null;
    }
}
