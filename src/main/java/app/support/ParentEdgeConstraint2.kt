/*
 * A reusable constraint block that links a composable's start, top and end to the parent's edges
 * and leaves its bottom unconstrained.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgeConstraint2 : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
