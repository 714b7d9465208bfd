package sa.com.brasafen.ui.view;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame around a round action button.
 */
public class StcFloatingActionLayout extends FrameLayout {

    public StcFloatingActionLayout(Context context) {
        this(context, null);
    }

    public StcFloatingActionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StcFloatingActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fills the round button(s) inside this frame with the given colour. */
    public void setFabColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof StcFloatingActionButton) {
                ((StcFloatingActionButton) child).setFabColor(color);
            }
        }
    }
}
