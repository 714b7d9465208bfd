package com.peltara.networksecurity.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.peltara.androidcommons.util.AndroidVersionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetAddress;

/**
 * Finds local addresses on a VPN network through ConnectivityManager, using calls that need
 * Lollipop or later.
 */
public final class NetworkLinkResolver {

    // Class Logger
    public final static Logger LOG = LoggerFactory.getLogger(NetworkLinkResolver.class);

    public final ConnectivityManager connectivityManager;

    public final AndroidVersionUtils versionUtils;

    public NetworkLinkResolver(final Context context) {
        this((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE),
                new AndroidVersionUtils());
    }

    public NetworkLinkResolver(final ConnectivityManager connectivityManager,
                                  final AndroidVersionUtils versionUtils) {

        this.connectivityManager = connectivityManager;
        this.versionUtils = versionUtils;
    }

    /**
     * Component to represent all of the utilized link info at once.
     */
    public static final class LinkInfo {
        public final LinkProperties linkProperties;
        public LinkInfo(LinkProperties linkProperties) {
            this.linkProperties = linkProperties;
        }
    }

    /**
     * Get a handle to the link properties of the first network with VPN transport.
     *
     * @return A handle to the LinkProperties object describing that link. null if not applicable on this API
     * level, or there is no such network with link properties.
     */
    public LinkInfo findActiveLinkInfo() {
        // Returns the first network, in getAllNetworks order, that reports VPN transport and has
        // link properties. Below Lollipop it always returns null.
        if (versionUtils.isLollipopAndAbove()) {
            final Network[] networks = connectivityManager.getAllNetworks();
            if (networks != null) {
                for (Network n : networks) {
                    NetworkCapabilities caps = null;
                    if (versionUtils.isLollipopAndAbove()) {
                        try {
                            caps = connectivityManager.getNetworkCapabilities(n);
                        } catch (SecurityException e) {
                            LOG.error("Security Exception, {}", e);
                        }
                    }
                    if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        LinkProperties lProps = connectivityManager.getLinkProperties(n);
                        if (lProps != null) {
                            return new LinkInfo(lProps);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Perform a query for a given network address to see if it is a local address on the VPN network found by
     * {@link #findActiveLinkInfo()}.
     *
     * @param query The {@link InetAddress} we are attempting to query.
     * @return true if the query matches one of the link addresses of that network. False for all
     * other cases.
     */
    public boolean isAddressOnActiveNetwork(final InetAddress query) {
        // Returns early, before any ConnectivityManager query, for a null address or an older
        // platform.
        if (versionUtils.isPreLollipop() || query == null) {

            return false;
        }

        final LinkInfo linkInfo = findActiveLinkInfo();

        if (linkInfo == null) { // Clearly we didn't have a match.
            return false;
        }

        // finally see if any of the local link addrs match the incoming query.
        for (LinkAddress address : linkInfo.linkProperties.getLinkAddresses()) {
            // Uses exact InetAddress equality, so prefix length is ignored. Other hosts on the
            // same VPN subnet do not match.
            if (query.equals(address.getAddress())) {
                return true;
            }
        }

        return false;
    }
}
