/*
 * Exception that carries either a message or an order page; the message constructor leaves order
 * null.
 */
package app.support

import io.swagger.client.models.PageResponseReadableOrder

class OrderResult : ServiceException {
    var order: PageResponseReadableOrder? = null
        private set

    constructor(message: String) : super(message)

    constructor(order: PageResponseReadableOrder?) : super() {
        this.order = order
    }
}
