package sa.com.brasafen.ui.fragment.card.paycards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.support.CardPointsObserver
import app.support.CardsLoadObserver
import app.support.CustomerService
import io.swagger.client.models.CardPoints
import io.swagger.client.models.RewardCardType
import io.swagger.client.models.Status
import sa.com.brasafen.core.presentation.BaseViewModel

/**
 * The cards screen's view model: each call starts one request and hands back the LiveData its
 * observer (CardsLoadObserver, CardPointsObserver) fills; loading is set until the answer comes.
 */
class BrasaFenCardsViewModel(private val customerService: CustomerService) : BaseViewModel() {

    fun getRewardCardType(): LiveData<Status<RewardCardType>> {
        val result = MutableLiveData<Status<RewardCardType>>()
        loading.value = true
        customerService.fetchSettings(CardsLoadObserver(this, result))
        return result
    }

    fun getCardPoints(cardId: String?): LiveData<Status<CardPoints>> {
        val result = MutableLiveData<Status<CardPoints>>()
        loading.value = true
        customerService.fetchByValue(CardPointsObserver(this, result), cardId)
        return result
    }
}
