/*
 * Callback that receives a RemittanceTransactionDetailFragment instance.
 */
package app.support;

import sa.com.brasafen.ui.international.RemittanceTransactionDetailFragment;

public interface RemittanceDetailListener {
    void onRemittanceDetail(RemittanceTransactionDetailFragment fragment);
}
