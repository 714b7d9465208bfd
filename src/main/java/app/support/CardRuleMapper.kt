/*
 * Turns CardPinRule objects into CardValidationRuleModel objects, one per rule in input order, and
 * puts a fallback string in place of any null field.
 */
package app.support

import io.swagger.client.models.card.CardPinRule
import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel

class CardRuleMapper {
    fun mapRules(rules : List<CardPinRule>) : List<CardValidationRuleModel> {
        return rules.map { toValidationModel(it) }
    }

    fun toValidationModel(rule : CardPinRule) : CardValidationRuleModel {
        val valueAndroid = rule.valueAndroid
        // one fallback shared by every missing field
        val fallback = aHf.a(13743)
        var value : String = valueAndroid ?: fallback
        val message = rule.message
        var errorMessage : String = message ?: fallback
        val valueType = rule.valueType
        var rawRule : String = valueType ?: fallback
        // The constructor takes the value type, then the value, then the message, which is not the
        // order the fields are read above.
        return CardValidationRuleModel(rawRule, value, errorMessage)
    }
}
