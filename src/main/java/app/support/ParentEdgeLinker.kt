/*
 * A singleton constraint block that links the bottom, end and start edges to the parent and leaves
 * the top unset. It is usable anywhere a ConstrainScope lambda is expected.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgeLinker : Function1<ConstrainScope, Unit> {
    override fun invoke(layoutReferences: ConstrainScope) {
        applyParentConstraints(layoutReferences)
    }

    fun applyParentConstraints(layoutReferences: ConstrainScope) {
        layoutReferences.bottom.linkTo(layoutReferences.parent.bottom)
        layoutReferences.end.linkTo(layoutReferences.parent.end)
        layoutReferences.start.linkTo(layoutReferences.parent.start)
    }
}
