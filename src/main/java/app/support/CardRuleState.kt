package app.support

/**
 * Defaults are the empty state: card hidden, no rule id or transaction.
 */
data class CardRuleState(
    val showCard: Boolean = false,
    val ruleId: ConsumableEvent<*>? = null,
    val transaction: ConsumableEvent<*>? = null
)
