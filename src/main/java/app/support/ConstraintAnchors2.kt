/*
 * Supplies a constraint block as a function object that pins a composable to the parent's top and
 * sides and stacks it directly above the given reference.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintAnchors2(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(reference.top)
            // fillToConstraints stretches the width across the start and end links instead of
            // wrapping content.
            width = Dimension.fillToConstraints
        }
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
