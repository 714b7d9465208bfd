/*
 * Retypes the source's untyped flow as a flow of CardValidationRuleModel lists without converting
 * any of its elements.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel

class FlowWrapper3(
    private val source: FlowSource,
) {

    @Suppress("UNCHECKED_CAST")
    fun getFlow(): Flow<List<CardValidationRuleModel>> {
        return source.asFlow() as Flow<List<CardValidationRuleModel>>
    }
}
