package sa.com.brasafen.ui.fragment.bills.prepaid.quicknetpackage.listing;

/**
 * Entry point of the fragment component that injects QuicknetPackagesListFragment (cast in Hilt_QuicknetPackagesListFragment).
 */
public interface QuicknetPackagesListInjector {
    void inject(QuicknetPackagesListFragment fragment);
}
