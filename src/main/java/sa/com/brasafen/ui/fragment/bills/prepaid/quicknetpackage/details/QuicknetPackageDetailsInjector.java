package sa.com.brasafen.ui.fragment.bills.prepaid.quicknetpackage.details;

/**
 * Entry point of the fragment component that injects QuicknetPackageDetailsFragment (cast in Hilt_QuicknetPackageDetailsFragment).
 */
public interface QuicknetPackageDetailsInjector {
    void inject(QuicknetPackageDetailsFragment fragment);
}
