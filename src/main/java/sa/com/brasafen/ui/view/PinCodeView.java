package sa.com.brasafen.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The row of pin-code digit boxes.
 */
public class PinCodeView extends PinCodeView2 {

    public PinCodeView(Context context) {
        this(context, null);
    }

    public PinCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
