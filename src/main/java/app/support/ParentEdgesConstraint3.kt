/*
 * Pins a composable's end, top and bottom to the parent's matching edges.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

internal val ParentEdgesConstraint3: (ConstrainScope) -> Unit = {
    it.end.linkTo(it.parent.end)
    it.top.linkTo(it.parent.top)
    it.bottom.linkTo(it.parent.bottom)
}
