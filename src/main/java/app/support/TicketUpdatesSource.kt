/*
 * Invoking it returns the repository's status Flow uncollected, element type unchecked.
 */
package app.support

import kotlinx.coroutines.flow.Flow

class TicketUpdatesSource(private val repository: FawazeerRepository) {
    operator fun invoke(): Flow<*> {
        return repository.status
    }
}
