/*
 * Picks this machine's primary hardware address and parses or formats such addresses.
 * findPrimaryMac keeps the first non-loopback address of each interface and reads the hardware
 * address of each non-virtual one. It ranks them with compareMacPriority and breaks ties by
 * address scope, then by length, and widens the winner to 8 bytes. getOrGenerateMac falls back to
 * random bytes when nothing qualifies.
 */
package app.support;

import io.netty.util.NetUtil;
import io.netty.util.internal.EmptyArrays;
import io.netty.util.internal.logging.InternalLogger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

public final class MacAddressUtil {
    private static final int SCOPE_SITE = 0;
    private static final int SCOPE_NONE = 0;
    private static final InternalLogger logger;

    static {
        NativeBridge.register(MacAddressUtil.class, 1091);
        logger = LoggerFactory2.getLogger(MacAddressUtil.class);
    }

    private MacAddressUtil() {
    }

    /**
     * Ranks addresses by reach: any-local and loopback lowest, then multicast 1, link-local 2,
     * site-local 3, and anything else 4.
     */
    private static int addressScope(InetAddress address) {
        if (address.isAnyLocalAddress() || address.isLoopbackAddress()) {
            return SCOPE_NONE;
        } else if (address.isMulticastAddress()) {
            return 1;
        } else if (address.isLinkLocalAddress()) {
            return 2;
        } else if (address.isSiteLocalAddress()) {
            return 3;
        }

        return 4;
    }

    /**
     * Positive when left has the wider scope, negative when right does.
     */
    private static int compareAddressScope(InetAddress left, InetAddress right) {
        return addressScope(left) - addressScope(right);
    }

    /**
     * Negative means the candidate should replace base, 0 is a tie, and positive keeps base. A
     * candidate loses if it is null, shorter than 6 bytes, made only of 0 and 1 bytes, or has bit
     * 0 of its first byte set. With bit 1 clear it beats an empty base or one with that bit set,
     * and ties a base with it clear. With bit 1 set it loses to a base with bit 1 clear and ties
     * otherwise. For example, an empty base and a candidate starting 00 gives -1.
     */
    static int compareMacPriority(byte[] base, byte[] candidate) {
        if (candidate != null && candidate.length >= 6) {
            byte[] bytes = candidate;
            int count = candidate.length;

            for (int i = 0; i < count; ++i) {
                byte b = bytes[i];
                if (b != 0 && b != 1) {
                    if ((candidate[0] & 1) != 0) {
                        return 1;
                    } else {
                        if ((candidate[0] & 2) == 0) {
                            if (base.length != 0 && (base[0] & 2) == 0) {
                                return 0;
                            }

                            return -1;
                        }

                        if (base.length != 0 && (base[0] & 2) == 0) {
                            return 1;
                        }

                        return 0;
                    }
                }
            }

            return 1;
        }
        return 1;
    }

    /**
     * Formats each byte as a value from 0 to 255 through the decoded pattern and drops the last
     * character of the result. mac must be non-empty, or substring gets a negative end.
     */
    public static String formatMacAddress(byte[] mac) {
        StringBuilder sb = new StringBuilder(24);
        byte[] macArr = mac;
        int len = mac.length;

        for (int i = 0; i < len; ++i) {
            byte b = macArr[i];
            sb.append(String.format(StringTable.decode(22144), b & 255));
        }

        return sb.substring(0, sb.length() - 1);
    }

    private static void checkSeparator(char ch) {
        if (ch != ':' && ch != '-') {
            throw new IllegalArgumentException(StringTable.decode(22149) + ch + StringTable.decode(22150));
        }
    }

    /**
     * Only the first address of each interface is looked at, and an interface whose first address
     * is loopback is left out; the linked map keeps interface order for the scan.
     */
    public static byte[] findPrimaryMac() {
        byte[] bestMac = EmptyArrays.EMPTY_BYTES;
        // Starting from localhost gives the lowest scope, so when a candidate first ties on
        // priority, any wider address wins.
        InetAddress bestAddr = NetUtil.LOCALHOST;
        Map<NetworkInterface, InetAddress> map = new LinkedHashMap<>();


        for (NetworkInterface nif : NetUtil.NETWORK_INTERFACES) {
            Enumeration<InetAddress> addresses = SocketUtils.getInetAddresses(nif);
            if (addresses.hasMoreElements()) {
                InetAddress address = addresses.nextElement();
                if (!address.isLoopbackAddress()) {
                    map.put(nif, address);
                }
            }
        }

        Iterator<Entry<NetworkInterface, InetAddress>> iterator = map.entrySet().iterator();

        while (true) {
            Entry nifEntry;
            byte[] addr;
            do {
                if (!iterator.hasNext()) {
                    // If no candidate was ever accepted, the result is null. Otherwise 6-byte
                    // addresses are widened to 8 by inserting FF FE in the middle, so
                    // 00:11:22:33:44:55 becomes 00:11:22:FF:FE:33:44:55; other lengths are
                    // zero-padded or cut to 8.
                    if (bestMac == EmptyArrays.EMPTY_BYTES) {
                        bestMac = null;
                    } else {
                        byte[] extendedAddr;
                        if (bestMac.length == 6) {
                            extendedAddr = new byte[8];
                            System.arraycopy(bestMac, 0, extendedAddr, 0, 3);
                            extendedAddr[3] = -1;
                            extendedAddr[4] = -2;
                            System.arraycopy(bestMac, 3, extendedAddr, 5, 3);
                        } else {
                            extendedAddr = Arrays.copyOf(bestMac, 8);
                        }

                        bestMac = extendedAddr;
                    }

                    return bestMac;
                }

                Entry<NetworkInterface, InetAddress> n = iterator.next();
                nifEntry = n;
                // Virtual interfaces are skipped, and one whose hardware address cannot be read is
                // logged at debug level and skipped.
                if (!(n.getKey().isVirtual())) {
                    try {
                        addr = SocketUtils.getHardwareAddress(n.getKey());
                    } catch (SocketException e) {
                        logger.debug(StringTable.decode(22142), n.getKey(), e);
                        continue;
                    }
                    break;
                }
            } while (true);

            // Ties on priority fall back to address scope, then to the longer address; a tie on
            // both keeps the earlier interface.
            int res = compareMacPriority(bestMac, addr);
            if (res < 0) {
                bestMac = addr;
                bestAddr = (InetAddress) nifEntry.getValue();
            } else if (res == 0) {
                res = compareAddressScope(bestAddr, (InetAddress) nifEntry.getValue());
                if (res < 0) {
                    bestMac = addr;
                    bestAddr = (InetAddress) nifEntry.getValue();
                } else if (res == 0 && bestMac.length < addr.length) {
                    bestMac = addr;
                    bestAddr = (InetAddress) nifEntry.getValue();
                }
            }
        }
    }

    /**
     * Accepts 17 characters for 6 bytes or 23 for 8. The separator at index 2 must be ':' or '-',
     * and every later one must match it; for example, in 00-11-22-33-44-55 the hex pairs start at
     * 0, 3 and 6, and the last at 15.
     */
    public static byte[] parseMacAddress(String text) {
        int length = text.length();
        byte[] bytes;
        char separator;
        if (length == 17) {
            separator = text.charAt(2);
            checkSeparator(separator);
            bytes = new byte[6];
        } else {
            if (length != 23) {
                throw new IllegalArgumentException(StringTable.decode(22145));
            }

            separator = text.charAt(2);
            checkSeparator(separator);
            bytes = new byte[8];
        }

        int bytesIndex = bytes.length - 1;
        int i = 0;
        int j = 0;

        // Each pass reads two hex digits, then requires the separator. The last byte has none
        // after it, so it is read after the loop.
        while (i < bytesIndex) {
            bytes[i] = TypeNames.decodeHexByte(text, j);
            j += 2;
            char actualSeparator = text.charAt(j);
            if (actualSeparator != separator) {
                throw new IllegalArgumentException(StringTable.decode(22146) + separator + StringTable.decode(22147) + actualSeparator + StringTable.decode(22148) + j);
            }

            ++j;
            ++i;
        }

        bytes[bytesIndex] = TypeNames.decodeHexByte(text, j);
        return bytes;
    }

    /**
     * Without a usable interface address this returns 8 random bytes and logs a warning; nothing
     * is stored, so each call scans the interfaces again.
     */
    public static byte[] getOrGenerateMac() {
        byte[] mac = findPrimaryMac();
        if (mac == null) {
            mac = new byte[8];
            UnsafeAccess.random().nextBytes(mac);
            logger.warn(StringTable.decode(22143), formatMacAddress(mac));
        }

        return mac;
    }

}
