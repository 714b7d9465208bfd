package app.support;

import io.netty.handler.codec.compression.ZlibWrapper;

public class CompressionCodecFactory extends CodecFactoryBase {
    private final boolean useZlib;

    /**
     * Defaults to useZlib false, so deflate bodies are inflated with ZLIB_OR_NONE.
     */
    public CompressionCodecFactory() {
        this(false);
    }

    public CompressionCodecFactory(boolean useZlib) {
        this.useZlib = useZlib;
    }

    @Override
    public EncoderConfig newContentDecoder(String contentEncoding) throws Exception {
        // Gzip and its alias get a GZIP inflater, and deflate and its alias get a zlib inflater.
        // Brotli and zstd are accepted only when their support is available.
        if (!LookupKeys.gzipEncoding.matches((CharSequence) contentEncoding) && !LookupKeys.gzipAliasEncoding.matches((CharSequence) contentEncoding)) {
            if (!LookupKeys.deflateEncoding.matches((CharSequence) contentEncoding) && !LookupKeys.deflateAliasEncoding.matches((CharSequence) contentEncoding)) {
                // This is tested after gzip and deflate, so the first group that matches an
                // encoding decides its decoder.
                if (BrotliSupport.isAvailable() && LookupKeys.brotliEncoding.matches((CharSequence) contentEncoding)) {
                    return new EncoderConfig(env.getClient().getContext(), env.getClient().getServices().getConfig(), env.getClient().getCodecs(), new ChannelHandlerLike[]{new BrotliContentDecoder()});
                } else if (LookupKeys.baseScreenEncoding.matches((CharSequence) contentEncoding)) {
                    return new EncoderConfig(env.getClient().getContext(), env.getClient().getServices().getConfig(), env.getClient().getCodecs(), new ChannelHandlerLike[]{new BaseScreen()});
                } else if (ZstdNativeLoader.isLoaded() && LookupKeys.zstdEncoding.matches((CharSequence) contentEncoding)) {
                    return new EncoderConfig(env.getClient().getContext(), env.getClient().getServices().getConfig(), env.getClient().getCodecs(), new ChannelHandlerLike[]{new ZstdContentDecoder()});
                } else {
                    // Null means no decoder exists for this encoding.
                    return null;
                }
            }
            // ZLIB_OR_NONE also accepts deflate data without a zlib header, while ZLIB requires
            // the header.
            ZlibWrapper wrapper = this.useZlib ? ZlibWrapper.ZLIB : ZlibWrapper.ZLIB_OR_NONE;
            return new EncoderConfig(env.getClient().getContext(), env.getClient().getServices().getConfig(), env.getClient().getCodecs(), new ChannelHandlerLike[]{ZlibCodecFactory.newInflater(wrapper)});
        }
        return new EncoderConfig(env.getClient().getContext(), env.getClient().getServices().getConfig(), env.getClient().getCodecs(), new ChannelHandlerLike[]{ZlibCodecFactory.newInflater(ZlibWrapper.GZIP)});
    }
}
