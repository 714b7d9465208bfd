/*
 * Immutable endpoint that names a host and a port, together with an owning SOCKS4 command type and
 * a description string. The constructor validates and normalises these values. The getters expose
 * them under the interface method names: getLabel is the host, getCount the port and getCode the
 * description. toString combines them with the state taken from the base class.
 */
package app.support;

import io.netty.handler.codec.socksx.v4.Socks4CommandType;

import java.net.IDN;

public class HostPortEndpoint extends EndpointBase implements ServiceInfo2 {
    private final Socks4CommandType owner;
    private final String hostName;
    private final String description;
    private final int port;

    public HostPortEndpoint(Socks4CommandType serviceOwner, String hostName, int port) {
        // Supplies a fixed decoded string as the description.
        this(serviceOwner, hostName, port, StringTable.decode(65774));
    }

    public HostPortEndpoint(Socks4CommandType serviceOwner, String hostName, int port, String description) {
        // Accepts only ports 1 to 65535, so 0 and 65536 throw while 80 passes.
        if (port <= 0 || port >= 65536) {
            throw new IllegalArgumentException(StringTable.decode(65778) + port + StringTable.decode(65779));
        }
        this.owner = (Socks4CommandType) Preconditions2.checkNotNull((Object) serviceOwner, StringTable.decode(65775));
        // The host is null-checked, then converted with IDN.toASCII, so non-ASCII labels are
        // stored in their ASCII-compatible form.
        this.hostName = IDN.toASCII((String) Preconditions2.checkNotNull((Object) hostName, StringTable.decode(65776)));
        this.description = (String) Preconditions2.checkNotNull((Object) description, StringTable.decode(65777));
        this.port = port;
    }

    @Override
    public Socks4CommandType getOwner() {
        return this.owner;
    }

    @Override
    public String getCode() {
        return this.description;
    }

    @Override
    public int getCount() {
        return this.port;
    }

    @Override
    public String getLabel() {
        return this.hostName;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder(128);
        buf.append(TypeNames.simpleClassName(this));
        SignalResult state = getState();
        // A state that is not cancelled is printed between two fixed strings; a cancelled state is
        // replaced by a single fixed string.
        if (!state.isCancelled()) {
            buf.append(StringTable.decode(65780));
            buf.append(state);
            buf.append(StringTable.decode(65781));
        } else {
            buf.append(StringTable.decode(65782));
        }
        buf.append(getOwner());
        buf.append(StringTable.decode(65783));
        buf.append(getLabel());
        buf.append(StringTable.decode(65784));
        buf.append(getCount());
        buf.append(StringTable.decode(65785));
        buf.append(getCode());
        buf.append(')');
        return buf.toString();
    }
}
