/*
 * Singleton consumer that receives a Successful result and does nothing with it.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.Successful

object SuccessConsumer : Consumer<Successful> {
    override fun accept(successful: Successful) {

    }
}
