package app.support

import io.reactivex.rxjava3.core.Single

class CacheClearer {

    /**
     * The saved accounts are fetched at call time; the Single only signals completion.
     */
    fun clearCache(holder: WpHolder): Single<EmptyHolder3> {
        OrderRepository.getInstance().fetchOrderList(holder.value)
        return Single.just(EmptyHolder3.INSTANCE)
    }
}
