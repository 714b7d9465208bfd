/*
 * Exception that carries either a category page or a message; each constructor sets only one of
 * them.
 */
package app.support

import io.swagger.client.models.CategoryPage

class CategoryPageException : ServiceException {
    var categoryPage: CategoryPage? = null
        private set

    constructor (categoryPage: CategoryPage?) {
        this.categoryPage = categoryPage
    }

    constructor (message: String) : super(message)
}
