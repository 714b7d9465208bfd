/*
 * Constraint block that adds no constraints, for layouts needing a no-op block.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

object EmptyConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = Unit
}
