package app.support;

import io.netty.util.NetUtil;

import java.net.Inet4Address;
import java.net.InetAddress;

/**
 * IP address helpers over netty's NetUtil: literal checks, text to address bytes and back, and the
 * host's network defaults.
 */
public final class BytesUtil {

    public static final InetAddress LOCAL_ADDRESS = NetUtil.LOCALHOST;

    public static final int DEFAULT_BACKLOG = NetUtil.SOMAXCONN;

    private BytesUtil() {
    }

    public static boolean isValidIpV4Address(String address) {
        return NetUtil.isValidIpV4Address(address);
    }

    public static boolean isValidIpV6Address(String address) {
        return NetUtil.isValidIpV6Address(address);
    }

    public static boolean isIpv4Literal(String address) {
        return isValidIpV4Address(address);
    }

    public static boolean isIpv6Literal(String address) {
        return isValidIpV6Address(address);
    }

    public static boolean isValidIpV4(String address) {
        return isValidIpV4Address(address);
    }

    public static boolean isValidIpV6(String address) {
        return isValidIpV6Address(address);
    }

    public static boolean isValidIpv4(String address) {
        return isValidIpV4Address(address);
    }

    public static boolean isValidIpv6(String address) {
        return isValidIpV6Address(address);
    }

    public static boolean isIpv4(String address) {
        return isValidIpV4Address(address);
    }

    public static boolean isIpv6(String address) {
        return isValidIpV6Address(address);
    }

    public static boolean prefersIpv4Stack() {
        return NetUtil.isIpV4StackPreferred();
    }

    public static boolean prefersIpv6Addresses() {
        return NetUtil.isIpV6AddressesPreferred();
    }

    /** The address bytes of an IPv4 or IPv6 literal, or null when the text is neither. */
    public static byte[] toBytes(String address) {
        return NetUtil.createByteArrayFromIpAddressString(address);
    }

    public static byte[] toAddressBytes(String address) {
        return toBytes(address);
    }

    public static byte[] addressToBytes(String address) {
        return toBytes(address);
    }

    /** The text form of 4 (IPv4) or 16 (IPv6) address bytes. */
    public static String ipv4ToString(byte[] bytes) {
        return NetUtil.bytesToIpAddress(bytes);
    }

    public static int addressBytes(Inet4Address address) {
        return NetUtil.ipv4AddressToInt(address);
    }
}
