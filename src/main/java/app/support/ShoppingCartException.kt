/*
 * Defines a ServiceException that can carry the ReadableShoppingCart involved. The cart is
 * read-only outside the class and stays null when the exception is built from a message.
 */
package app.support

import io.swagger.client.models.ReadableShoppingCart

class ShoppingCartException : ServiceException {
    var cart: ReadableShoppingCart? = null
        private set

    /**
     * This constructor calls the no-argument super constructor, so it sets no message.
     */
    constructor(cart: ReadableShoppingCart?) {
        this.cart = cart
    }

    constructor(message: String) : super(message)
}
