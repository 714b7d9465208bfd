/*
 * Member-injection entry point that fills the injectable fields of a SawaPackagesFragment.
 */
package app.support;

import sa.com.brasafen.ui.fragment.bills.prepaid.sawapackages.listing.SawaPackagesFragment;

public interface SawaPackagesInjector {
    void inject(SawaPackagesFragment fragment);
}
