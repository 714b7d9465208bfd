/*
 * Holds screen state: an enabled flag plus optional one-shot events carrying an error or a string.
 */
package app.support

import io.swagger.client.model.StcError

data class ViewState2(
    val enabled: Boolean = false,
    val primary: ConsumableEvent<StcError>? = null,
    val secondary: ConsumableEvent<String>? = null
)
