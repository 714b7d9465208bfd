package app.support;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Touch listener of a dismissible panel: a downward swipe over the view dismisses it through
 * onDismiss, which subclasses extend with what closing the panel means for them.
 */
public class DismissHandler implements View.OnTouchListener {
    private final GestureDetector detector;

    public DismissHandler(FragmentActivity activity) {
        detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a mostly vertical, downward swipe dismisses.
                if (e1 != null && e2.getY() - e1.getY() > Math.abs(e2.getX() - e1.getX())) {
                    onDismiss();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    public void onDismiss() {
    }
}
