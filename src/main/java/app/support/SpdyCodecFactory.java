/*
 * Chooses a SPDY header encoder by Java version. On 7 or later it creates a SpdyZlibEncoder with
 * only the compression level, ignoring windowBits and memLevel. Otherwise it creates a
 * SpdyDeflateEncoder that receives all three settings.
 */
package app.support;

import io.netty.handler.codec.spdy.SpdyVersion;

public abstract class SpdyCodecFactory {
    static SpdyCodecFactory create(SpdyVersion spdyVersion, int compressionLevel, int windowBits, int memLevel) {
        if (UnsafeAccess.javaVersion() >= 7) {
            return new SpdyZlibEncoder(spdyVersion, compressionLevel);
        }
        return new SpdyDeflateEncoder(spdyVersion, compressionLevel, windowBits, memLevel);
    }

    public abstract ReferenceCountedBuffer2 encode(Allocator allocator, OutboundFrame outboundFrame) throws Exception;

    public abstract void end();
}
