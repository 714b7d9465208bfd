/*
 * A reusable constraint block that pins a composable's start, end and bottom to its parent and
 * leaves the top unconstrained.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgeConstraints2 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.linkToParentEdges()

    private fun ConstrainScope.linkToParentEdges() {
        start.linkTo(parent.start); end.linkTo(parent.end); bottom.linkTo(parent.bottom)
    }
}
