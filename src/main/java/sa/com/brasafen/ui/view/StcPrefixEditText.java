package sa.com.brasafen.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field that follows a fixed prefix.
 */
public class StcPrefixEditText extends AppCompatEditText {

    public StcPrefixEditText(Context context) {
        this(context, null);
    }

    public StcPrefixEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public StcPrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
