/*
 * Sends the reward card request as soon as submit is called, then returns a Single that emits the
 * shared EmptyHolder3 instance.
 */
package app.support

import io.reactivex.rxjava3.core.Single

class SingleRequestHandler(private val repository: CustomerService) {

    fun submit(request: RewardCardRequestHolder): Single<EmptyHolder3> {
        repository.submitRewardCard(request.owner, request.request)
        return Single.just(EmptyHolder3.INSTANCE)
    }
}
