/*
 * Carries either a message, passed on to NamedBase, or a shopping cart; the cart stays null when
 * built from a message.
 */
package app.support

import io.swagger.client.models.ReadableShoppingCart

class ShoppingCartException2 : NamedBase {
    var cart: ReadableShoppingCart? = null
        private set

    constructor(message: String) : super(message)

    constructor(cart: ReadableShoppingCart?) : super() {
        this.cart = cart
    }
}
