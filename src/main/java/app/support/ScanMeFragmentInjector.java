/*
 * Declares one inject method that takes a ScanMeFragment and returns nothing; implementations
 * supply the work.
 */
package app.support;

import sa.com.brasafen.ui.scanme.ScanMeFragment;

public interface ScanMeFragmentInjector {
    void inject(ScanMeFragment fragment);
}
