/*
 * Gesture callback tied to a DecoratedRecyclerView that keeps the default fling behaviour.
 */
package app.support;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final DecoratedRecyclerView owner;

    GestureListener(DecoratedRecyclerView view) {
        owner = view;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The SimpleOnGestureListener default returns false, so flings are reported as not
        // consumed.
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
