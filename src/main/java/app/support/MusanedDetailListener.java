/*
 * Single callback, bindDetail, that is handed a MusanedTransactionDetailFragment instance.
 */
package app.support;

import sa.com.brasafen.ui.fragment.musaned.MusanedTransactionDetailFragment;

public interface MusanedDetailListener {
    void bindDetail(MusanedTransactionDetailFragment musanedTransactionDetailFragment);
}
