/*
 * Single-method callback that receives a PurchaseErrorFragment.
 */
package app.support;

import sa.com.brasafen.ui.fragment.bills.prepaid.purchaseresult.PurchaseErrorFragment;

public interface PurchaseErrorListener {

    void onPurchaseError(PurchaseErrorFragment fragment);
}
