package app.support

import io.swagger.client.models.View

/**
 * Exception class used to return a list of views as an exception.
 */
class ContactsException : ServiceException {

    private var views: List<View>? = null

    constructor(message: String) : super(message)

    /**
     * Views stay null when built from a message, so getViews may return null.
     */
    constructor(views: List<View>?) : super() {
        this.views = views
    }

    fun getViews(): List<View>? {
        return this.views
    }

}
