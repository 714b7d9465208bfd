/*
 * Exception that carries an optional product page or just a message; getProductPage returns null
 * when the exception is built from a message.
 */
package app.support

import io.swagger.client.models.ProductPage

class ProductPageException2 : ServiceException {

    private var productPage:ProductPage?=null

    constructor(productPage: ProductPage?) : super() {
        this.productPage = productPage
    }

    constructor(message: String) : super(message)

    fun getProductPage():ProductPage?{
        return productPage
    }
}
