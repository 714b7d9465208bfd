/*
 * Static helpers that only pass their arguments to the CardRulesDirections and ChatRoomDirections
 * constructors and return the new object.
 */
package app.support;

import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel;

public abstract class CardRuleFactory {
    
    public static CardRulesDirections newRuleWithModels(int ruleId, String name, CardValidationRuleModel[] models) {
        return new CardRulesDirections(ruleId, name, models);
    }
    
    public static ChatRoomDirections newStringPair(String name, String value) {
        return new ChatRoomDirections(name, value);
    }
}
