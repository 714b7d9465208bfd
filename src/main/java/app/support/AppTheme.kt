package app.support

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The compose screens' theme values: those of the Material theme in effect. */
object AppTheme {
    val typography: Typography
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography

    /** The same typography, for the screens that ask for it as a call. */
    @Composable
    @ReadOnlyComposable
    fun typography(): Typography = MaterialTheme.typography
}
