package com.alveza.weiqixialib;

import com.alveza.weiqixialib.util.Callback;
import com.alveza.weiqixialib.util.Point;
import com.alveza.weiqixialib.util.Rules;

import java.util.ArrayList;
import java.util.List;

/**
 * A board of Weiqi (like Go). Board stores the state of game play.
 */
public class Board {
    public static int SIZE = 19;
    private List<Move> moves = new ArrayList<Move>();
    private Grid state = new Grid();
    private int currentColor = 1;
    private Callback listener;

    /**
     * Tests if the given move represents a new position of stones on the board.
     */
    private boolean isNewPosition(Move move) {
        int index = 0;
        for(Move m: moves){
            if(m.xCount == move.xCount && m.oCount == move.oCount) {
                if(sameStateAsReplay(index, move)) {
                    return false;
                }
            }
            index++;
        }
        return true;
    }

    /**
     * Switch turns so the other color may play
     */
    private void switchTurn() {
        currentColor = Rules.opponent(currentColor);
        notifyListener();
    }

    /**
     * Tests if the current state of the Board is the same as the replayed moves. Ko is derived
     * using this method.
     * @return True if state matches replayed move, else false.
     */
    private boolean sameStateAsReplay(int moveToIndex, Move move) {
        // Replaying moveToIndex + 1 moves reproduces the position right after move moveToIndex.
        Board replay = createReplay(moveToIndex + 1);
        return replay.state.equals(state);
    }

    /**
     * Notifies the listener, if any, about a change in the state of the board.
     */
    private void notifyListener() {
        if(listener == null) {
            return;
        }
        // Sends the move count and the color that plays next.
        listener.invoke(getMoveCount(), currentColor);
    }

    /**
     * Unguarded add move to the board
     * @param move
     */
    protected void addMove(Move move){
        state.applyMove(move, false);
        moves.add(move);
        switchTurn();
    }

    /**
     * Resets the state of the board: no stones, no moves, black to play.
     */
    protected void resetState() {
        state = new Grid();
        moves.clear();
        currentColor = 1;
    }

    public int getMoveCount() {
        return moves.size();
    }

    public Point getLastMove() {
        if(getMoveCount() == 0) {
            return null;
        }
        return moves.get(getMoveCount() - 1).point;
    }

    /**
     * Indexes at or past the end give null; a negative index throws from List.get.
     */
    public Move getMove(int moveNumber) {
        if(moveNumber >= getMoveCount()) {
            return null;
        }
        return moves.get(moveNumber);
    }

    /**
     * Creates a new board that represents the game play up until the given move index.
     * It uses a linear pass through all the moves.
     */
    public Replay createReplay(int moveToIndex) {
        Replay replay = new Replay(this);
        replay.replayTo(moveToIndex);
        return replay;
    }

    public int getColorAt(int column, int row) {
        return state.getCell(new Point(column, row));
    }

    /**
     * Play at the given coordinates
     * @param column Column to play
     * @param row Row to play
     * @return True if successfully able to play, otherwise false.
     */
    public boolean play(int column, int row) {
        Point point = new Point(column, row);
        Move move = new Move(currentColor, point);
        // place mutates state before the repeat check, so a rejected move must be reverted with
        // applyMove(move, true).
        if(state.place(move)) {
            if(isNewPosition(move)){
                moves.add(move);
                switchTurn();
                return true;
            } else {
                //undo
                state.applyMove(move, true);
                return false;
            }
        }
        return false;
    }

    /**
     * Undo last move. Unguarded operation - it does not check the state of the game before undoing.
     */
    protected void undoMove() {
        if(moves.size() == 0) {
            return;
        }

        Move undo = moves.remove(getMoveCount() - 1);
        state.applyMove(undo, true);
        switchTurn();
    }
    
    /** Assigns a listener to notify of game play.
    @param listener is the function that will be called.
    */
    public void setListener(Callback listener) {
        this.listener = listener;
    }
}
