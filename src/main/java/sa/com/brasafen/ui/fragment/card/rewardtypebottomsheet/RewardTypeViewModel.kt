package sa.com.brasafen.ui.fragment.card.rewardtypebottomsheet

import androidx.lifecycle.MutableLiveData
import app.support.CustomerService
import app.support.RewardTypeSaveObserver
import io.swagger.client.models.CashbackOption
import io.swagger.client.models.RewardCardRequest
import io.swagger.client.models.Status
import sa.com.brasafen.core.presentation.BaseViewModel

/**
 * Saves the card's reward type (cashback or points); RewardTypeSaveObserver posts the outcome to
 * saveRewardLiveData or error and clears loading.
 */
class RewardTypeViewModel : BaseViewModel() {

    val saveRewardLiveData = MutableLiveData<Status<Boolean>>()

    fun saveReward(option: CashbackOption) {
        loading.value = true
        CustomerService.getInstance().submitRewardCard(RewardTypeSaveObserver(this), RewardCardRequest(option.value))
    }
}
