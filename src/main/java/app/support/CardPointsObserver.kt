/*
 * Turns a card-points payload into view model state. Loading is always cleared first; a set
 * payload becomes a status in result, and an unset one posts an error named by the payload.
 */
package app.support

import androidx.lifecycle.MutableLiveData
import io.swagger.client.models.CardPoints
import io.swagger.client.models.Status
import sa.com.brasafen.ui.fragment.card.paycards.BrasaFenCardsViewModel

class CardPointsObserver(
    private val viewModel: BrasaFenCardsViewModel,
    private val result: MutableLiveData<Status<CardPoints>>
) : ResultCallback() {

    override fun onResult(payload: Payload) {
        with(viewModel) {
            loading.value = false
            if (payload.isValueSet)
                // The cast expects a CardPoints or null, and a null value yields an Error with an
                // empty Throwable.
                result.value = (payload.value as CardPoints?)?.let {
                    Status.Success(data = it)
                } ?: run {
                    Status.Error(Throwable())
                }
            else error.value = Throwable(payload.name)
        }
    }
}
