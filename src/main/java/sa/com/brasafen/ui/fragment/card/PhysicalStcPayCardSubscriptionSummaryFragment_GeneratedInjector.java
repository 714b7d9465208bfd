package sa.com.brasafen.ui.fragment.card;

/**
 * Entry point of the fragment component that injects PhysicalBrasaFenCardSubscriptionSummaryFragment (cast in Hilt_PhysicalBrasaFenCardSubscriptionSummaryFragment).
 */
public interface PhysicalStcPayCardSubscriptionSummaryFragment_GeneratedInjector {
    void injectPhysicalBrasaFenCardSubscriptionSummaryFragment(PhysicalBrasaFenCardSubscriptionSummaryFragment fragment);
}
