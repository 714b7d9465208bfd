/*
 * Maps a Content-Encoding value to a decoder for that encoding, or to null when none applies. Gzip
 * and deflate always map to a zlib inflater, while brotli and zstd decoders are offered only when
 * their native support reports ready. Every non-null result is an EncoderConfig built from the
 * channel's id, ordered flag and allocator, holding exactly one handler.
 */
package app.support;

import io.netty.handler.codec.compression.ZlibWrapper;

public class CompressionCodecFactory extends CodecFactoryBase {
    /**
     * Chooses the wrapper for deflate only: true demands a zlib header, false also accepts raw
     * deflate data.
     */
    private final boolean useZlib;

    /**
     * The no-argument form picks ZLIB_OR_NONE for deflate bodies.
     */
    public CompressionCodecFactory() {
        this(false);
    }

    public CompressionCodecFactory(boolean useZlib) {
        this.useZlib = useZlib;
    }

    @Override
    public EncoderConfig newContentDecoder(String contentEncoding) throws Exception {
        // Names are compared ignoring case, so "GZIP" and "x-gzip" both reach the GZIP inflater.
        if (!LookupKeys.GZIP.contentEqualsIgnoreCase(contentEncoding) && !LookupKeys.X_GZIP.contentEqualsIgnoreCase(contentEncoding)) {
            if (!LookupKeys.DEFLATE.contentEqualsIgnoreCase(contentEncoding) && !LookupKeys.X_DEFLATE.contentEqualsIgnoreCase(contentEncoding)) {
                // When Brotli is unavailable, "br" matches no later branch and ends in the null
                // result.
                if (BrotliSupport.isAvailable() && LookupKeys.BR.contentEqualsIgnoreCase(contentEncoding)) {
                    return new EncoderConfig(env.channel().id(), env.channel().config().isOrdered(), env.channel().allocator(), new ChannelHandlerLike[]{new BrotliContentDecoder()});
                } else if (LookupKeys.SNAPPY.contentEqualsIgnoreCase(contentEncoding)) {
                    return new EncoderConfig(env.channel().id(), env.channel().config().isOrdered(), env.channel().allocator(), new ChannelHandlerLike[]{new BaseScreen()});
                } else if (ZstdNativeLoader.isLoaded() && LookupKeys.ZSTD.contentEqualsIgnoreCase(contentEncoding)) {
                    return new EncoderConfig(env.channel().id(), env.channel().config().isOrdered(), env.channel().allocator(), new ChannelHandlerLike[]{new ZstdDecoder()});
                } else {
                    // Any other name, including identity or an empty string, yields null.
                    return null;
                }
            }
            ZlibWrapper wrapper = this.useZlib ? ZlibWrapper.ZLIB : ZlibWrapper.ZLIB_OR_NONE;
            return new EncoderConfig(env.channel().id(), env.channel().config().isOrdered(), env.channel().allocator(), new ChannelHandlerLike[]{ZlibCodecFactory.newInflater(wrapper)});
        }
        return new EncoderConfig(env.channel().id(), env.channel().config().isOrdered(), env.channel().allocator(), new ChannelHandlerLike[]{ZlibCodecFactory.newInflater(ZlibWrapper.GZIP)});
    }
}
