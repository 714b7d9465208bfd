/*
 * Pins a composable's top, start and end edges to its parent and leaves the bottom edge
 * unconstrained.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgeConstraints3 : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
