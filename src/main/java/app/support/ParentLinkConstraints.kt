/*
 * Constraint block that links end, top and bottom to the parent, so the item sits against the
 * parent's end edge and is centred vertically.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

object ParentLinkConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
