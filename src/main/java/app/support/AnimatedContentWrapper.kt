/*
 * Adapts a content lambda that takes a Composer and an Int into the four-argument form that also
 * takes an AnimatedContentScope and a target state, and it ignores both of those.
 */
package app.support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

internal class AnimatedContentWrapper(private val content: Function2<Composer?, Int, Unit>) :
    Function4<AnimatedContentScope, Any?, Composer?, Int, Unit> {
    fun renderContent(
        transition: AnimatedContentScope,
        screen: Any?,
        composer: Composer?,
        int: Int
    ) {
        // The incoming Int is dropped, and 0 is always passed on.
        content.invoke(composer, 0)
    }

    override fun invoke(
        p1: AnimatedContentScope,
        p2: Any?,
        p3: Composer?,
        p4: Int
    ) = renderContent(p1, p2, p3, p4)
}
