package app.support;

import io.netty.handler.ipfilter.IpFilterRule;
import io.netty.handler.ipfilter.IpFilterRuleType;
import io.netty.util.NetUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Matches only IPv4 remote addresses whose masked bits equal the stored network.
 */
public final class IpSubnetRule implements IpFilterRule {
    private final IpFilterRuleType ruleType;
    final int network;
    final int netmask;

    /**
     * @param address    an IPv4 address whose masked bits form the network address
     * @param cidrPrefix length of the network address prefix, between 0 and 32
     */
    IpSubnetRule(Inet4Address address, int cidrPrefix, IpFilterRuleType ruleType) {
        // A prefix outside 0 to 32 is rejected before any mask is computed.
        if (cidrPrefix < 0 || cidrPrefix > 32) {
            throw new IllegalArgumentException(String.format(
                    StringTable.decode(43408), cidrPrefix));
        }

        netmask = prefixToSubnetMask(cidrPrefix);
        network = NetUtil.ipv4AddressToInt(address) & netmask;
        this.ruleType = ruleType;
    }

    // Shifts a long so that a prefix of 0 yields an empty mask.
    private static int prefixToSubnetMask(int cidrPrefix) {
        // Prefix 24 gives 0xFFFFFF00. An int shift by 32 would leave -1, because Java masks int
        // shift counts to five bits.
        return (int) (-1L << 32 - cidrPrefix);
    }

    @Override
    public IpFilterRuleType ruleType() {
        return ruleType;
    }

    @Override
    public boolean matches(InetSocketAddress remoteAddress) {
        InetAddress inetAddress = remoteAddress.getAddress();
        // IPv6 addresses never match.
        if (inetAddress instanceof Inet4Address) {
            int ipAddress = NetUtil.ipv4AddressToInt((Inet4Address) inetAddress);
            return (ipAddress & netmask) == network;
        }
        return false;
    }
}
