/*
 * Places a composable directly under the referenced element, aligned to its start and end edges,
 * with its bottom linked to the parent's bottom.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintAnchors(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    fun applyConstraints(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom)
        scope.start.linkTo(reference.start)
        scope.end.linkTo(reference.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }

    /**
     * Lets an instance be passed wherever a ConstrainScope lambda is expected.
     */
    override fun invoke(p1: ConstrainScope) {
        applyConstraints(p1)
    }
}
