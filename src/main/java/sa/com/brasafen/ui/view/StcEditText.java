package sa.com.brasafen.ui.view;

import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
import app.support.ColorResolver;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field.
 */
public class StcEditText extends AppCompatEditText {

    public StcEditText(Context context) {
        this(context, null);
    }

    public StcEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public StcEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Takes the text size, colour and font of the given style (the font only outside the layout editor). */
    public void applyStcStyle(StcStyle stcStyle) {
        setTextSize(stcStyle.getTextSize());
        setTextColor(ColorResolver.INSTANCE.getThemeColor(getContext(), stcStyle.getTextColorId()));
        if (!isInEditMode()) {
            setTypeface(ResourcesCompat.getFont(getContext(), stcStyle.getFontId()));
        }
    }
}
