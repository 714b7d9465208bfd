package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import java.util.Locale
import kotlin.Function3

// Upper-cased title text using the theme's titleSmall style.
internal object TitleTextComposable3 : Function3<RowScope, Composer?, Int, Unit> {

    // A composable lambda with a RowScope receiver compiles to a (RowScope, Composer, Int) -> Unit,
    // which invoke forwards to.
    private val content: @Composable RowScope.() -> Unit = {
        val text = stringResource(StringRes.titleText)
        // Upper-casing uses the device's default locale, so the letter mapping can differ by
        // language, as with the Turkish dotted i.
        val upperCaseText = text.uppercase(Locale.getDefault())

        Text(
            text = upperCaseText,
            style = MaterialTheme.typography.titleSmall.copy(
                color = ColorPalette3.titleColor()
            )
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composable: RowScope, composer2: Composer?, i: Int) {
        (content as Function3<RowScope, Composer?, Int, Unit>).invoke(composable, composer2, i)
    }
}
