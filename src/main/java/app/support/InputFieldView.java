package app.support;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A labelled input field.
 */
public class InputFieldView extends LinearLayout {
    private final TextView label;
    private final EditText input;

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
}
