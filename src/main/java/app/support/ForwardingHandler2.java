/*
 * An HTTP/2 frame listener that overrides only the SETTINGS callback, copying each received
 * frame's values into the Http2Settings object given at construction. Every other callback is
 * inherited from Http2FrameAdapter.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Settings;

public class ForwardingHandler2
        extends Http2FrameAdapter {
    final Base64HeaderHandler headerHandler;
    final Http2Settings settings;

    ForwardingHandler2(Base64HeaderHandler headerHandler, Http2Settings settings) {
        this.headerHandler = headerHandler;
        this.settings = settings;
    }

    @Override
    public void onSettingsRead(ChannelContext3 ctx, Http2Settings frame) {
        // Writes into the held object in place, so any code holding the same Http2Settings sees
        // the peer's values after each read.
        settings.copyFrom(frame);
    }
}
