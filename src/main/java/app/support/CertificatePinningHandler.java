/*
 * Handles a ConnectMessage event by first passing it on. If the connect succeeded, it reads the
 * peer's first two certificates from the session of the pipeline's ChannelReadOwner engine and
 * hands them to CertificateChainValidator, with an OcspResponseCallback listener bound to this
 * handler and context. Either way it then removes itself, so it acts on at most one ConnectMessage
 * per pipeline. The constructors chain down to one that stores an enabled flag, a client-auth
 * flag, a ServiceContainer and a DnsResolver. By default the resolver is built from the
 * container's config and providers. Any exception closes the channel.
 */
package app.support;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

public class CertificatePinningHandler extends ByteToMessageCodecBase {
    public static final TypedKey2<Boolean> PINNING_KEY;

    static {
        PINNING_KEY = TypedKey2.forName(StringTable.decode(57352));
    }

    final boolean enabled;
    private final DnsResolver sslContext;
    private final boolean requireClientAuth;
    private final ServiceContainer settings;

    public CertificatePinningHandler() {
        this(false);
    }

    public CertificatePinningHandler(boolean install) {
        this(install, ServiceContainer.DEFAULT);
    }

    public CertificatePinningHandler(boolean install, ServiceContainer attachment) {
        this(install, attachment, buildSslContext(attachment));
    }

    /**
     * The install argument becomes requireClientAuth, and enabled is always true on this path, so
     * the no-argument constructor gives enabled true and requireClientAuth false.
     */
    public CertificatePinningHandler(boolean install, ServiceContainer attachment, DnsResolver template) {
        this(true, install, attachment, template);
    }

    public CertificatePinningHandler(boolean enabled, boolean requireClientAuth, ServiceContainer settings, DnsResolver sslContext) {
        this.enabled = enabled;
        this.requireClientAuth = requireClientAuth;
        this.settings = Preconditions2.checkNotNull(settings, StringTable.decode(57353));
        this.sslContext = Preconditions2.checkNotNull(sslContext, StringTable.decode(57354));
    }

    protected static DnsResolver buildSslContext(ServiceContainer settings) {
        return new DnsResolverBuilder()
            .setChannelFactory(settings.getConfig())
            .setHandlerFactory(settings.getSecondProvider())
            .setClientFactory(settings.getFirstProvider())
            .build();
    }

    @Override
    public void eventReceived(ChannelContext3 ctx, Object obj) throws Exception {
        // The event goes down the pipeline before the checks, so later handlers see it whether or
        // not validation runs.
        ctx.fireEvent(obj);
        if (obj instanceof ConnectMessage) {
            if (((ConnectMessage) obj).isSuccess()) {
                // Entries 0 and 1 of the peer chain are read, so a successful connect must present
                // at least two certificates.
                Certificate[] certificates = ctx.pipeline().get(ChannelReadOwner.class).engine().getSession().getPeerCertificates();
                CertificateChainValidator.validate((X509Certificate) certificates[0], (X509Certificate) certificates[1], this.requireClientAuth, this.settings, this.sslContext).addListener(new OcspResponseCallback(this, ctx));
            }

            ctx.pipeline().remove(this);
        }
    }

    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) {
        ctx.channel().close();
    }
}
