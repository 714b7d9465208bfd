/*
 * Callback that receives a TransactionDetailFragment to display.
 */
package app.support;

import sa.com.brasafen.ui.fragment.TransactionDetailFragment;

public interface TransactionDetailListener {
    void showTransactionDetail(TransactionDetailFragment transactionDetailFrag);
}
