package app.support;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.card.MaterialCardView;

/**
 * A card for one option in a list of choices.
 */
public class OptionCardView extends MaterialCardView {

    public OptionCardView(Context context) {
        this(context, null);
    }

    public OptionCardView(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.materialCardViewStyle);
    }

    public OptionCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
