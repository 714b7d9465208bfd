/*
 * A constraint block that aligns the bottom and end edges with a given layout reference, not the
 * parent. invoke forwards to applyConstraints.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReferenceEndBottomLinker(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(privatePaymentRequest: ConstrainScope) {
        applyConstraints(privatePaymentRequest)
    }

    fun applyConstraints(layoutReferences: ConstrainScope) {
        layoutReferences.bottom.linkTo(reference.bottom)
        layoutReferences.end.linkTo(reference.end)
    }
}
