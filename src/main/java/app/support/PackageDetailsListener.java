/*
 * A callback interface with one method, which hands over a QuicknetPackageDetailsFragment.
 */
package app.support;

import sa.com.brasafen.ui.fragment.bills.prepaid.quicknetpackage.details.QuicknetPackageDetailsFragment;

public interface PackageDetailsListener {
    void onPackageDetails(QuicknetPackageDetailsFragment quicknetPackageDetailsFragment);
}
