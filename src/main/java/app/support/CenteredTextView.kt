/*
 * Embeds an AppCompatTextView in Compose to show centred grey text that fills the space it is
 * given. The string is run through decodeUnicodeText, which turns a hexadecimal code point into
 * its character, both when the view is built and on each recomposition.
 */
package app.support

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import app.support.StringTable.decode

object CenteredTextView {
    @Composable
    fun CenteredText(modifier: Modifier = Modifier, s: String, f: Float = 10.dpToPx()) {

        // Zero dp converts to zero pixels, so the bottom padding stays as it is.
        val bottomPadding = 0.dpToPx().toInt()

        // factory builds the view once, while update runs after it and on each recomposition but
        // re-applies only the text, so colour, size and padding are fixed at creation.
        AndroidView(factory = { context ->
            createTextView(s, f, bottomPadding, context)
        }, modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(), update = { textView ->
            setDecodedText(s, textView)
        })
    }

    private fun createTextView(
        s: String,
        f: Float,
        i: Int,
        context: Context
    ): AppCompatTextView = AppCompatTextView(context).apply {
        setTextColor(Color.Gray.toArgb())
        text = decodeUnicodeText(s)
        // COMPLEX_UNIT_PX takes f as raw pixels, with no sp scaling.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, f)
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        gravity = Gravity.CENTER
        alpha = 1f
        // Keeps the view's own padding and adds i pixels below.
        setPaddingRelative(
            paddingStart,
            paddingTop,
            paddingEnd,
            paddingBottom + i
        )
    }

    private fun setDecodedText(s: String, textView: AppCompatTextView) {
        textView.text = decodeUnicodeText(s)
    }

    /**
     * For example, if the replace leaves "41", toInt(16) gives 65 and Character.toChars turns that
     * into "A".
     */
    fun decodeUnicodeText(str: String?): String {
        // Null, empty or whitespace-only input never reaches parsing and gets a fixed table string
        // instead.
        if (str.isNullOrBlank()) return decode(44124)
        return try {
            // The text holds a hexadecimal code point; on failure it is shown unchanged
            String(
                Character.toChars(
                    str.replace(decode(44121), decode(44122))
                        .toInt(16)
                )
            )
        } catch (e: Exception) {
            str
        }
    }
}

/** This many dp in pixels, at the screen's density. */
private fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
