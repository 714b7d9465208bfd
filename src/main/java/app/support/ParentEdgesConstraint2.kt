/*
 * Compose ConstraintLayout block that pins an element's start, end and bottom to the parent and
 * leaves its top free.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraint2 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
