/*
 * Maps each throwable collected from a flow to an StcError and posts it to the spinning game
 * message fragment as an alert event.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.eidya.spinninggame.message.SpinningGameMessageFragment

class ErrorAlertCollector<T>(private val fragment: SpinningGameMessageFragment) : FlowCollector<T> {
    suspend fun emit(value: Throwable) {
        val stcError = StcErrorMapper.toStcError(value)
        fragment.postErrorTypeAlerterEvent(stcError)
    }

    override suspend fun emit(value: T) {
        // A value that is not a Throwable fails this cast with ClassCastException.
        emit(value as Throwable)
    }
}
