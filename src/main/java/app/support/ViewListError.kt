/*
 * Holds a view list, or passes a message to NamedBase and leaves views null.
 */
package app.support

import io.swagger.client.models.View

class ViewListError : NamedBase {
    var views: List<View>? = null
        private set

    constructor(views: List<View>?) {
        this.views = views
    }

    constructor(message: String) : super(message)
}
