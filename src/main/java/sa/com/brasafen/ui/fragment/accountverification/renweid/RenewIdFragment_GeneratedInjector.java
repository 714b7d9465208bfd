package sa.com.brasafen.ui.fragment.accountverification.renweid;

/**
 * Entry point of the fragment component that injects RenewIdFragment (cast in Hilt_RenewIdFragment).
 */
public interface RenewIdFragment_GeneratedInjector {
    void injectRenewIdFragment(RenewIdFragment fragment);
}
