package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.data.exception.StcException

abstract class StcErrorMapper {
    companion object {
        @JvmStatic
        fun toErrorEvent(throwable: Throwable, messageId: Int = StringResIds.defaultErrorMessage): ConsumableEvent<StcError> =
            ConsumableEvent(toStcError(throwable, messageId))

        /**
         * An StcException keeps its own error and ignores messageId; any other throwable gets a
         * new StcError carrying messageId.
         */
        @JvmStatic
        fun toFailure(throwable: Throwable): ConsumableEvent<StcError> = toErrorEvent(throwable)

        @JvmStatic
        fun toStcError(throwable: Throwable, messageId: Int = StringResIds.defaultErrorMessage): StcError =
            if (throwable is StcException) throwable.error
            else StcError().apply { setMessageResId(messageId) }
    }

}

/** The failure event a view model's state carries for [this] error, as [StcErrorMapper.toFailure] makes it. */
fun Throwable.toFailure(): ConsumableEvent<StcError> = StcErrorMapper.toFailure(this)
/** The error to show for a failed request: StcErrorMapper.toStcError called on the throwable. */
fun Throwable.toStcError(): StcError = StcErrorMapper.toStcError(this)
