package app.support

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * ComposableLambdas3's second content: the back arrow of the remittance additional-info app bar
 * (RemittanceBackButton).
 */
object SecondComposableContent : Function2<Composer, Int, Unit> {
    val content: @Composable () -> Unit = {
        Icon(painterResource(DrawableRes.ic_nav_back), stringResource(StringRes.navigation_back))
    }

    // A composable lambda compiles to a (Composer, Int) -> Unit, which invoke forwards to.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, i)
    }
}
