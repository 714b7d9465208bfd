/*
 * Maps any error, whose value is ignored, to the source's subject as a Flowable;
 * BackpressureStrategy.ERROR fails the stream if the consumer falls behind.
 */
package app.support

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

class ErrorToFallbackMapper(private val source: RetryingSubjectViewModel) :
    Function<Throwable, Publisher<*>> {
    override fun apply(it: Throwable): Publisher<*> {
        return source.subject.toFlowable(BackpressureStrategy.ERROR)
    }
}
