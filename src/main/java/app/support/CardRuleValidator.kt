/*
 * Returns the error message of the first rule whose pattern matches the input. Blocking rules are
 * checked before warning rules, and a string-table message is returned when no rule matches.
 */
package app.support

import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel
import kotlin.text.Regex

fun firstErrorMessage(
    value: String,
    blockingRules: List<CardValidationRuleModel>,
    warningRules: List<CardValidationRuleModel>
): String {
    blockingRules.forEach { rule ->
        val regex = Regex(rule.ruleValue)
        // matches needs the whole value to fit, so pattern \d+ matches 1234 but not 12a4.
        if (regex.matches(value))
            return rule.errorMessage
    }
    warningRules.forEach { rule ->
        val regex = Regex(rule.ruleValue)
        if (regex.matches(value))
            return rule.errorMessage
    }
    return StringTable.decode(65003)
}
