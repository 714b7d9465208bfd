/*
 * Static shortcuts that build a card validation rule or a card payment details object, handing
 * every argument unchanged and in the same order to the matching constructor.
 */
package app.support;

import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel;

public abstract class CardModelFactory {

    public static CardValidationDirections2 createCardRule(String minPan, String maxPan, String pattern, CardValidationRuleModel[] validationRules) {
        return new CardValidationDirections2(minPan, maxPan, pattern, validationRules);
    }

    public static PaymentDetailsDirections2 createCardDetails(String number, String expiry, String pincode, String currentPrepaid) {
        return new PaymentDetailsDirections2(number, expiry, pincode, currentPrepaid);
    }

}
