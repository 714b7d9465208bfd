/*
 * A shared constraint block that pins an element's end edge to the parent's end and centres it
 * vertically.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgeConstraints : (ConstrainScope) -> Unit {

    override operator fun invoke(i: ConstrainScope) {
        i.end.linkTo(i.parent.end)
        i.top.linkTo(i.parent.top)
        i.bottom.linkTo(i.parent.bottom)
    }

}
