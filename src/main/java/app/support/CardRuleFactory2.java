/*
 * Static factories that pass the account id, otp and card or provider fields unchanged, in the
 * same order, into new CardValidationDirections or BillDetailDirections2 objects.
 */
package app.support;

import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel;

public abstract class CardRuleFactory2 {
    public static CardValidationDirections createCardValidation(String accId, String otp, String cardNumber, CardValidationRuleModel[] cardValidationRuleModels) {
        return new CardValidationDirections(accId, otp, cardNumber, cardValidationRuleModels);
    }

    public static BillDetailDirections2 createBillDetail(String accId, String otp, String serviceProviderId) {
        return new BillDetailDirections2(accId, otp, serviceProviderId);
    }
}
