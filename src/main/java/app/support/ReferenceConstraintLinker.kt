/*
 * Constraint block for Compose ConstraintLayout that ties a composable's bottom, start and end to
 * the same edges of the given reference, leaving its top unconstrained.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReferenceConstraintLinker(private val anchorReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.bottom.linkTo(anchorReference.bottom)
        constraintScope.start.linkTo(anchorReference.start)
        constraintScope.end.linkTo(anchorReference.end)
    }
}
