/*
 * Turns a card load result into view-model state: it always clears the loading flag first, then
 * publishes either a card status or an error.
 */
package app.support

import androidx.lifecycle.MutableLiveData

import io.swagger.client.models.RewardCardType
import io.swagger.client.models.Status

import sa.com.brasafen.ui.fragment.card.paycards.BrasaFenCardsViewModel

class CardsLoadObserver(
        val viewModel: BrasaFenCardsViewModel,
        val liveData: MutableLiveData<Status<RewardCardType>>) :
        ResultCallback() {
    override fun onResult(payload: Payload) {
        viewModel.loading.value = false
        // An unset payload becomes an error whose message is the payload's name.
        if (payload.isValueSet) {
            val details = payload.value as RewardCardType?
            val status: Status<RewardCardType> = if (details != null) Status.Success(details) else Status.Error(Throwable())
            liveData.value = status
        } else {
            viewModel.error.value = Throwable(payload.name)
        }
    }
}
