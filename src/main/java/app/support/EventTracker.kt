/*
 * Starts a bill-details fetch for the event's value, then emits an empty result without waiting
 * for it.
 */
package app.support

import io.reactivex.rxjava3.core.Single

/**
 * 触发 fetchBillDetails 拉取账单详情, 然后返回 Single.
 */
class EventTracker {

    fun trackEvent(event: WpWrapper): Single<EmptyResult> {
        OrderRepository.getInstance().fetchBillDetails(event.value)
        return Single.just(EmptyResult.INSTANCE)
    }
}
