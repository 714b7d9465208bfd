package com.peltara.networksecurity.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.ProxyInfo;
import android.net.wifi.WifiInfo;

import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.util.WifiUtils;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProxyConfiguration;
import com.peltara.bluffdale.messages.security.VpnConfiguration;
import com.peltara.networksecurity.utils.NetworkLinkResolver;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the NetworkContext the probes carry from what the platform reports about the active
 * network: its name and BSSID (Wi-Fi only), whether it is connected, its HTTP proxy, its DNS
 * servers, and the VPN network's local address and DNS servers when a VPN is up.
 */
public final class NetworkContextGenerator {
    public final Context context;

    public NetworkContextGenerator(Context context) {
        this.context = context;
    }

    public NetworkContext getNetworkContext() {
        NetworkContext.Builder builder = new NetworkContext.Builder();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return builder.connected(false).build();
        }

        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        builder.connected(activeInfo != null && activeInfo.isConnected());

        WifiInfo wifiInfo = new WifiUtils(context).getWifiInfo();
        if (wifiInfo != null) {
            builder.network_name(wifiInfo.getSSID());
            builder.wifi_bssid(wifiInfo.getBSSID());
        } else if (activeInfo != null) {
            builder.network_name(activeInfo.getExtraInfo());
        }

        LinkProperties activeLink = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork());
        if (activeLink != null) {
            builder.proxy_config(proxyOf(activeLink));
            builder.dns_ip_address(dnsOf(activeLink));
        }

        NetworkLinkResolver.LinkInfo vpnLink =
                new NetworkLinkResolver(connectivityManager, new AndroidVersionUtils()).findActiveLinkInfo();
        if (vpnLink != null) {
            LinkProperties vpnProps = vpnLink.linkProperties;
            VpnConfiguration.Builder vpn = new VpnConfiguration.Builder()
                    .dns_ip_address(dnsOf(vpnProps))
                    .proxy_config(proxyOf(vpnProps));
            if (!vpnProps.getLinkAddresses().isEmpty()) {
                vpn.local_address(vpnProps.getLinkAddresses().get(0).getAddress().getHostAddress());
            }
            builder.vpn_configuration(vpn.build());
        }
        return builder.build();
    }

    // No proxy is sent as an empty address with port 0, which the probes read as "connect directly".
    private static ProxyConfiguration proxyOf(LinkProperties linkProperties) {
        ProxyInfo proxy = linkProperties.getHttpProxy();
        if (proxy == null || proxy.getHost() == null) {
            return new ProxyConfiguration.Builder().address("").port(0).build();
        }
        return new ProxyConfiguration.Builder().address(proxy.getHost()).port(proxy.getPort()).build();
    }

    private static List<String> dnsOf(LinkProperties linkProperties) {
        List<String> dns = new ArrayList<>();
        for (InetAddress address : linkProperties.getDnsServers()) {
            dns.add(address.getHostAddress());
        }
        return dns;
    }
}
