package app.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The home host's overlay sheet (activity layout id "sheet"): open while shown; back press
 * dismisses it before anything else.
 */
public class SheetView extends FrameLayout {

    public SheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpen() {
        return getVisibility() == VISIBLE;
    }

    public void dismiss() {
        setVisibility(GONE);
    }
}
