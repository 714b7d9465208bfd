/*
 * Declares one callback method that is handed a StcBillsPrepaidFragment instance.
 */
package app.support;

import sa.com.brasafen.ui.fragment.bills.StcBillsPrepaidFragment;

public interface BillsPrepaidListener {
     void onBillsPrepaidReady(StcBillsPrepaidFragment stcBillsPrepaidFragment);
}
