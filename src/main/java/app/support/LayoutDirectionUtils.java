/*
 * Reports whether the default locale uses right-to-left layout direction, as given by
 * TextUtilsCompat.
 */
package app.support;

import android.view.View;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

public abstract class LayoutDirectionUtils {
    static boolean isRtl() {
        return  TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
