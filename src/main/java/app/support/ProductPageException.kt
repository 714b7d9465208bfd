/*
 * An exception that can carry a BasicProductPage. The page is readable outside but set only by the
 * first constructor, and the message constructor leaves it null.
 */
package app.support

import io.swagger.client.models.BasicProductPage

class ProductPageException : NamedBase
{
    var productPage: BasicProductPage? = null
        private set

    constructor(productPage: BasicProductPage?) : super()
    {
        this.productPage = productPage
    }

    constructor(message: String) : super(message)
}
