/*
 * Provides ConstraintLayout constraints that can be used directly as a function value. They
 * stretch an element between the parent's start and end and fill the space from the parent's top
 * down to the reference's top.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchorAboveReferenceConstraints(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    fun constrain(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(reference.top)
    }

    override fun invoke(scope: ConstrainScope) {
        constrain(scope)
    }
}
