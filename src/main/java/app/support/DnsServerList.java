/*
 * Builds, once per class load, an unmodifiable list of DNS server addresses on port 53 and a
 * ServerAddressSequence over that list. Discovery tries its sources in order: platform lookup on
 * non-Android systems, then a reflective lookup on Java versions before 9, then a system property,
 * then one of two built-in address pairs. lookup ignores the name it is given and returns the
 * shared sequence's tracker, so every host goes through the same servers.
 */
package app.support;

import io.netty.util.NetUtil;
import io.netty.util.internal.SystemPropertyUtil;
import io.netty.util.internal.logging.InternalLogger;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DnsServerList implements ItemLookup {

    public static final DnsServerList INSTANCE;

    static final int RESERVED = 0;

    private static final InternalLogger LOGGER;

    private static final List<InetSocketAddress> SERVERS;

    private static final ServerAddressSequence SERVER_SEQUENCE;

    private DnsServerList() {
    }

    public static ServerAddressSequence sequence() {
        return SERVER_SEQUENCE;
    }

    private static final String unusedHost = null;

    static {
        // This block runs before the discovery block below, so LOGGER is already set when
        // discovery logs; moving it lower would leave LOGGER null there.
        ClassRegistry.register(DnsServerList.class, 779);
        LOGGER = LoggerFactory2.getLogger(DnsServerList.class);
        INSTANCE = new DnsServerList();
    }

    public static List<InetSocketAddress> getServers() {
        return SERVERS;
    }

    @Override
    public SocketEndpoint2 lookup(String str) {
        // The argument is unused, so every name gets the same tracker.
        return SERVER_SEQUENCE.getTracker();
    }

    static {
        int i = 0;
        ArrayList<InetSocketAddress> arrayList = new ArrayList<>(2);
        // Android skips platform discovery. Windows goes straight to
        // DnsSrvResolver.resolveSrvAddresses, and other systems try DnsServerList2 first.
        if (!UnsafeAccess.isAndroid()) {
            if (!UnsafeAccess.isWindows()) {
                try {
                    arrayList.addAll(DnsServerList2.getDefault().getServers());
                } catch (IllegalStateException e) {
                    InternalLogger logger2 = LOGGER;
                    if (logger2.isDebugEnabled()) {
                        logger2.info(StringTable.decode(16077), e);
                    } else {
                        logger2.info(StringTable.decode(16077));
                    }
                    DnsSrvResolver.resolveSrvAddresses(arrayList, 53);
                }
            } else {
                DnsSrvResolver.resolveSrvAddresses(arrayList, 53);
            }
        }
        // A class found by name supplies an object from a no-argument static method, and a second
        // no-argument method on that object returns server names. Each non-null name is resolved
        // and added on port 53. Any exception is swallowed, and whatever was added before it stays
        // in the list.
        if (UnsafeAccess.javaVersion() < 9 && arrayList.isEmpty()) {
            try {
                Class<?> cls = Class.forName(StringTable.decode(16078));
                Method method = cls.getMethod(StringTable.decode(16079), new Class[0]);
                for (String str : (List<String>) cls.getMethod(StringTable.decode(16080), new Class[0]).invoke(method.invoke(null, new Object[0]), new Object[0])) {
                    if (str != null) {
                        arrayList.add(new InetSocketAddress(SocketUtils.resolveHost(str), 53));
                    }
                }
            } catch (Exception e2) {
            }
        }
        // Without discovered servers, fall back to a configured list or to built-in defaults.
        if (arrayList.isEmpty()) {
            String decode = StringTable.decode(16082);
            // Each token must be a literal IPv4 or IPv6 address; the first token that is not
            // aborts class initialization with ExceptionInInitializerError.
            String configured = SystemPropertyUtil.get(decode, (String) null);
            if (configured != null) {
                String[] split2 = configured.split(StringTable.decode(16083));
                int length = split2.length;
                while (i < length) {
                    String trim = split2[i].trim();
                    if (NetUtil.isValidIpV4Address(trim) || NetUtil.isValidIpV6Address(trim)) {
                        arrayList.add(SocketUtils.createSocketAddress(split2[i].trim(), 53));
                        i++;
                    } else {
                        throw new ExceptionInInitializerError(StringTable.decode(16084) + configured);
                    }
                }
                // A value made only of separator matches splits into zero tokens, which leaves the
                // list empty and also fails initialization.
                if (arrayList.isEmpty()) {
                    throw new ExceptionInInitializerError(StringTable.decode(16084) + configured);
                }
                InternalLogger logger22 = LOGGER;
                if (logger22.isWarnEnabled()) {
                    logger22.warn(StringTable.decode(16085), arrayList, decode);
                }
            } else {
                // The first pair is used when the IPv4 stack is preferred, or when localhost is
                // IPv6 but IPv6 addresses are not preferred; otherwise the second pair is used.
                if (NetUtil.isIpV4StackPreferred() || ((NetUtil.LOCALHOST instanceof Inet6Address) && !NetUtil.isIpV6AddressesPreferred())) {
                    Collections.addAll(arrayList, new InetSocketAddress[]{
                            SocketUtils.createSocketAddress(StringTable.decode(16088), 53),
                            SocketUtils.createSocketAddress(StringTable.decode(16089), 53)});
                } else {
                    Collections.addAll(arrayList, new InetSocketAddress[]{
                            SocketUtils.createSocketAddress(StringTable.decode(16086), 53),
                            SocketUtils.createSocketAddress(StringTable.decode(16087), 53)});
                }
                InternalLogger logger23 = LOGGER;
                if (logger23.isWarnEnabled()) {
                    logger23.warn(StringTable.decode(16090), arrayList);
                }
            }
        } else {
            InternalLogger logger24 = LOGGER;
            if (logger24.isDebugEnabled()) {
                logger24.debug(StringTable.decode(16081), arrayList);
            }
        }
        SERVERS = Collections.unmodifiableList(arrayList);
        SERVER_SEQUENCE = ServerAddressSequence.of(SERVERS);
    }
}
