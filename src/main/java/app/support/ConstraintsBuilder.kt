/*
 * A reusable Compose constraint block that pins a composable to its parent's top, start and end
 * edges, leaving the bottom unconstrained.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintsBuilder : (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
