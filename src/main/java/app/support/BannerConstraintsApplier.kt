/*
 * A constraint block for a Compose ConstraintLayout that pins the top, start and end to the parent
 * and the bottom to the given reference's top, so the element sits above it.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BannerConstraintsApplier(private val parentReference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(parentReference.top)
    }
}
