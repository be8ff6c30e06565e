/*
 * Rebuilds a source Board's game by reapplying its stored Move objects through addMove, with their
 * recorded captures, rather than re-running the rules. step is the index of the last applied
 * source move, or -1 when none is applied.
 */
package com.alveza.weiqixialib;

/**
 * A replay is a board that can advance and retreat moves until a start position.
 */
public class Replay extends Board {
    private int step = -1;
    private Board source;

    public Replay(Board source) {
        this.source = source;
    }

    @Override
    public boolean play(int column, int row) {
        boolean result = super.play(column, row);
        if(result) {
            step++;
        }
        return result;
    }

    public void stepBack() {
        if(step < 0) {
            return;
        }
        undoMove();
        step--;
    }

    public void stepForward() {
        if(step + 1 < source.getMoveCount()) {
           addMove(source.getMove(++step));
        }
    }

    /**
     * Out-of-range numbers are ignored; replayTo(3) resets, then applies source moves 0, 1 and 2,
     * leaving step at 2.
     */
    public void replayTo(int moveNumber) {
        if(moveNumber > source.getMoveCount() || moveNumber < 0) {
            return;
        }
        resetState();
        step = -1;
        for(int i = 0; i < moveNumber; i++) {
            stepForward();
        }
    }
}
