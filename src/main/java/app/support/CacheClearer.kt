package app.support

import io.reactivex.rxjava3.core.Single

class CacheClearer {

    /**
     * Clearing runs at call time; the Single only signals completion.
     */
    fun clearCache(holder: WpHolder): Single<EmptyHolder3> {
        OrderRepository.getInstance().clear(holder.value)
        return Single.just(EmptyHolder3.INSTANCE)
    }
}
