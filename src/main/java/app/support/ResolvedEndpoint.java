/*
 * Holds one resolved endpoint: label, host, port, priority, timeout, alias array and socket
 * addresses, the last built from raw address bytes in the constructor; all fields are final.
 */
package app.support;

import java.net.InetSocketAddress;

public final class ResolvedEndpoint {
    private final InetSocketAddress[] addresses;
    private final String host;
    private final String label;
    private final int port;
    private final int priority;
    private final String[] aliases;
    private final int timeout;

    ResolvedEndpoint(String label, byte[][] addressBytes, int port, String[] aliases, String host, int priority, int timeout) {
        this.label = label;
        // A null list yields an empty array, so getAddresses never returns null.
        if (addressBytes == null) {
            this.addresses = new InetSocketAddress[0];
        } else {
            InetSocketAddress[] addressesTmp = new InetSocketAddress[addressBytes.length];
            for (int i = 0; i < addressBytes.length; i++) {
                // Each entry is converted over its whole length, and the input order is kept.
                addressesTmp[i] = InetAddressBytes.toSocketAddress(addressBytes[i], 0, addressBytes[i].length);
            }
            this.addresses = addressesTmp;
        }
        this.priority = priority;
        this.aliases = aliases;
        this.host = host;
        this.port = port;
        this.timeout = timeout;
    }

    public String getLabel() {
        return this.label;
    }

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }

    /**
     * Returns the internal array itself, so a caller's changes are seen by every later caller;
     * getAliases does the same.
     */
    public InetSocketAddress[] getAddresses() {
        return this.addresses;
    }

    int getTimeout() {
        return this.timeout;
    }

    String[] getAliases() {
        return this.aliases;
    }

    int getPriority() {
        return this.priority;
    }
}
