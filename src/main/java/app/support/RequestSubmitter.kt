/*
 * Calls submitOrder with the params' session and request, then returns a Single of
 * EmptyHolder3.INSTANCE regardless of what submitOrder returns.
 */
package app.support

import io.reactivex.rxjava3.core.Single

class RequestSubmitter() {
    fun submit(params: SubmitOrderParams): Single<EmptyHolder3> {
        OrderRepository.getInstance().submitOrder(params.session, params.request)
        return Single.just(EmptyHolder3.INSTANCE)
    }
}
