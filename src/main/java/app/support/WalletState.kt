/*
 * Immutable wallet screen state whose defaults are both statuses idle, loading off and a 300
 * timeout.
 */
package app.support

import io.swagger.client.models.Status

data class WalletState(
    val primaryStatus: Status<Any> = Status.Idle(),
    val secondaryStatus: Status<Any> = Status.Idle(),
    val message: String = StringTable.decode(62866),
    val timeoutMillis: Int = 300,
    val loading: Boolean = false
)
