/*
 * Provides ConstraintLayout constraints, usable as a function value, that place an element
 * directly under the reference, bounded by the parent's start and end. There is no bottom link, so
 * the element keeps its own height.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchorBelowReferenceConstraints(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    fun constrain(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

    override fun invoke(scope: ConstrainScope) {
        constrain(scope)
    }
}
