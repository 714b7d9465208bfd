package app.support

import io.reactivex.rxjava3.core.Single

class PhoneNumberSubmitter {
    /**
     * Sends the removal when called, not on subscribe; the Single only signals completion.
     */
    fun submitRequest(request: LabeledValue): Single<EmptyHolder3> {
        // Removes the saved account named by value; the result reaches the key callback
        OrderRepository.getInstance().cancelOrder(request.key, request.value)

        return Single.just(EmptyHolder3.INSTANCE)
    }
}
