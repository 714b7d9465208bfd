/*
 * Constraint block that stretches a view across the parent's full width, from the parent's top
 * down to bottomAnchor's top. Because it implements invoke, an instance can be passed wherever a
 * ConstrainScope lambda is expected.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TopAnchorConstraint(
    private val bottomAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    fun applyConstraints(constraintScope: ConstrainScope) {
        with(constraintScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(bottomAnchor.top)
            // With fillToConstraints, the size spans the links set above instead of wrapping the
            // content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

    override fun invoke(constraintScope: ConstrainScope) {
        applyConstraints(constraintScope)
    }
}
