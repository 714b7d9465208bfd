/*
 * Static factories for navigation directions. create() returns an argument-free
 * ActionOnlyNavDirections bound to ViewIds.ACTION_DEFAULT; every other method wraps its arguments
 * in a new directions or Pair2 object, so each call returns a distinct instance.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class ObjectFactories {

    public static NavDirections create() {
        return new ActionOnlyNavDirections(ViewIds.ACTION_DEFAULT);
    }

    public static RechargeBillDirections rechargeBill(String billNumber) {
        return new RechargeBillDirections(billNumber);
    }

    public static Pair2 valuePair(String accountNumber, String customerName) {
        return new Pair2(accountNumber, customerName);
    }

    public static QuantityDirections quantity(int quantity) {
        return new QuantityDirections(quantity);
    }

    public static TitledItemDirections titledItem(String accountNumber,
                                                  int amount,
                                                  String customerName) {
        // Arguments go to the constructor in the order accountNumber, amount, customerName,
        // matching this method's parameters.
        return new TitledItemDirections(accountNumber, amount, customerName);
    }

    public static SawaRechargeDirections sawaRecharge(String amountToRecharge, String msisdn) {
        return new SawaRechargeDirections(amountToRecharge, msisdn);
    }

    public static TwoStringDirections2 twoStrings(String dialCode, String msisdn) {
        return new TwoStringDirections2(dialCode, msisdn);
    }
}
