/*
 * Immutable description of a connection end-point made of a name, a label and local and remote
 * socket addresses. The constructor validates each value through Preconditions2. The getters
 * return the fields directly, and the address getters cast to whatever SocketAddress subtype the
 * caller asks for. toString builds its text once and then serves the cached copy.
 */
package app.support;

import java.net.SocketAddress;

public final class SocketEndpoint {

    private final String name;

    private final String label;

    private final SocketAddress localAddress;

    private final SocketAddress remoteAddress;

    /**
     * Filled on the first toString call and returned afterwards. Every field it reads is final, so
     * the cached text matches the object for its whole life.
     */
    private String cachedDescription;

    public SocketEndpoint(String name, String label,
                          SocketAddress localAddress, SocketAddress remoteAddress) {

        // Each field takes the value validate returns, in declaration order, so a rejected name
        // stops construction before any later check.
        this.name = (String) Preconditions2.validate((Object) name, StringTable.decode(21623));
        this.label = (String) Preconditions2.validate((Object) label, StringTable.decode(21624));
        this.localAddress = Preconditions2.validate(localAddress, StringTable.decode(21625));
        this.remoteAddress = Preconditions2.validate(remoteAddress, StringTable.decode(21626));
    }


    /**
     * Unchecked cast: a wrong T is not caught here but at the caller's assignment, as a
     * ClassCastException.
     */
    public <T extends SocketAddress> T getLocalAddress() {
        return (T) localAddress;
    }


    /**
     * Same unchecked cast as getLocalAddress, applied to the remote address.
     */
    public <T extends SocketAddress> T getRemoteAddress() {
        return (T) remoteAddress;
    }


    public String getLabel() {
        return label;
    }

    /**
     * Returns this end-point name.
     *
     * @return end-point name.
     */
    public String getName() {
        return name;
    }


    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
     */
    public String toString() {
        final String description = cachedDescription;
        if (description != null) {
            return description;
        } else {
            // Assigns the cache and returns it in one expression. The capacity of 128 is only an
            // initial size that grows as needed. The same StringTable separator follows name and
            // label, and a different one sits between the two addresses.
            return cachedDescription = new StringBuilder(128).append(
                    TypeNames.simpleClassName(this)).append('(').append(name)
                    .append(StringTable.decode(21627)).append(label)
                    .append(StringTable.decode(21627)).append(localAddress)
                    .append(StringTable.decode(21628))
                    .append(remoteAddress).append(')').toString();
        }
    }
}
