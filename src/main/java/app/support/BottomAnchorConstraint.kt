/*
 * A reusable Compose ConstraintLayout constraint that links a composable's bottom edge to its
 * parent's bottom, usable wherever a ConstrainScope lambda is expected.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

object BottomAnchorConstraint : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constraintLayoutScope: ConstrainScope) {
        constraintLayoutScope.bottom.linkTo(constraintLayoutScope.parent.bottom)
    }
}
