package sa.com.brasafen.ui.eidya.spinninggame.result;

/**
 * Entry point of the fragment component that injects SpinningGameResultFragment (cast in Hilt_SpinningGameResultFragment).
 */
public interface SpinningGameResultListener {
    void onResultFragmentReady(SpinningGameResultFragment fragment);
}
