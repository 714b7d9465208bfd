/*
 * Builds a ConstraintLayout constraint block that pins an element to the parent's top, start and
 * end, with its bottom anchored to the top of the given gesture reference.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintsLinker(private val gestureReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        bottom.linkTo(gestureReference.top)
        end.linkTo(parent.end)
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }

}
