package app.support;

import sa.com.brasafen.ui.international.RemittanceTransactionDetailFragment;

/**
 * Entry point of the fragment component that injects RemittanceTransactionDetailFragment (cast in Hilt_RemittanceTransactionDetailFragment).
 */
public interface RemittanceTransactionDetailInjector {
    void injectRemittanceTransactionDetailFragment(RemittanceTransactionDetailFragment fragment);
}
