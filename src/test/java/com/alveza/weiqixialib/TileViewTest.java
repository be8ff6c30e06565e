/*
 * Checks how TileView turns touches into moves on its board. A press alone places nothing, each
 * lift on a grid point places a stone whose colour alternates from 1 to 2, and a lift outside the
 * view adds no move.
 */
package com.alveza.weiqixialib;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TileViewTest {
    /**
     * Builds a single-pointer event at view coordinates, sends it down the normal dispatch path,
     * and returns it to MotionEvent's pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void liftingOnAGridPointPlacesAStoneOfTheColourToPlay() {
        TileView view = new TileView(RuntimeEnvironment.getApplication(), null);
        // 190 px square: 10 px cells, the first line at 5 px.
        view.layout(0, 0, 190, 190);
        touch(view, MotionEvent.ACTION_DOWN, 35, 45);
        assertEquals(0, view.getBoard().getColorAt(3, 4));
        touch(view, MotionEvent.ACTION_UP, 35, 45);
        assertEquals(1, view.getBoard().getColorAt(3, 4));
        // 56 and 44 lie 1 px off the lines at 55 and 45, and the stone still lands on (5, 4).
        touch(view, MotionEvent.ACTION_UP, 56, 44);
        assertEquals(2, view.getBoard().getColorAt(5, 4));

        // y = 250 is below the 190 px view, so this lift leaves the count at the two stones
        // already placed.
        touch(view, MotionEvent.ACTION_UP, 185, 250);
        assertEquals(2, view.getBoard().getMoveCount());
    }
}
