package sa.com.brasafen.ui.fragment.card;

/**
 * Entry point of the fragment component that injects DigitalBrasaFenCardSubscribeSummaryFragment (cast in Hilt_DigitalBrasaFenCardSubscribeSummaryFragment).
 */
public interface DigitalStcPayCardSubscribeSummaryFragment_GeneratedInjector {
    void injectDigitalBrasaFenCardSubscribeSummaryFragment(DigitalBrasaFenCardSubscribeSummaryFragment fragment);
}
