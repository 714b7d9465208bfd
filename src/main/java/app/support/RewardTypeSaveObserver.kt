/*
 * This first turns off loading. It then reports the save as Status.Success(true), or, when no
 * value is set, as an error Throwable made from the result's name.
 */
package app.support

import io.swagger.client.models.Status
import sa.com.brasafen.ui.fragment.card.rewardtypebottomsheet.RewardTypeViewModel

class RewardTypeSaveObserver(private val viewModel: RewardTypeViewModel) : ResultCallback() {

    override fun onResult(result: Payload) {
        viewModel.loading.value = false
        if (result.isValueSet)
            viewModel.saveRewardLiveData.value = Status.Success(true)
        else
            viewModel.error.value = Throwable(result.name)
    }

}
