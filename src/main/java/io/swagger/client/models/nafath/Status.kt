/*
 * Pairs an optional payload and error model with a status code, so callers can branch on the
 * outcome either by subclass or by the is-checks. Each subclass fixes the code it passes up.
 * CopyStatus keeps another status's code and error model but puts in a payload of a new type. For
 * example, after transforming the data it turns a Status<A> into a Status<B> with the same
 * outcome.
 */
package io.swagger.client.models.nafath

import io.swagger.client.model.StcError

sealed class Status<T>(
    val statusCode: StatusCode = StatusCode.IDLE,
    val data: T? = null,
    val errorModel: StcError? = null
) {
    class Idle<T>(
        data: T? = null,
        errorModel: StcError? = null
    ) : Status<T>(StatusCode.IDLE, data, errorModel)

    class Success<T>(
        data: T?,
        errorModel: StcError? = null
    ) : Status<T>(StatusCode.SUCCESS, data, errorModel)

    /**
     * Error, ServerError, NoData and NoNetwork make the caller pass errorModel explicitly, though
     * it may still be null.
     */
    class Error<T>(
        data: T? = null,
        errorModel: StcError?
    ) : Status<T>(StatusCode.ERROR, data, errorModel)

    class ServerError<T>(
        data: T? = null,
        errorModel: StcError?
    ) : Status<T>(StatusCode.SERVER_ERROR, data, errorModel)

    class NoData<T>(
        data: T? = null,
        errorModel: StcError?
    ) : Status<T>(StatusCode.NO_DATA, data, errorModel)

    class NoNetwork<T>(
        data: T? = null,
        errorModel: StcError?
    ) : Status<T>(StatusCode.NO_NETWORK, data, errorModel)

    class CopyStatus<T, R>(
        status: Status<T>,
        newData: R?
    ) : Status<R>(status.statusCode, newData, status.errorModel)

    fun isIdle(): Boolean {
        return statusCode == StatusCode.IDLE
    }

    fun isSuccess(): Boolean {
        return statusCode == StatusCode.SUCCESS
    }

    fun isError(): Boolean {
        return statusCode == StatusCode.ERROR
    }

    fun isServerError(): Boolean {
        return statusCode == StatusCode.SERVER_ERROR
    }

    fun isNoData(): Boolean {
        return statusCode == StatusCode.NO_DATA
    }

    fun isNoNetwork(): Boolean {
        return statusCode == StatusCode.NO_NETWORK
    }
}
