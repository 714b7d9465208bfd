/*
 * IP filter rule that matches IPv6 addresses inside one prefix. The constructor masks the given
 * address down to its network. matches applies the same mask to the candidate address and compares
 * the result with that network. Non-IPv6 addresses never match.
 */
package app.support;

import io.netty.handler.ipfilter.IpFilterRule;
import io.netty.handler.ipfilter.IpFilterRuleType;

import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class Ipv6SubnetFilterRule implements IpFilterRule {
    private static final BigInteger ALL_ONES = BigInteger.valueOf(-1);
    final BigInteger netmask;
    final BigInteger network;
    private final IpFilterRuleType ruleType;

    Ipv6SubnetFilterRule(Inet6Address inet6Address, int prefixLength, IpFilterRuleType ipFilterRuleType) {
        // Only prefixes 0 to 128 are accepted, matching the 128-bit IPv6 address size.
        if (prefixLength < 0 || prefixLength > 128) {
            throw new IllegalArgumentException(String.format(StringTable.decode(54518), prefixLength));
        }
        this.netmask = netmaskOf(prefixLength);
        this.network = toBigInteger(inet6Address).and(this.netmask);
        this.ruleType = ipFilterRuleType;
    }

    private static BigInteger netmaskOf(int prefixLength) {
        // All ones shifted left by the host bits, e.g. prefix 64 clears the low 64 bits, prefix
        // 128 keeps all bits, and prefix 0 clears all 128 address bits so every address matches.
        return ALL_ONES.shiftLeft(128 - prefixLength);
    }

    static BigInteger toBigInteger(Inet6Address inet6Address) {
        // The 16 address bytes are read as a signed two's complement number; both the network and
        // the candidates pass through here, so masking and comparison stay consistent for
        // addresses with the top bit set.
        return new BigInteger(inet6Address.getAddress());
    }

    @Override
    public IpFilterRuleType ruleType() {
        return this.ruleType;
    }

    @Override
    public boolean matches(InetSocketAddress inetSocketAddress) {
        InetAddress address = inetSocketAddress.getAddress();
        // IPv4 addresses, including any other non-IPv6 address type, are rejected rather than
        // mapped.
        if (!(address instanceof Inet6Address)) {
            return false;
        }
        BigInteger bigInteger = toBigInteger((Inet6Address) address);
        return bigInteger.and(this.netmask).equals(this.network);
    }
}
