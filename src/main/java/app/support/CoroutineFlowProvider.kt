/*
 * Exposes the card PIN rule fetch as a flow through flowCall.
 */
package app.support

class CoroutineFlowProvider(
    private val cardPinRuleApi: CardPinRuleApi
) : BaseApiRepository(), FlowSource {
    override fun asFlow() =
        flowCall {
            cardPinRuleApi.fetchPinRule()
        }
}
