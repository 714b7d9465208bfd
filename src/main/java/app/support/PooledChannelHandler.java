/*
 * Extends CombinedHandler with ResponseDecoderBase as its inbound type and UrlWriter as its
 * outbound type. The main constructor installs a ContinueResponseHandler built from a
 * CodecConfigBuilder as the inbound side and a ReadLimitHandler as the outbound side. Every other
 * constructor only fills a builder and funnels into that one. As a subscription listener, it
 * switches the outbound handler's reading flag on when subscribed and removes itself from the
 * subscriber's pipeline when unsubscribed. setWritable and isWritable forward to the inbound
 * handler's single-decode mode.
 */
package app.support;

import io.netty.handler.codec.http.HttpMethod;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

public final class PooledChannelHandler extends CombinedHandler<ResponseDecoderBase, UrlWriter>
        implements SubscriptionListener {

    static {
        // The static initialiser calls NativeBridge.init with this class once, at class load,
        // before any constructor runs.
        NativeBridge.init(PooledChannelHandler.class, 1250);
    }

    /**
     * These are compile-time constants fixed to false. Code in other classes that reads them has
     * the value inlined, so changing one requires recompiling those classes as well.
     */
    public static final boolean TRACE_ENABLED = false;



    public static final boolean LEAK_CHECK = false;


    /**
     * Receives the main constructor's second argument. It is true only through the constructors
     * that take allowDuplicateChunkSizes or parseHeadersSequentially; every other constructor
     * passes false.
     */
    final boolean ownsBuffers;

    /**
     * This queue, requestCounter and paused are never touched inside this class. They are
     * package-visible, so any reader or writer lives in other classes of app.support.
     */
    final Queue<HttpMethod> pendingWrites = new ArrayDeque<>();

    /**
     * Starts at zero and updates atomically, so several threads can change it without extra
     * locking.
     */
    final AtomicLong requestCounter = new AtomicLong();

    /**
     * A plain field defaulting to false, with none of the atomic or volatile guarantees that
     * requestCounter has.
     */
    boolean paused;


    /**
     * Set last in the main constructor. Constructors with a strictMode parameter pass it straight
     * through; the rest pass false.
     */
    final boolean strictMode;

    /**
     * Relies on the main constructor having installed a ReadLimitHandler as the outbound side,
     * since the cast would fail otherwise. The subscriber argument is not used.
     */
    @Override
    public void onSubscribed(ChannelContext3 subscriber) {
        ((ReadLimitHandler) outboundHandler()).reading = true;
    }

    @Override
    public void onUnsubscribed(ChannelContext3 subscriber) {
        // Removing this handler takes both the inbound and outbound halves out of the subscriber's
        // pipeline at once.
        subscriber.pipeline().remove(this);
    }

    public PooledChannelHandler() {
        // Uses a fresh CodecConfigBuilder left at its own defaults, with false for both
        // ownsBuffers and strictMode.
        this(new CodecConfigBuilder(), false, false);
    }


    /**
     * Arguments map by position: maxInitialLineLength sets the trailer length, maxChunkSize the
     * initial length and maxHeaderSize the header size.
     */
    public PooledChannelHandler(int maxInitialLineLength, int maxChunkSize, int maxHeaderSize) {
        this(new CodecConfigBuilder()
                      .setMaxTrailerLength(maxInitialLineLength)
                      .setMaxInitialLength(maxChunkSize)
                      .setMaxHeaderSize(maxHeaderSize),
              false,
              false);
    }

    /**
     * Uses the same three-int mapping as above, passes strictMode through and keeps ownsBuffers
     * false.
     */
    public PooledChannelHandler(
            int maxInitialLineLength,
            int maxChunkSize,
            int maxHeaderSize,
            boolean strictMode) {
        this(new CodecConfigBuilder()
                        .setMaxTrailerLength(maxInitialLineLength)
                        .setMaxInitialLength(maxChunkSize)
                        .setMaxHeaderSize(maxHeaderSize),
                false,
                strictMode);
    }

    /**
     * Adds allowDuplicateContentLengths, which is passed to setAllowTrailers.
     */
    @Deprecated
    public PooledChannelHandler(
            int maxInitialLineLength,
            int maxChunkSize,
            int maxHeaderSize,
            boolean strictMode,
            boolean allowDuplicateContentLengths) {
        this(new CodecConfigBuilder()
                .setMaxTrailerLength(maxInitialLineLength)
                .setMaxInitialLength(maxChunkSize)
                .setMaxHeaderSize(maxHeaderSize)
                .setAllowTrailers(allowDuplicateContentLengths),
                false,
                strictMode);
    }

    /**
     * initialBufferSize goes to setChunkLimit, while ownsBuffers stays false.
     */
    @Deprecated
    public PooledChannelHandler(
            int maxInitialLineLength,
            int maxChunkSize,
            int maxHeaderSize,
            boolean strictMode,
            boolean allowDuplicateContentLengths,
            int initialBufferSize) {
        this(new CodecConfigBuilder()
                .setMaxTrailerLength(maxInitialLineLength)
                .setMaxInitialLength(maxChunkSize)
                .setMaxHeaderSize(maxHeaderSize)
                .setAllowTrailers(allowDuplicateContentLengths)
                .setChunkLimit(initialBufferSize),
                false,
                strictMode);
    }

    /**
     * From here on, allowDuplicateChunkSizes becomes ownsBuffers and is not a builder setting.
     */
    @Deprecated
    public PooledChannelHandler(
            int maxInitialLineLength,
            int maxChunkSize,
            int maxHeaderSize,
            boolean strictMode,
            boolean allowDuplicateContentLengths,
            int initialBufferSize,
            boolean allowDuplicateChunkSizes) {
        this(new CodecConfigBuilder()
                        .setMaxTrailerLength(maxInitialLineLength)
                        .setMaxInitialLength(maxChunkSize)
                        .setMaxHeaderSize(maxHeaderSize)
                        .setAllowTrailers(allowDuplicateContentLengths)
                        .setChunkLimit(initialBufferSize),
                allowDuplicateChunkSizes,
                strictMode);
    }

    /**
     * validateHeaders goes to setBoundedMode, and all earlier settings are kept.
     */
    @Deprecated
    public PooledChannelHandler(
            int maxInitialLineLength,
            int maxChunkSize,
            int maxHeaderSize,
            boolean strictMode,
            boolean allowDuplicateContentLengths,
            int initialBufferSize,
            boolean allowDuplicateChunkSizes,
            boolean validateHeaders) {
        this(new CodecConfigBuilder()
                        .setMaxTrailerLength(maxInitialLineLength)
                        .setMaxInitialLength(maxChunkSize)
                        .setMaxHeaderSize(maxHeaderSize)
                        .setAllowTrailers(allowDuplicateContentLengths)
                        .setChunkLimit(initialBufferSize)
                        .setBoundedMode(validateHeaders),
                allowDuplicateChunkSizes,
                strictMode);
    }

    /**
     * allowPartialChunks goes to setAllowSpaces, making this the chain that sets every builder
     * option used by the other constructors.
     */
    @Deprecated
    public PooledChannelHandler(
            int maxInitialLineLength,
            int maxChunkSize,
            int maxHeaderSize,
            boolean strictMode,
            boolean allowDuplicateContentLengths,
            int initialBufferSize,
            boolean allowDuplicateChunkSizes,
            boolean validateHeaders,
            boolean allowPartialChunks) {
        this(new CodecConfigBuilder()
                .setMaxTrailerLength(maxInitialLineLength)
                .setMaxInitialLength(maxChunkSize)
                .setMaxHeaderSize(maxHeaderSize)
                .setAllowTrailers(allowDuplicateContentLengths)
                .setChunkLimit(initialBufferSize)
                .setBoundedMode(validateHeaders)
                .setAllowSpaces(allowPartialChunks),
                allowDuplicateChunkSizes,
                strictMode);
    }


    /**
     * The last boolean becomes ownsBuffers, while the builder is filled exactly as in the
     * five-argument constructor.
     */
    @Deprecated
    public PooledChannelHandler(
            int maxInitialLineLength,
            int maxChunkSize,
            int maxHeaderSize,
            boolean strictMode,
            boolean allowDuplicateContentLengths,
            boolean parseHeadersSequentially) {
        this(new CodecConfigBuilder()
                .setMaxTrailerLength(maxInitialLineLength)
                .setMaxInitialLength(maxChunkSize)
                .setMaxHeaderSize(maxHeaderSize)
                .setAllowTrailers(allowDuplicateContentLengths),
                parseHeadersSequentially,
                strictMode);
    }

    /**
     * Both handler constructors receive this instance while it is still being built. ownsBuffers
     * and strictMode are assigned only after init, so anything those constructors read from this
     * instance sees false for both.
     */
    public PooledChannelHandler(
            CodecConfigBuilder bqConfig,
            boolean ownsBuffers,
            boolean strictMode) {

        init(
                new ContinueResponseHandler(this, bqConfig),
                new ReadLimitHandler(this));


        this.ownsBuffers = ownsBuffers;

        this.strictMode = strictMode;
    }


    /**
     * Forwards to the inbound handler's setSingleDecode, and isWritable reads the same mode back.
     */
    public void setWritable(boolean writable) {
        inboundHandler().setSingleDecode(writable);
    }


    /**
     * Keeps no state here; the answer always comes from the inbound handler.
     */
    public boolean isWritable() {
        return inboundHandler().isSingleDecode();
    }




}
