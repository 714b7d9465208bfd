/*
 * This exception carries either a ReadableProduct or a message. The product can be set only
 * through the constructor.
 */
package app.support

import io.swagger.client.models.ReadableProduct

class ProductException : NamedBase {
    var product: ReadableProduct? = null
        private set

    constructor(readableProduct: ReadableProduct?) {
        product = readableProduct
    }

    constructor(message: String) : super(message)
}
