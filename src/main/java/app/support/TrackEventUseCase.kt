/*
 * Requests order detail with the pair's label and then its key, and returns a Single that emits
 * the EmptyHolder3 singleton at once.
 */
package app.support

import io.reactivex.rxjava3.core.Single

class TrackEventUseCase {

    fun trackEvent(orderDetails: KeyLabelPair): Single<EmptyHolder3> {
        OrderRepository.getInstance().fetchOrderDetail(orderDetails.label, orderDetails.key)
        val emptyHolder: EmptyHolder3 = EmptyHolder3.INSTANCE
        return Single.just(emptyHolder)
    }

}
