/*
 * Lookup tables that map netty HAProxy enum ordinals to case numbers starting at 1, so a switch
 * over those enums can branch on small fixed integers; entries that are not assigned stay 0. Each
 * assignment catches NoSuchFieldError, so a constant missing from the enum at run time leaves its
 * entry at 0 instead of failing class initialization.
 */
package app.support;

import io.netty.handler.codec.haproxy.HAProxyProxiedProtocol;
import io.netty.handler.codec.haproxy.HAProxyTLV;

public class ProxyProtocolSwitchMap {
    /**
     * Indexed by AddressFamily ordinal: AF_UNSPEC gives 1, AF_UNIX 2, AF_IPv4 3 and AF_IPv6 4.
     */
    static final int[] $SwitchMap$io$netty$handler$codec$haproxy$HAProxyProxiedProtocol$AddressFamily = new int[HAProxyProxiedProtocol.AddressFamily.values().length];
    /**
     * Indexed by HAProxyTLV.Type ordinal, and sized in the static block from that enum's values.
     */
    static final int[] $SwitchMap$app$support$ProxyProtocolTlv$Type;

    static {
        try {
            $SwitchMap$io$netty$handler$codec$haproxy$HAProxyProxiedProtocol$AddressFamily[HAProxyProxiedProtocol.AddressFamily.AF_UNSPEC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$haproxy$HAProxyProxiedProtocol$AddressFamily[HAProxyProxiedProtocol.AddressFamily.AF_UNIX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$haproxy$HAProxyProxiedProtocol$AddressFamily[HAProxyProxiedProtocol.AddressFamily.AF_IPv4.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$haproxy$HAProxyProxiedProtocol$AddressFamily[HAProxyProxiedProtocol.AddressFamily.AF_IPv6.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Allocated only after the address family table is filled, inside the same static
        // initializer.
        $SwitchMap$app$support$ProxyProtocolTlv$Type = new int[HAProxyTLV.Type.values().length];
        try {
            $SwitchMap$app$support$ProxyProtocolTlv$Type[HAProxyTLV.Type.PP2_TYPE_SSL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$ProxyProtocolTlv$Type[HAProxyTLV.Type.PP2_TYPE_ALPN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$ProxyProtocolTlv$Type[HAProxyTLV.Type.PP2_TYPE_AUTHORITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$ProxyProtocolTlv$Type[HAProxyTLV.Type.PP2_TYPE_SSL_VERSION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$ProxyProtocolTlv$Type[HAProxyTLV.Type.PP2_TYPE_SSL_CN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$ProxyProtocolTlv$Type[HAProxyTLV.Type.PP2_TYPE_NETNS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // OTHER maps to 7, after the six named types numbered 1 to 6 in the order assigned
            // here.
            $SwitchMap$app$support$ProxyProtocolTlv$Type[HAProxyTLV.Type.OTHER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
