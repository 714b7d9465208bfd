/*
 * Constraint block for Compose ConstraintLayout pinning top, start and end to the parent, leaving
 * the bottom unconstrained.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

class ParentEdgeConstraint : (ConstrainScope) -> Unit {
    private fun ConstrainScope.constrainToParent() {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            constrainToParent()
        }
    }
}
