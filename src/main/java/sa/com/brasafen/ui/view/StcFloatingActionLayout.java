package sa.com.brasafen.ui.view;

import android.content.Context;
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
}
