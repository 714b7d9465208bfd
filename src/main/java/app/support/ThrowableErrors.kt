package app.support

import io.swagger.client.model.StcError

/**
 * The throwable as the StcError the screens show: ErrorMapper2's mapping with the default message.
 */
fun Throwable.toStcError(): StcError = ErrorMapper2.toStcError(this)
