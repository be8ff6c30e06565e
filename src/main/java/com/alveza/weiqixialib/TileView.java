/*
 * Draws a Board as a square grid of lines with star points, stones and a red marker on the last
 * move, and turns a finger lift into a play at the nearest intersection. onSizeChanged derives
 * cellSize and the offsets that the screen and board coordinate conversions share. A redraw is
 * requested only after an accepted play or a new Board.
 */
package com.alveza.weiqixialib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alveza.weiqixialib.util.Point;
import com.alveza.weiqixialib.util.Rules;

public class TileView extends View {
    private static final String TAG = TileView.class.getSimpleName();
    private Paint paint = new Paint();
    private double offsetX = .5;
    private double offsetY = .5;
    private double cellSize = 1;
    private Board board = new Board();

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void drawLastMove(Canvas canvas) {
        paint.setColor(Color.RED);
        Point move = board.getLastMove();
        if(move != null) {
            int size = 3;
            canvas.drawRect(
                toScreenX(move.x) - size,
                toScreenY(move.y) - size,
                toScreenX(move.x) + size,
                toScreenY(move.y) + size,
                paint);
        }
    }

    private void drawHorizontalLine(Canvas canvas, int row) {
        canvas.drawLine(toScreenX(0),
                        toScreenY(row),
                        toScreenX(Board.SIZE - 1),
                        toScreenY(row),
                        paint);
    }

    private void drawGrid(Canvas canvas) {
        paint.setColor(Color.BLUE);
        for(int i = 0; i < Board.SIZE; i++) {
            drawVerticalLine(canvas, i);
            drawHorizontalLine(canvas, i);
        }
    }

    private void drawStones(Canvas canvas) {
        for(int i = 0; i < Board.SIZE; i++) {
            for(int j = 0; j < Board.SIZE; j++) {
                int color = board.getColorAt(i, j);
                if(color != 0) {
                    if(color == 1) {
                        paint.setColor(Color.BLACK);
                    } else {
                        paint.setColor(Color.WHITE);
                    }
                    // The radius is half a cell, so neighboring stones just touch.
                    canvas.drawCircle(toScreenX(i),
                        toScreenY(j),
                        (float) (cellSize / 2),
                        paint);
                }
            }
        }
    }

    private void drawStarPoints(Canvas canvas) {
        paint.setColor(Color.BLUE);
        for(Point point: Rules.starPoints()) {
            if(point != null) {
                canvas.drawCircle(toScreenX(point.x),
                    toScreenY(point.y),
                    3,
                    paint);
            }
        }
    }

    private void drawVerticalLine(Canvas canvas, int column) {
        canvas.drawLine(toScreenX(column),
                        toScreenY(0),
                        toScreenX(column),
                        toScreenY(Board.SIZE - 1),
                        paint);
    }

    /**
     * Rounds to the nearest intersection: with cellSize 40 and offset 20, x 75 gives 55 / 40 =
     * 1.375, so column 1. Touches past the edge give columns such as -1, which are left to
     * Grid.place's on-board check.
     */
    private int toColumn(float touchX) {
        return (int) Math.round((touchX - offsetX) / cellSize);
    }

    private float toScreenX(int column) {
        return (float) (column * cellSize + offsetX);
    }

    private int toRow(float touchY) {
        return (int) Math.round((touchY - offsetY) / cellSize);
    }

    private float toScreenY(int row) {
        return (float) (row * cellSize + offsetY);
    }

    public Board getBoard() {
        return this.board;
    }

    /**
     * Drawn in layers so stones cover lines and star points and the marker sits on top.
     */
    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);
        drawStarPoints(canvas);
        drawStones(canvas);
        drawLastMove(canvas);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the larger spec for both dimensions asks for a square view.
        widthMeasureSpec = heightMeasureSpec = Math.max(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The smaller side sets the scale: 760 px over 19 lines gives cells of 40 px and offsets
        // of 20, so lines run from 20 to 740.
        h = Math.min(w, h);
        cellSize = (double) h / Board.SIZE;
        offsetX = offsetY = cellSize / 2;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Only the finger lift plays. true is returned for every event so the view keeps receiving the
     * gesture until ACTION_UP.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP) {
            float touchX = event.getX();
            float touchY = event.getY();
            int column = toColumn(touchX);
            int row = toRow(touchY);
            if(board.play(column, row)) {
                invalidate();
            }
        }
        return true;
    }

    public void setBoard(Board board) {
        this.board = board;
        invalidate();
    }
}
