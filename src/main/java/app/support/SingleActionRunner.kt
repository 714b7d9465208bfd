package app.support

import io.reactivex.rxjava3.core.Single

class SingleActionRunner {
    fun execute(item: WrappedItem): Single<EmptyHolder3> {
        // The fetch runs when execute is called, not when the Single is subscribed.
        OrderRepository.getInstance().fetchOrderSummary(item.document)
        return Single.just(EmptyHolder3.INSTANCE)
    }
}
