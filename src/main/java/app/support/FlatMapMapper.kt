/*
 * Turns a stream of errors into a stream of signals by flat-mapping each Throwable through an
 * ErrorToFallbackMapper bound to the given view model.
 */
package app.support

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

import org.reactivestreams.Publisher

class FlatMapMapper(
    private val subject: RetryingSubjectViewModel,
) : Function<Flowable<Throwable>, Publisher<*>> {
    override fun apply(flowable: Flowable<Throwable>): Publisher<*> {
        return flowable.flatMap(ErrorToFallbackMapper(subject))
    }
}
