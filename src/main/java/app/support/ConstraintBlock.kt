/*
 * Supplies a reusable constraint block that stretches a composable across its parent's width and
 * fills the vertical space from the parent's top down to the top of the given reference.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintBlock(private val reference: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
                applyConstraints(scope)
        }

        private fun applyConstraints(scope: ConstrainScope) {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(reference.top)
        }
}
