/*
 * Static factory that builds a CardRulesDirections from a minimum, a pattern and an array of rule
 * models.
 */
package app.support;

import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel;

public abstract class CardValidationRules {
    public static CardRulesDirections createRule(int min, String pattern, CardValidationRuleModel[] rules) {
        return new CardRulesDirections(min, pattern, rules);
    }
}
