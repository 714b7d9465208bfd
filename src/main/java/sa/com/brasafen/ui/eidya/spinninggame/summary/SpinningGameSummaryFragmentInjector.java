package sa.com.brasafen.ui.eidya.spinninggame.summary;

/**
 * Entry point of the fragment component that injects SpinningGameSummaryFragment (cast in Hilt_SpinningGameSummaryFragment).
 */
public interface SpinningGameSummaryFragmentInjector {
    void injectSpinningGameSummaryFragment(SpinningGameSummaryFragment fragment);
}
