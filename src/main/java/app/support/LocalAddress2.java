/*
 * Holds a single IPv4 address created once by LocalAddressFactory when the class initializes; the
 * class cannot be instantiated.
 */
package app.support;

import java.net.Inet4Address;

public final class LocalAddress2 {
    static final Inet4Address localAddress = LocalAddressFactory.createInet4();

    private LocalAddress2() {}
}
