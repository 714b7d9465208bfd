/*
 * Wraps any Throwable in a Single that emits a PagingSource error result, so it fits where RxJava
 * expects a function from Throwable to SingleSource; apply just delegates to toErrorResult.
 */
package app.support

import androidx.paging.PagingSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Responsible for mapping exceptions into [PagingSource.LoadResult.Error].
 */
object ErrorResultMapper : Function<Throwable, SingleSource<PagingSource.LoadResult<Any, Any>>> {

    /**
     * The returned Single succeeds with the error result, so a failure becomes a normal emission
     * instead of an error signal.
     */
    fun toErrorResult(
        throwable: Throwable
    ): SingleSource<PagingSource.LoadResult<Any, Any>> =
        Single.just(
            PagingSource.LoadResult.Error(throwable)
        )

    override fun apply(t: Throwable): SingleSource<PagingSource.LoadResult<Any, Any>> =
        toErrorResult(t)
}
