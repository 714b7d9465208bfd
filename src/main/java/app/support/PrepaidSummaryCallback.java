/*
 * One-method callback that receives a PrepaidOrderSummaryFragment.
 */
package app.support;

import sa.com.brasafen.ui.fragment.bills.prepaid.ordersummary.PrepaidOrderSummaryFragment;

public interface PrepaidSummaryCallback {
    void onSummaryLoaded(PrepaidOrderSummaryFragment fragment);
}
