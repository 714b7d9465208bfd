package app.support;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * The input field the layouts and bindings name under this type: the labelled text input
 * (InputTextView) with its text, hint, pattern, error and listeners; as a phone-number field its
 * label is the hint.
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

    public void setLabel(String text) {
        setHint(text);
    }

    public void setPhoneNumber(String number) {
        getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        getEditText().setText(number);
    }

    /**
     * The entered number without surrounding blanks; empty when nothing is entered.
     */
    public String getPhoneNumber() {
        return getText().trim();
    }

    public void requestInputFocus() {
        focusInput();
    }
}
