/*
 * Constraint block for a Compose ConstraintLayout item: it spans the parent from start to end and
 * runs from the parent's top down to the top of the given barrier reference.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintSetBlock(private val barrierTop : ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    fun applyConstraints(constrainAs : ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(barrierTop.top)
    }

    override fun invoke(p : ConstrainScope) {
        applyConstraints(p)
    }
}
