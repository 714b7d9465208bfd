/*
 * A Compose ConstraintLayout constraint block that pins an element's bottom and end edges to the
 * bottom and end of the given reference.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BottomEndConstraints(
    private val button: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        bottom.linkTo(button.bottom)
        end.linkTo(button.end)
    }

}
