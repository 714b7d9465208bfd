package app.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The background face of a card.
 */
public class CardBackgroundView extends View {

    public CardBackgroundView(Context context) {
        this(context, null);
    }

    public CardBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
