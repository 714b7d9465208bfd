package app.support;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The input field the layouts and bindings name under this type: the labelled text input
 * (InputTextView) with its text, hint, pattern, error and listeners.
 */
public class InputFieldView extends InputTextView {

    public InputFieldView(Context context) {
        this(context, null);
    }

    public InputFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
