/*
 * Collects a flow of greeting-message lists and passes each emitted list to the spinning-game
 * message fragment's submitChipList.
 */
package app.support

import io.swagger.client.models.spinninggame.GreetingMessageResponse
import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.eidya.spinninggame.message.SpinningGameMessageFragment

class ChipsFlowCollector<T>(private val fragment: SpinningGameMessageFragment) : FlowCollector<List<GreetingMessageResponse>> {
    override suspend fun emit(value: List<GreetingMessageResponse>) {
        fragment.submitChipList(value)
    }
}
