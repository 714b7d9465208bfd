/*
 * Acts as a constraint block that can be passed wherever a ConstrainScope lambda is expected,
 * placing the element below the given reference and stretching it to the parent's start, end and
 * bottom.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintLayoutBlock(val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    fun ConstrainScope.applyConstraints() {
        end.linkTo(parent.end)
        top.linkTo(reference.bottom)
        start.linkTo(parent.start)
        bottom.linkTo(parent.bottom)
    }

    /**
     * The scope is made the receiver so that the applyConstraints extension can run on it.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            applyConstraints()
        }
    }
}
