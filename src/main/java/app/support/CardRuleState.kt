package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel

/**
 * Defaults are the empty state: not loading, no error and no PIN rules.
 */
data class CardRuleState(
    val enabled: Boolean = false,
    val primary: ConsumableEvent<StcError>? = null,
    val secondary: ConsumableEvent<List<CardValidationRuleModel>>? = null
)
