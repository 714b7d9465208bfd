/*
 * Supplies a reusable constraint block that places a composable below the given reference,
 * spanning parent start to end and linked to the parent bottom.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintsApplier(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(thisConstraint: ConstrainScope) {
        thisConstraint.run {
            end.linkTo(parent.end)
            top.linkTo(reference.bottom)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
