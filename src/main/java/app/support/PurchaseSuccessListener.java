/*
 * Callback for code that must react when a purchase-success fragment reports success.
 */
package app.support;

import sa.com.brasafen.ui.fragment.bills.prepaid.purchaseresult.PurchaseSuccessFragment;

public interface PurchaseSuccessListener {
    void onPurchaseSuccess(PurchaseSuccessFragment purchaseSuccessFragment);
}
