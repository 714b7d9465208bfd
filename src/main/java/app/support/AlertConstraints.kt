/*
 * Builds the constraints for one element inside a Compose ConstraintLayout. Its start edge is
 * linked to the anchor's end with a margin of offset in dp, and it is centred vertically in the
 * parent. ErrorDialog.constrainEnd sets the end edge from the alert type and the error-message
 * reference.
 */
package app.support

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import sa.com.brasafen.ui.components.AlertType

class AlertConstraints(
    private val anchor: ConstrainedLayoutReference,
    private val offset: Float,
    private val type: AlertType,
    private val alertErrorMessage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override operator fun invoke(i: ConstrainScope) {
        i.start.linkTo(anchor.end, margin = offset.dp)
        i.top.linkTo(i.parent.top)
        i.bottom.linkTo(i.parent.bottom)
        ErrorDialog.constrainEnd(i, type, alertErrorMessage)
        // fillToConstraints makes the width span the space between the start link and whatever end
        // link constrainEnd chose.
        i.width = Dimension.fillToConstraints
    }

}
