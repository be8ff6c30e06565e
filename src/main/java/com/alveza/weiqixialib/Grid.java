/*
 * Holds the stones of one board position as ints in cells[x][y], 0 for empty and 1 or 2 for the
 * two colors, and applies the capture rules when a stone is placed. place sets the stone, floods
 * the opponent groups around it and then, only if nothing was taken, the mover's own group. Every
 * removed stone goes into the Move's captured list, and stone counts go into the Move. applyMove
 * replays or reverses a Move from that record alone, while equals and hashCode compare whole
 * positions.
 */
package com.alveza.weiqixialib;

import com.alveza.weiqixialib.util.Callback;
import com.alveza.weiqixialib.util.Point;
import com.alveza.weiqixialib.util.Rules;

import java.util.Arrays;
import java.util.List;

/**
 * A grid is a snapshot of stones placed, and provides methods to advance play. A grid does not
 * know about history, but encapsulates the rules of the game.
 */
public class Grid {
    private int[][] cells = new int[Board.SIZE][Board.SIZE];

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Grid other = (Grid) obj;
        if(!sameCells(cells, other.cells, Board.SIZE)) {
            return false;
        }
        return true;
    }

    /**
     * Empties each stone's cell and records it as a Move of the group's color, so applyMove can
     * put it back on undo.
     */
    private void captureGroup(Group group, final List<Move> captured) {
        group.forEachStone(new Callback() {
            @Override
            public Object invoke(Object... args) {
                Point point = (Point) args[0];
                cells[point.x][point.y] = 0;
                captured.add(new Move(group.getColor(), point, null));
                return null;
            }
        });
    }

    /**
    * Counts the number of stones for a given color.
    * @param color The color to count
    */
    private int countColor(int color) {
       int count = 0;
       for(int i=0; i < Board.SIZE; i++) {
            for(int j=0; j < Board.SIZE; j++) {
               if(cells[i][j] == color) {
                  count++;
              }
            }
        }
        return count;
    }

    private boolean sameCells(int[][] a, int[][] b, int size) {
        for(int i = 0; i < size; i++) {
            for(int j = 0; j < size; j++) {
                if(a[i][j] != b[i][j]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Depth-first fill over connected stones of one color, stopped by a null point or a stone of
     * another color. added marks only stones, so an empty cell touching two stones counts as two
     * liberties; this is enough because only liberties > 0 is tested.
     */
    private void floodGroup(Point point, boolean[][] added, int color, Group group) {
        if(point == null) {
            return;
        }
        if(added[point.x][point.y]) {
            //no-op
            return;
        }
        if(getCell(point) == 0) {
            group.addLiberties(1);
            return;
        }
        if(getCell(point) != color) {
            return;
        }
        added[point.x][point.y] = true;
        group.addStone(point);
        for(int i = 0; i < 4; i++) {
            floodGroup(point.neighbor(i), added, color, group);
        }
    }

    /**
     * One added array is shared by all four floods, so an opponent group touching the new stone on
     * two sides is flooded once. The later flood, like one from an empty or own-color neighbor,
     * yields a Group with no stones, which fails hasLiberties but removes nothing.
     */
    private void checkNeighbors(Point point, int color, List<Move> captured) {
        boolean[][] added = new boolean[Board.SIZE][Board.SIZE];
        for(int i = 0; i < 4; i++) {
            Point neighbor = point.neighbor(i);
            Group group = new Group(color);
            floodGroup(neighbor, added, color, group);
            if(!group.hasLiberties()) {
                captureGroup(group, captured);
            }
        }
    }

    private void checkGroup(Point point, int color, List<Move> captured) {
        boolean[][] added = new boolean[Board.SIZE][Board.SIZE];
        Group group = new Group(color);
        floodGroup(point, added, color, group);
        if(!group.hasLiberties()) {
            captureGroup(group, captured);
        }
    }

    private void setCell(Point point, int color) {
        cells[point.x][point.y] = color;
    }

    /**
     * The opponent goes first because a capture gives the new stone liberties: a stone filling the
     * last liberty of a white group that surrounds it removes the white stones and stays. Only
     * without a capture is the mover's group checked, and if it has no liberties, the new stone is
     * removed too.
     */
    private void checkCapture(Point point, int color, List<Move> captured) {
        int oppColor = Rules.opponent(color);
        checkNeighbors(point, oppColor, captured);
        if(captured.size() > 0) {
            //a move that captures is not suicide
            return;
        }
        checkGroup(point, color, captured);
    }

    /**
     * Order matters when the move's own point is among the captured stones. Playing sets the stone
     * before clearing captures, and undoing restores captures before clearing the point, so the
     * point ends empty either way.
     */
    public void applyMove(Move move, boolean undo) {
        if(!undo) {
            setCell(move.point, move.color);
            for(Move capturedMove: move.captured) {
                setCell(capturedMove.point, 0);
            }
        } else {
            for(Move capturedMove: move.captured) {
                setCell(capturedMove.point, capturedMove.color);
            }
            setCell(move.point, 0);
        }
    }

    public int getCell(Point point) {
        return cells[point.x][point.y];
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + Arrays.deepHashCode(cells);
        return result;
    }

    /**
     * Place a stone per the rules
     * @param move The move holding the location and color of the stone
     * @return True if successfully placed, else false.
     */
    public boolean place(Move move) {
        if(!move.point.isOnBoard()) {
            return false;
        }
        if(getCell(move.point) != 0) {
            return false;

        }
        setCell(move.point, move.color);
        checkCapture(move.point, move.color, move.captured);
        // Counts taken after captures let Board skip full comparisons with earlier positions whose
        // counts differ.
        move.xCount = countColor(1);
        move.oCount = countColor(2);
        return true;
    }

    @Override
    public String toString() {
       String result = "";
       for(int j=0; j < Board.SIZE; j++) {
            for(int i=0; i < Board.SIZE; i++) {
                if(cells[i][j] == 0) {
                   result=result+" +";
                }
                else if(cells[i][j] == 2) {
                   result=result+ " o";
                } else if(cells[i][j] == 1) {
                   result=result+ " x";
                }
            }
           result=result+"\n";
        }
       return result;
    }
}
