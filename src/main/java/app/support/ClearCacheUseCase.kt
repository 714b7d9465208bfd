/*
 * Deletes the cache entry keyed by the wrapper's value, then emits one empty holder.
 */
package app.support

import io.reactivex.rxjava3.core.Single

class ClearCacheUseCase(private val cache: Analytics) {

    fun execute(wrapper: ValueWrapper2): Single<EmptyHolder3> {
        cache.deleteByKey(wrapper.value)
        return Single.just(EmptyHolder3.INSTANCE)
    }
}
