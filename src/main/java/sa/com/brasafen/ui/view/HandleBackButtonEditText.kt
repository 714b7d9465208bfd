package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import app.support.StringTable

/**
 * [StcEditText] that hides the soft keyboard when the back key is pressed.
 */
class HandleBackButtonEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : StcEditText(context, attrs, defStyleAttr) {


    /**
     * Hides the soft keyboard on a back key press before the IME handles it.
     * The event is never consumed.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The looked-up service is cast to InputMethodManager. Any other type throws
            // ClassCastException here.
            val imm = context.getSystemService(StringTable.get(24616)) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }

        return false
    }
}
