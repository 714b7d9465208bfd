/*
 * A ConstraintLayout constrain block that places a composable below the given reference and spans
 * it from the parent's start to its end, down to the parent's bottom.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillConstraintsBlock(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(reference.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // fillToConstraints makes the width follow the start and end links instead of wrapping
            // the content.
            width = Dimension.fillToConstraints
        }
    }
}
