/*
 * Carries either an index with its view contents or an error message. The setters are private, and
 * the error constructor leaves both fields null.
 */
package app.support

import io.swagger.client.models.ViewContent

class ViewContentResult : BaseException {
    var index: Int? = null
        private set
    var viewContents: List<ViewContent>? = null
        private set

    constructor(index: Int?, viewContents: List<ViewContent>?) : super() {
        this.index = index
        this.viewContents = viewContents
    }

    constructor(error: String) : super(error)
}
