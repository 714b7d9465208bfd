/*
 * Carries a resolved address together with any error raised while resolving it.
 */
package app.support;

import java.net.InetAddress;

public interface AddressResult2 {
    Throwable getError();
    InetAddress getAddress();
}
