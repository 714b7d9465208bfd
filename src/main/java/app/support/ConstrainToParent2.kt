/*
 * A reusable constraint block that pins a composable's bottom, start and end to its parent and
 * leaves its top free.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParent2 : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
