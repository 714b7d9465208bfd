/*
 * An empty constraint block: applying it adds no constraints.
 */
package app.support

import androidx.constraintlayout.compose.ConstrainScope

internal val TransactionListConstraints: ConstrainScope.() -> Unit = {
}
