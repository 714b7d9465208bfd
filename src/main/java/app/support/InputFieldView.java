package app.support;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.EditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The input field the layouts and bindings name under this type: the labelled text input
 * (InputTextView) with its text, hint, pattern, error and listeners; as a phone-number field its
 * label is the hint.
 */
public class InputFieldView extends InputTextView {
    private String prefix = "";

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

    public void setText(String text) {
        getEditText().setText(text);
    }

    /** The entered text, under the name the card-entry screens read and write it. */
    public String getValue() {
        return getText();
    }

    public void setValue(String value) {
        setText(value);
    }

    public void onTextChanged(Function1<? super String, Unit> listener) {
        setOnTextChangedListener(listener);
    }

    /**
     * The text to send, the chosen prefix included, without surrounding blanks.
     */
    public String getTargetText() {
        return getText().trim();
    }

    /**
     * Puts the chosen text at the start in place of the one chosen before, in bold, and keeps what
     * was typed after it.
     */
    public void updatePrefixAndMarkupText(String newPrefix) {
        EditText input = getEditText();
        String text = getText();
        String rest = text.startsWith(prefix) ? text.substring(prefix.length()) : text;
        prefix = newPrefix == null ? "" : newPrefix;
        SpannableString marked = new SpannableString(prefix + rest);
        if (!prefix.isEmpty()) {
            marked.setSpan(new StyleSpan(Typeface.BOLD), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        input.setText(marked);
        input.setSelection(input.length());
    }
}
