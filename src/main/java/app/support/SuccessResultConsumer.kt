/*
 * Logs one of two fixed table strings, chosen by the result's isResult flag.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.Successful

object SuccessResultConsumer : Consumer<Successful> {
    override fun accept(t: Successful) {
        ErrorLogger2.log(if (t.isResult) StringTable.decode(5552) else StringTable.decode(5553))
    }
}
