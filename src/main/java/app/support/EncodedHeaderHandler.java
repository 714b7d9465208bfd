/*
 * Performs the client side of an HTTP/2 upgrade over a channel pipeline. suggest serialises the
 * source's current settings into a URL-safe Base64 header on the outgoing request and returns that
 * header's name. populate, given the handshake response, inserts the sink handler, optionally adds
 * a second handler after the source's own, and then tells the source the upgrade happened. Source
 * and sink are fixed at construction and must be non-null; a constructor given only a bridge uses
 * it as both.
 */
package app.support;

import io.netty.handler.codec.base64.Base64Dialect;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2Settings;
import io.netty.util.collection.CharObjectMap.PrimitiveEntry;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class EncodedHeaderHandler implements TextSuggestionSource {
    /**
     * Shared one-element list that suggest returns to name the single header it set.
     */
    private static final List<CharSequence> contentTypeList = Collections.singletonList(Http2Util.UPGRADE_SETTINGS_HEADER);
    /**
     * Name given to the sink when it joins the pipeline; the convenience constructors pass null
     * here.
     */
    private final String headerName;
    private final SessionBridge source;
    private final ChannelHandlerLike sink;
    private final ChannelHandlerLike fallbackSink;

    public EncodedHeaderHandler(Sender sender, ChannelHandlerLike handler) {
        this(null, sender, handler);
    }

    public EncodedHeaderHandler(SessionBridge bridge) {
        this((String) null, bridge);
    }

    public EncodedHeaderHandler(SessionBridge bridge, MultiplexStreamHandler handler) {
        this(null, bridge, handler);
    }

    public EncodedHeaderHandler(String str, Sender sender, ChannelHandlerLike handler) {
        this(str, sender, handler, null);
    }

    public EncodedHeaderHandler(String str, SessionBridge bridge) {
        this(str, bridge, bridge, null);
    }

    public EncodedHeaderHandler(String str, SessionBridge bridge, MultiplexStreamHandler handler) {
        this(str, bridge, bridge, handler);
    }

    /**
     * Every public constructor ends here: source and sink are null-checked, while the header name
     * and fallback handler are kept as given, null included.
     */
    private EncodedHeaderHandler(String str, SessionBridge bridge, ChannelHandlerLike sink, MultiplexStreamHandler fallbackSink) {
        this.headerName = str;
        this.source = Preconditions2.checkNotNull(bridge, StringTable.decode(60643));
        this.sink = Preconditions2.checkNotNull(sink, StringTable.decode(60644));
        this.fallbackSink = fallbackSink;
    }

    @Override // app.support.TextSuggestionSource
    public CharSequence getText() {
        return Http2Util.UPGRADE_PROTOCOL;
    }

    /**
     * Each setting is written as a 2-byte key followed by a 4-byte value, so the buffer is sized
     * at six bytes per setting; three settings give 18 bytes, which URL-safe Base64 turns into 24
     * characters.
     */
    private CharSequence encodeTokens(ChannelContext3 ctx) {
        Iterator<PrimitiveEntry<Long>> entries;
        Http2Settings headers = this.source.decoder().getStreams();
        int capacity = headers.size() * 6;
        ReferenceCountedBuffer2 buffer = ctx.allocator().buffer(capacity);
        ReferenceCountedBuffer2 encoded = null;
        try {
            Iterator<PrimitiveEntry<Long>> it = headers.entries().iterator();
            while (true) {
                entries = it;
                if (!entries.hasNext()) {
                    break;
                }
                PrimitiveEntry<Long> entry = entries.next();
                buffer.writeShort(entry.key());
                buffer.writeInt(entry.value().intValue());
                it = entries;
            }
            encoded = Base64Encoder.encode2(buffer, Base64Dialect.URL_SAFE);
            String encodedData = encoded.toStringWith(CharsetCoders.charsetFour);
            ReferenceCountUtil.release3(buffer);
            ReferenceCountUtil.release3(encoded);
            return encodedData;
        } catch (Throwable failure) {
            ReferenceCountUtil.release3(buffer);
            ReferenceCountUtil.release3(encoded);
            throw failure;
        }
    }

    @Override // app.support.TextSuggestionSource
    public Collection<CharSequence> suggest(ChannelContext3 ctx, PaymentRequestBuilder builder) {
        // The header value is rebuilt on each call from the source's current settings.
        CharSequence encodedData = encodeTokens(ctx);
        builder.headers().set(Http2Util.UPGRADE_SETTINGS_HEADER, (Object) encodedData);
        return contentTypeList;
    }

    @Override // app.support.TextSuggestionSource
    public void populate(ChannelContext3 ctx, HandshakeResponse response) throws Exception {
        try {
            // The sink is placed right after this handler's context, while the fallback handler
            // goes after the source's context instead.
            ctx.pipeline().addAfter(ctx.name(), this.headerName, this.sink);
            if (this.fallbackSink != null) {
                String name = ctx.pipeline().context(this.source).name();
                ctx.pipeline().addAfter(name, null, this.fallbackSink);
            }
            // Runs only after the handlers are in place.
            this.source.onClientUpgrade();
        } catch (Http2Exception e) {
            ctx.fireExceptionCaught(e);
            ctx.close();
        }
    }
}
