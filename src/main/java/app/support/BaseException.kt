package app.support

/**
 * The app's own exception base, written from its subclasses (ClientException, ApiErrorException, NamedResource,
 * StoreDetailsException): a message, or none.
 */
open class BaseException : RuntimeException {
    constructor() : super()

    constructor(message: String?) : super(message)

    /** The screens read the message as the event's error message: null on success. */
    val errorMessage: String?
        get() = message
}
