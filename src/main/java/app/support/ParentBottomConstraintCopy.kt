/*
 * Applies the same constraints as ParentBottomConstraint: bottom to the parent's bottom, start and
 * end to the parent's edges, centering horizontally.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

object ParentBottomConstraintCopy : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = applyConstraints(scope)
    fun applyConstraints(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
