package app.support

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

import org.reactivestreams.Publisher

/**
 * Flat-maps each item through an ErrorToFallbackMapper bound to the given subject view model.
 */
class FlatMapMapper(
    private val subject: RetryingSubjectViewModel,
) : Function<Flowable<Any>, Publisher<Any>> {
    override fun apply(flowable: Flowable<Any>): Publisher<Any> {
        return flowable.flatMap(ErrorToFallbackMapper(subject))
    }
}
