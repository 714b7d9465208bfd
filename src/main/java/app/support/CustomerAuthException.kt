/*
 * Exception that carries an optional customer and a biometric flag; the message-only constructor
 * leaves customer null and biometric false.
 */
package app.support

import io.swagger.client.model.Customer

class CustomerAuthException : ServiceException {
    var customer: Customer? = null
    val biometric: Boolean
        get() = field

    constructor(customer: Customer?, biometric: Boolean) {
        this.customer = customer
        this.biometric = biometric
    }

    constructor(message: String) : super(message) {
        this.biometric = false
    }
}
