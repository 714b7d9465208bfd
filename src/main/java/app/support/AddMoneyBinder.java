/*
 * Hands a RouteState to a top-up success fragment by assigning its addMoneySuccessHandler field
 * directly.
 */
package app.support;

import sa.com.brasafen.ui.fragment.creditcard.CreditCardTopupSuccessFragment;

public abstract class AddMoneyBinder {
    public static void setAddMoneySuccessHandler(CreditCardTopupSuccessFragment fragment, RouteState handler) {
        fragment.addMoneySuccessHandler = handler;
    }
}
