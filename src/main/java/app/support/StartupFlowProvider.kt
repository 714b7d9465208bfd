/*
 * Builds a cold flow that, each time it is collected, resets the session, clears the signing keys,
 * and then emits once.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StartupFlowProvider(
    private val sessionManager: SessionManager,
) {
    fun refreshFlow(): Flow<Unit> = flow {
        sessionManager.reset()
        KeySigningHelper.clearKeys()
        emit(Unit) // Signal that refresh is done
    }
}
