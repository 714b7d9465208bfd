package app.support;

import io.netty.handler.codec.compression.SnappyFrameDecoder;

/**
 * Adds no members to SnappyFrameDecoder and is marked deprecated.
 */
@Deprecated
public class DeprecatedBase extends SnappyFrameDecoder {
}
