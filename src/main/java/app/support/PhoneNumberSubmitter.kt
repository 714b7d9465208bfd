package app.support

import io.reactivex.rxjava3.core.Single

class PhoneNumberSubmitter {
    /**
     * Saves when called, not on subscribe; the Single only signals completion.
     */
    fun submitRequest(request: ClassItem): Single<EmptyHolder3> {
        // Store the request's key and value
        OrderRepository.instance.saveValue(request.key, request.value)

        return Single.just(EmptyHolder3.INSTANCE)
    }
}
