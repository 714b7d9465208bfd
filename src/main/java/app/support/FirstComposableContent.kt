package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * ComposableLambdas3's first content: the remittance additional-info app bar's title, which is
 * empty.
 */
object FirstComposableContent : Function2<Composer, Int, Unit> {
    val content: @Composable () -> Unit = { }

    // A composable lambda compiles to a (Composer, Int) -> Unit, which invoke forwards to.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, i)
    }
}
