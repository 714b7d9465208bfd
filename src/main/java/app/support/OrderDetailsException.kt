/*
 * Exception that can carry order details. The message-only constructor leaves orderDetails null,
 * and only the constructors set it.
 */
package app.support

import io.swagger.client.models.ReadableOrderDetails

class OrderDetailsException : NamedBase {
    var orderDetails: ReadableOrderDetails? = null
        private set

    constructor(details: ReadableOrderDetails?) : super() {
        orderDetails = details
    }

    constructor(message: String) : super(message)
}
