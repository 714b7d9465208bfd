/*
 * Constraint block for a Compose ConstraintLayout item: it places the item vertically between the
 * bottom of topRef and the top of bottomRef, and stretches it across the parent's full width with
 * fillToConstraints.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BottomConstraint(
    private val topRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(topRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(bottomRef.top)
            width = Dimension.fillToConstraints
        }
    }
}
