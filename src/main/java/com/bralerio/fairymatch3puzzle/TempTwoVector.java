/*
 * Moves one piece from current toward finalp, one step per Draw call. Pieces with index 1 to 5 are
 * drawn at the current position before the step. On arrival the index is written into
 * AnimatedView.virtualmatrix at row, col, and delete is set so the owner can remove the mover.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;

public class TempTwoVector {

    public int row,col,Index;
    public float speed ;
    public Vector2 current = new Vector2(0, 0);
    public Vector2 finalp = new Vector2(0, 0);
    public Vector2 direction = new Vector2(0, 0);
    boolean delete;

    public TempTwoVector(int row, int col, int Index, Vector2 current, Vector2 finalp) {
        this.row = row;
        this.col = col;
        this.Index = Index;
        this.current = current;
        this.finalp = finalp;
        speed = Vector2.getDistance(current,finalp)/30.0f;
        delete = false;
    }

    public void Draw(Canvas canvas) {
        if (Index == 1 || Index == 2 || Index == 3 || Index == 4 || Index == 5)
            canvas.drawBitmap(Images.ball[Index], current.X, current.Y, null);
        direction.Normalize(current, finalp, (int) F.h_f(15.0f));
        if (!Vector2.isTargetReached(current, finalp))  {
            // step toward the target, snapping to it once within one step

            if (Math.abs(finalp.X - current.X) > Math.abs(direction.X)) {
                // Each axis snaps to the target once the gap is within one step; for example, 10
                // px left with a 15 px step lands exactly on the target.
                current.X = current.X + direction.X;
            } else if (!(Math.abs(finalp.X - current.X) > Math.abs(direction.X))) {
                current.X = finalp.X;
            }

            if (Math.abs(finalp.Y - current.Y) > Math.abs(direction.Y)) {
                current.Y = current.Y + direction.Y;
            } else if (!(Math.abs(finalp.Y - current.Y) > Math.abs(direction.Y))) {
                current.Y = finalp.Y;
            }

        } else {

            // The grid receives the index only once the target is reached.
            AnimatedView.virtualmatrix[row][col] = Index;
            delete = true;
        }
    }

}
