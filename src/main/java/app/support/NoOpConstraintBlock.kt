/*
 * A constraint block that can be passed anywhere one is required.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

object NoOpConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // No constraints are applied.
    }
}
