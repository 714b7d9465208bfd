/*
 * Reports VPN_PRESENT when isAddressOnActiveNetwork accepts the probe connection's local address
 * and isConnectedToVendorVpn returns false. Plain HTTP endpoints are skipped, and the whitelist
 * flag has no effect on this check.
 */
package com.peltara.networksecurity.analysis;

import com.peltara.androidcommons.network.NetworkInfoProvider;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.networksecurity.utils.NetworkLinkResolver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetAddress;
import java.util.HashSet;
import java.util.Set;

/**
 * Detects the presence of a VPN other than Lookout's from the local address of the probe
 * connection.
 */
public final class VpnCheck implements AnalysisCheck {
    public final Logger logger = LoggerFactory.getLogger(VpnCheck.class);
    public final NetworkLinkResolver localNetworkChecker;
    public final NetworkInfoProvider networkInfo;

    public VpnCheck(NetworkLinkResolver localNetworkChecker, NetworkInfoProvider networkInfo) {
        this.localNetworkChecker = localNetworkChecker;
        this.networkInfo = networkInfo;
    }

    @Override
    public boolean shouldSkip(CheckContext context) {
        // Plain HTTP endpoints are not checked
        return "http".equals(context.endpoint.getScheme());
    }

    @Override
    public Set<AnomalousProperties> analyze(CheckContext context) {
        logger.debug("About to do VPN check.");
        Set<AnomalousProperties> results = new HashSet<>();
        InetAddress localAddress = context.probeResult.localAddress;
        // With &&, the vendor VPN state is queried only after the address test passes.
        boolean vpnIsPresent = localNetworkChecker.isAddressOnActiveNetwork(localAddress) &&
                        !networkInfo.isConnectedToVendorVpn();
        if (vpnIsPresent) {
            results.add(AnomalousProperties.VPN_PRESENT);
            logger.debug("VpnCheck failed: {}", AnomalousProperties.VPN_PRESENT);
        }
        // An empty set means no finding; the runner merges whatever is returned into its own
        // results.
        return results;
    }
}
