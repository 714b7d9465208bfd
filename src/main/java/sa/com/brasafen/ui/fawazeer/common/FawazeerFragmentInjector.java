package sa.com.brasafen.ui.fawazeer.common;

/**
 * Entry point of the fragment component that injects FawazeerFragment (cast in Hilt_FawazeerFragment).
 */
public interface FawazeerFragmentInjector {
    void injectFawazeerFragment(FawazeerFragment fragment);
}
