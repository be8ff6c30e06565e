/*
 * Records one placed stone: its color and point, the stones it removed, and the stone counts of
 * colors 1 and 2 afterwards, all filled in by Grid.place.
 */
package com.alveza.weiqixialib;

import com.alveza.weiqixialib.util.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * A single move in a game of Weiqi (or Go).
 */
public class Move {
    public int xCount;
    public int oCount;
    public int color;
    public Point point;
    public List<Move> captured;

    public Move(int color, Point point, List<Move> captured) {
        this.color = color;
        this.point = point;
        this.captured = captured;
    }

    public Move(int color, Point point) {
        this.color = color;
        this.point = point;
        this.captured = new ArrayList<Move>();
    }
}
