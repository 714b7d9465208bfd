package sa.com.brasafen.ui.fragment.bills.prepaid.sawapackages.details;

/**
 * Entry point of the fragment component that injects SawaPackageDetailsFragment (cast in Hilt_SawaPackageDetailsFragment).
 */
public interface SawaPackageDetailsInjector {
    void inject(SawaPackageDetailsFragment fragment);
}
