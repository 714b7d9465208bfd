package app.support

import io.reactivex.rxjava3.core.Single

/**
 * use Case to track analytics events
 */
class AnalyticsTrackingUseCase {
    /**
     * Tracking runs when this is called, not when someone subscribes.
     */
    fun trackEvent(request: TrackingRequest): Single<EmptyHolder2> {
        with(OrderRepository.getInstance()) {
            track(request.type, request.key)
        }
        return Single.just(EmptyHolder2)
    }
}
