/*
 * Constraint block for a Compose ConstraintLayout item that pins it to the parent's top, start and
 * end.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintsBlock(
        val reference: ConstrainedLayoutReference) :
        Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit {
        applyConstraints(scope)
    }

    fun applyConstraints(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // The bottom links to the reference, not the parent, so the item ends where the reference
        // begins.
        scope.bottom.linkTo(reference.top)
    }
}
