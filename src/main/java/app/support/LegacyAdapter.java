/*
 * Subclass of Netty's SnappyFrameEncoder that adds no behavior of its own.
 */
package app.support;

import io.netty.handler.codec.compression.SnappyFrameEncoder;

@Deprecated
public class LegacyAdapter extends SnappyFrameEncoder {}
