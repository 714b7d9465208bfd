package app.support;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The layout of one card item.
 */
public class CardItemLayout extends ConstraintLayout {

    public CardItemLayout(Context context) {
        this(context, null);
    }

    public CardItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
