/*
 * Starts an order deletion from the model and title, then returns a Single of
 * EmptyHolder3.INSTANCE that carries no result from that call.
 */
package app.support

import io.reactivex.rxjava3.core.Single

class TransferUseCase {

    fun submitTransfer(transferModel: CallbackWithTitle): Single<Any> {
        OrderRepository.getInstance().deleteOrder(
            transferModel.model,
            transferModel.title
        )

        return Single.just(EmptyHolder3.INSTANCE)
    }

}
