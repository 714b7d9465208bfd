/*
 * Supplies the constraint block for a child of a Compose ConstraintLayout. It pins the child's
 * top, start and end to the parent and its bottom to the top of the given reference, so the child
 * fills the area above that reference.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintLinker2(
    private val topReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }

    fun applyConstraints(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            anchor = constrainScope.parent.top
        )

        constrainScope.end.linkTo(
            anchor = constrainScope.parent.end
        )

        constrainScope.start.linkTo(
            anchor = constrainScope.parent.start
        )

        // This bottom link stops the child from running past the reference's top edge.
        constrainScope.bottom.linkTo(
            anchor = topReference.top
        )
    }
}
