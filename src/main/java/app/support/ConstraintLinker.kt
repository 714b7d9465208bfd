/*
 * Pins a composable's top, start and end to the parent and its bottom to the given reference's
 * bottom, so it can be passed straight to constrainAs.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintLinker(private val box: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    fun applyConstraints(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(box.bottom)
        }
    }

    /**
     * Delegates to applyConstraints, letting an instance stand in for a ConstrainScope lambda.
     */
    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
