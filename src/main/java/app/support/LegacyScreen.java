package app.support;

import io.netty.handler.codec.compression.SnappyFrameDecoder;

/**
 * Deprecated empty subclass; all behaviour comes from SnappyFrameDecoder.
 */
@Deprecated
public class LegacyScreen extends SnappyFrameDecoder {
}
