package sa.com.brasafen.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The app's round action button (keypad keys).
 */
public class StcFloatingActionButton extends FloatingActionButton {

    public StcFloatingActionButton(Context context) {
        this(context, null);
    }

    public StcFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.floatingActionButtonStyle);
    }

    public StcFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fills the button with the given colour. */
    public void setFabColor(int color) {
        setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
