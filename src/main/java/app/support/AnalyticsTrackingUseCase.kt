/*
 * Passes the request's type and key to the repository's fetchTransaction, discards its result, and
 * returns a Single of the EmptyHolder3 instance.
 */
package app.support

import io.reactivex.rxjava3.core.Single

/**
 * use Case to track analytics events
 */
class AnalyticsTrackingUseCase {
    fun trackEvent(request: TypedKey): Single<EmptyHolder3> {
        with(OrderRepository.getInstance()) {
            fetchTransaction(request.type, request.key)
        }
        return Single.just(EmptyHolder3.INSTANCE)
    }
}
