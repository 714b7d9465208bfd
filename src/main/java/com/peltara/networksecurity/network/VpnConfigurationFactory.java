package com.peltara.networksecurity.network;

import android.content.Context;
import android.net.LinkAddress;
import android.net.ProxyInfo;

import com.peltara.bluffdale.enums.VpnProtocolType;
import com.peltara.bluffdale.messages.security.ProxyConfiguration;
import com.peltara.bluffdale.messages.security.VpnConfiguration;
import com.peltara.networksecurity.utils.NetworkLinkResolver;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Returns VPN-related information about the active network link.
 */
public final class VpnConfigurationFactory {

    // Dependencies

    public final NetworkLinkResolver helper;

    /**
     * Constructor
     *
     * @param context The context.
     */
    public VpnConfigurationFactory(Context context) {
        this(new NetworkLinkResolver(context));
    }

    public VpnConfigurationFactory(NetworkLinkResolver helper) {
        this.helper = helper;
    }

    /**
     * Returns null before Lollipop or when no active link is found; otherwise always builds a
     * configuration whose protocol type is unknown.
     */
    public final VpnConfiguration buildVpnConfiguration() {

        // These won't get any information until Lollipop.

        if (helper.versionUtils.isPreLollipop()) return null;

        // Find and inspect the active link

        NetworkLinkResolver.LinkInfo linkInfo = helper.findActiveLinkInfo();

        if (linkInfo == null) return null;

        // Add the properties into VpnConfiguration


        VpnConfiguration.Builder builder = new VpnConfiguration.Builder();

        // DNS Servers.
        ArrayList<String> dnsServers = new ArrayList<>();

        List<InetAddress> dnsAddresses = linkInfo.linkProperties.getDnsServers();

        if (dnsAddresses != null) {
            // Servers whose host string is null are skipped, so the list can be shorter than the
            // link's DNS list; it is empty, not null, when there are none.
            for (InetAddress dnsAddress : dnsAddresses) {
                String dnsString = dnsAddress.getHostAddress();
                if (dnsString != null) dnsServers.add(dnsString);
            }
        }

        builder.dns_ip_address(dnsServers);

        // Local IP Address

        String localAddress = null;
        // Grab it, if this link has an address
        List<LinkAddress> linkAddresses = linkInfo.linkProperties.getLinkAddresses();
        // The first LinkAddress with a non-null address wins; local_address stays null when the
        // link has none.
        if (linkAddresses != null && !linkAddresses.isEmpty()) {
            // Use it!
            for(LinkAddress linkAddress : linkAddresses) {
                // Get just the first one.
                InetAddress address = linkAddress.getAddress();
                if (address != null) {
                    localAddress = address.getHostAddress();
                    break;
                }
            }
        }

        builder.local_address(localAddress);


        // Stays null when the link has no HTTP proxy, so proxy_config is then set to null.
        ProxyConfiguration proxyConfiguration = null;

        ProxyInfo proxyInfo = linkInfo.linkProperties.getHttpProxy();

        if (proxyInfo != null) {
            proxyConfiguration = new ProxyConfiguration.Builder()
                    .address(proxyInfo.getHost())
                    .port(proxyInfo.getPort())
                    .build();
        }

        builder.proxy_config(proxyConfiguration);

        // VPN Protocol is always unknown.

        builder.vpn_protocol_type(VpnProtocolType.VPN_PROTOCOL_UNKNOWN);

        return builder.build();
    }
}
