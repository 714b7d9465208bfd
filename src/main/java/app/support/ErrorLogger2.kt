package app.support

/**
 * The app's log front, written from its callers: each call goes to every logger in [loggers] through
 * [CompositeLogger]; [tag] sets the tag the next calls on this thread carry.
 */
object ErrorLogger2 {
    @JvmField
    val loggers: MutableList<Logger3> = java.util.concurrent.CopyOnWriteArrayList()

    private val all = CompositeLogger()

    fun tag(tag: String?): ErrorLogger2 {
        for (logger in loggers) logger.tagHolder.set(tag)
        return this
    }

    fun log(message: String?) = all.logDebug(message)

    fun log(t: Throwable) = all.logThrowable(t)

    fun logDebug(message: String?) = all.logDebug(message)

    fun logError(t: Throwable) = all.logThrowable(t)

    fun logError(t: Throwable, message: String?) = all.logThrowableWithMessage(t, message)

    fun logException(t: Throwable) = all.logThrowable(t)

    fun error(t: Throwable, message: String?) = all.logThrowableWithMessage(t, message)
}
