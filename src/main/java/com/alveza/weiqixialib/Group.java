package com.alveza.weiqixialib;

import com.alveza.weiqixialib.util.Callback;
import com.alveza.weiqixialib.util.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of stones that are connected
 */
public class Group {
    private List<Point> stones = new ArrayList<Point>();
    private int liberties = 0;
    private int color;

    public Group(int color) {
        this.color = color;
    }

    public void addStone(Point p) {
        stones.add(p);
    }

    /**
     * An empty point next to several stones is counted once per contact, so only whether this
     * exceeds zero is meaningful.
     */
    public void addLiberties(int count) {
        liberties += count;
    }

    /**
     * Perform an action on each stone in the group
     * @param callback The action to perform
     */
    public void forEachStone(Callback callback) {
        for(Point p: stones) {
            callback.invoke(p);
        }
    }

    /**
    * Get the color of the group
    * @return the color of the stones
    */
    public int getColor(){
        return this.color;
    }

    /**
     * Test if the group has liberties
     * @return True if there are liberties, else false
     */
    public boolean hasLiberties() {
        // An empty group reports no liberties. This happens when the flood starts on an empty,
        // foreign or already-visited point, and capturing such a group changes nothing.
        return liberties > 0 && stones.size() > 0;
    }
}
