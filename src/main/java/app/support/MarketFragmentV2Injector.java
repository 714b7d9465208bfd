package app.support;

import sa.com.brasafen.ui.fragment.marketplacev2.MarketFragmentV2;

/**
 * Entry point of the fragment component that injects MarketFragmentV2 (cast in Hilt_MarketFragmentV2).
 */
public interface MarketFragmentV2Injector {
    void injectMarketFragmentV2(MarketFragmentV2 fragment);
}
