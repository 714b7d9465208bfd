package app.support;

public class ForwardingHandler2
        extends vE {
    final Base64HeaderHandler headerHandler;
    final aqP settings;

    ForwardingHandler2(Base64HeaderHandler headerHandler, aqP settings) {
        this.headerHandler = headerHandler;
        this.settings = settings;
    }

    /**
     * Hands each frame to settings. The context is not read here.
     */
    @Override
    public void a(ChannelContext3 ctx, aqP frame) {
        settings.a(frame);
    }
}
