/*
 * Connects through a proxy using a SOCKS4 exchange. initHandler inserts a response decoder and
 * ProxyAuthHandler.INSTANCE ahead of this handler and records both pipeline names.
 * buildInitialRequest builds a CONNECT request for the remote host and port, and handleResponse
 * accepts only a SUCCESS status. The recorded names are used later: writeProxyRequest removes the
 * ProxyAuthHandler entry and writeHandshake removes the decoder, so initHandler has to run before
 * either.
 */
package app.support;

import io.netty.handler.codec.socksx.v4.Socks4CommandStatus;
import io.netty.handler.codec.socksx.v4.Socks4CommandType;
import io.netty.handler.proxy.ProxyConnectException;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class ProxyConnectHandler extends AbstractProxyHandler {

    static { NativeBridge.register(ProxyConnectHandler.class, 1350); }

    private static final String defaultUsername = null;
    private static final String defaultPassword = null;

    private final String username;
    private String connectHeader;
    private String challengeToken;

    public ProxyConnectHandler(SocketAddress proxyAddress) {
        this(proxyAddress, null);
    }

    public ProxyConnectHandler(SocketAddress proxyAddress, String username) {
        super(proxyAddress);
        // A null username stays null, a non-empty one is kept, and an empty string becomes null,
        // so getProxyType and buildInitialRequest treat it as having no username.
        this.username = username == null || !username.isEmpty()
                     ? username : null;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public String getProxyType() {
        return username != null ? StringTable.decode(24412) : StringTable.decode(24413);
    }

    @Override
    public String getHost() {
        return StringTable.decode(24416);
    }

    @Override
    public void initHandler(ChannelContext3 ctx) throws Exception {
        final Pipeline pipeline = ctx.pipeline();

        final String ctxName = ctx.name();

        final ResponseDecoder decoder = new ResponseDecoder();
        pipeline.addBefore(ctxName, null, decoder);
        // The decoder is added with a null name; the name it receives is read back from its
        // context and reused to remove it later.
        challengeToken = pipeline.context(decoder).name();

        // The second handler's name is built from the decoder's name plus a table suffix.
        connectHeader = challengeToken + StringTable.decode(24411);
        pipeline.addBefore(ctxName, connectHeader, ProxyAuthHandler.INSTANCE);
    }

    @Override
    public Object buildInitialRequest(ChannelContext3 ctx) throws Exception {
        final InetSocketAddress raddr = (InetSocketAddress) getRemoteAddress();

        // An unresolved address sends the hostname as given, and a resolved one sends its numeric
        // address text.
        String hostString = raddr.isUnresolved() ? raddr.getHostString() : raddr.getAddress().getHostAddress();

        return new HostPortEndpoint(Socks4CommandType.CONNECT, hostString, raddr.getPort(), username == null ? StringTable.decode(24415) : username);
    }

    @Override
    public void writeProxyRequest(ChannelContext3 ctx) throws Exception {
        ctx.pipeline().remove(connectHeader);
    }

    @Override
    public boolean handleResponse(ChannelContext3 ctx, Object response) throws Exception {
        final Socks4CommandStatus status = ((PacketMessage) response).getPayload();
        if (status != Socks4CommandStatus.SUCCESS) {
            // Any status other than SUCCESS fails the connect with the status text in the message.
            throw new ProxyConnectException(describe(StringTable.decode(24414) + status));
        }

        return true;
    }

    @Override
    public void writeHandshake(ChannelContext3 ctx) throws Exception {
        ctx.pipeline().remove(challengeToken);
    }
}
