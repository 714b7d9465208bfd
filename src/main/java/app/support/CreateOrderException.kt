/*
 * Signals a failed order creation, carrying either the service's response DTO or only a message,
 * leaving response null.
 */
package app.support

import io.swagger.client.models.CreateOrderResponseDTO

class CreateOrderException : ServiceException {
    var response: CreateOrderResponseDTO? = null
        private set

    constructor(response: CreateOrderResponseDTO?) : super() {
        this.response = response
    }

    constructor(error: String) : super(error)
}
