package com.alveza.weiqixialib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoardTest {
    /** Plays the given (column, row) pairs in turn, each of which must be accepted. */
    private static Board play(int... coordinates) {
        Board board = new Board();
        for (int i = 0; i < coordinates.length; i += 2) {
            assertTrue(board.play(coordinates[i], coordinates[i + 1]));
        }
        return board;
    }

    private static String snapshot(Board board) {
        StringBuilder cells = new StringBuilder();
        for (int column = 0; column < Board.SIZE; column++) {
            for (int row = 0; row < Board.SIZE; row++) {
                cells.append(board.getColorAt(column, row));
            }
        }
        return cells.toString();
    }

    @Test
    public void takingTheLastLibertyCapturesTheGroup() {
        // White pair at (1,0) and (2,0) on the edge; black surrounds it.
        Board board = play(0, 0, 1, 0, 1, 1, 2, 0, 2, 1, 10, 10);
        assertEquals(2, board.getColorAt(1, 0));
        assertTrue(board.play(3, 0));
        assertEquals(0, board.getColorAt(1, 0));
        assertEquals(0, board.getColorAt(2, 0));
        assertEquals(1, board.getColorAt(3, 0));
    }

    @Test
    public void suicideIsRefusedAndLeavesTheBoardUnchanged() {
        // Black takes both liberties of the corner; white to play into it.
        Board board = play(1, 0, 10, 10, 0, 1);
        String before = snapshot(board);
        assertFalse(board.play(0, 0));
        assertEquals(before, snapshot(board));
        assertEquals(3, board.getMoveCount());
    }

    @Test
    public void koRecaptureIsRefusedUntilAMoveElsewhere() {
        // Black (1,0) (0,1) (1,2) and white (2,0) (3,1) (2,2) around the points (1,1) and (2,1).
        Board board = play(
                1, 0, 2, 0,
                0, 1, 3, 1,
                1, 2, 2, 2,
                10, 10, 1, 1);
        // White (1,1) stands in atari; black takes it at (2,1).
        assertTrue(board.play(2, 1));
        assertEquals(0, board.getColorAt(1, 1));
        // White retaking at once repeats the position.
        assertFalse(board.play(1, 1));
        assertEquals(0, board.getColorAt(1, 1));
        // After a pair of moves elsewhere the retake is legal.
        assertTrue(board.play(15, 15));
        assertTrue(board.play(15, 3));
        assertTrue(board.play(1, 1));
        assertEquals(0, board.getColorAt(2, 1));
    }

    @Test
    public void coloursAlternateAndOccupiedPointsAreRefused() {
        Board board = play(3, 3, 4, 4);
        assertEquals(1, board.getColorAt(3, 3));
        assertEquals(2, board.getColorAt(4, 4));
        assertFalse(board.play(3, 3));
        assertFalse(board.play(-1, 5));
        assertTrue(board.play(5, 5));
        assertEquals(1, board.getColorAt(5, 5));
    }

    @Test
    public void replayShowsThePositionAfterNMovesAndSteps() {
        Board board = play(3, 3, 4, 4, 5, 5);
        Replay replay = board.createReplay(2);
        assertEquals(2, replay.getMoveCount());
        assertEquals(2, replay.getColorAt(4, 4));
        assertEquals(0, replay.getColorAt(5, 5));
        replay.stepForward();
        assertEquals(1, replay.getColorAt(5, 5));
        replay.stepForward();
        assertEquals(3, replay.getMoveCount());
        replay.stepBack();
        replay.stepBack();
        assertEquals(0, replay.getColorAt(4, 4));
        assertEquals(1, replay.getColorAt(3, 3));
        // Replaying again after stepping starts from the empty board with black to play.
        replay.stepForward();
        replay.replayTo(2);
        assertEquals(2, replay.getMoveCount());
        assertEquals(2, replay.getColorAt(4, 4));
        replay.stepForward();
        assertEquals(1, replay.getColorAt(5, 5));
        assertTrue(replay.play(6, 6));
        assertEquals(2, replay.getColorAt(6, 6));
    }
}
