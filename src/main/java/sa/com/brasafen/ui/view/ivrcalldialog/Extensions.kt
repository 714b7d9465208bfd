/*
 * Tints every non-null compound drawable of a TextView with one color resource, resolved for the
 * view's context through ContextCompat.
 */
package sa.com.brasafen.ui.view.ivrcalldialog

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

internal fun TextView.setTextViewDrawableColor(@ColorRes colorINT: Int) {
    for (drawable in compoundDrawables) {
        // Unset left, top, right or bottom slots are null and skipped; SRC_IN keeps each
        // drawable's shape but replaces its colors.
        if (drawable != null) {
            drawable.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, colorINT),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}
