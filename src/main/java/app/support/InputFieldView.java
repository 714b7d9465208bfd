package app.support;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A labelled input field.
 */
public class InputFieldView extends LinearLayout {
    private final TextView label;
    private final EditText input;
    private String prefix = "";

    public InputFieldView(Context context) {
        this(context, null);
    }

    public InputFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        label = new TextView(context);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(label);
        addView(input);
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setPhoneNumber(String number) {
        input.setText(number);
    }

    /**
     * The entered number without surrounding blanks; empty when nothing is entered.
     */
    public String getPhoneNumber() {
        return input.getText().toString().trim();
    }

    public void requestInputFocus() {
        input.requestFocus();
    }

    public String getText() {
        return input.getText().toString();
    }

    public void setText(String text) {
        input.setText(text);
    }

    /**
     * The listener gets the whole text after every change.
     */
    public void setOnTextChangedListener(Function1<? super String, Unit> listener) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.invoke(s.toString());
            }
        });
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
