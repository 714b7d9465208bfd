/*
 * Negotiates header-declared extensions from within the pipeline. On an outbound
 * PaymentRequestBuilder it asks each ExtensionNegotiator for its offer and adds the offers to the
 * header at LookupKeys2.lookupKey66. On an inbound OptionsBuilder it parses that header, picks a
 * negotiator for each listed entry, installs their handlers after itself, and removes itself.
 * Messages of other types pass through unchanged.
 */
package app.support;

import io.netty.handler.codec.CodecException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class HeaderTransformChain extends DuplexChannelHandler {

    private final List<ExtensionNegotiator> handlers;

    public HeaderTransformChain(ExtensionNegotiator... extensions) {
        // At least one negotiator is required. Their order is fixed here and sets both the order
        // of the offers and the order in which negotiators are tried.
        handlers = Arrays.asList(Preconditions2.checkNonEmpty(extensions, StringTable.decode(55428)));
    }

    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        if (msg instanceof PaymentRequestBuilder) {
            RequestOptions2 request = (RequestOptions2) msg;
            // A request that is not supported goes downstream as it is, and this handler stays in
            // place.
            if (!HeaderValueParser.checkSupported(request.getRequestConfig())) {
                super.write(ctx, msg, promise);
                return;
            }
            String curHeader = request.getRequestConfig().get(LookupKeys2.lookupKey66);
            List<RouteRequest> extensions = new ArrayList<RouteRequest>(handlers.size());
            for (ExtensionNegotiator extensionEncoder : handlers) {
                extensions.add(extensionEncoder.createRequestData());
            }
            // The new offers are joined onto any existing header value and written back, so
            // earlier entries are kept.
            String newHeader = HeaderValueParser.joinHeaders(curHeader, extensions);
            request.getRequestConfig().set((CharSequence) LookupKeys2.lookupKey66, (Object) newHeader);
        }

        super.write(ctx, msg, promise);
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        if (msg instanceof OptionsBuilder) {
            RequestOptions2 response = (OptionsBuilder) msg;
            // A response that is not supported passes through and leaves this handler installed,
            // so a later response is still checked.
            if (!HeaderValueParser.checkSupported(response.getRequestConfig())) {
                super.channelRead(ctx, msg);
                return;
            }
            String curHeader = response.getRequestConfig().get(LookupKeys2.lookupKey66);
            if (curHeader != null) {
                List<RouteRequest> extensions = HeaderValueParser.parse(curHeader);
                List<ApiCallContext> decoders = new ArrayList<ApiCallContext>(extensions.size());
                int rsv = 0;
                for (final RouteRequest extension : extensions) {
                    ApiCallContext decoder = null;
                    Iterator<ExtensionNegotiator> extensionDecoders = handlers.iterator();
                    // Negotiators are tried in constructor order and the first non-null accept
                    // wins; later negotiators are not asked about this entry.
                    while (decoder == null && extensionDecoders.hasNext()) {
                        ExtensionNegotiator conf = extensionDecoders.next();
                        decoder = conf.accept(extension);
                    }
                    // rsv collects the status bits of accepted decoders. An entry no negotiator
                    // accepts, or one whose bits overlap an earlier decoder's, fails the whole
                    // header: statuses 4 then 4 give 4&4=4, a conflict, while 4 then 2 leave rsv
                    // at 6.
                    if (decoder == null || (decoder.getStatus() & rsv) != 0) {
                        throw new CodecException(
                                StringTable.decode(55429)
                                        + curHeader + "\"");
                    }
                    rsv |= decoder.getStatus();
                    decoders.add(decoder);
                }

                // Each addAfter inserts directly after this handler. For one decoder the session
                // handler therefore ends up ahead of the request handler, and each later decoder's
                // pair lands before the earlier pairs.
                for (ApiCallContext decoder : decoders) {
                    ExtensionDecoderBase request = decoder.getRequest();
                    HandlerConfig response2 = decoder.getSession();
                    ctx.pipeline().addAfter(ctx.name(),
                            request.getClass().getName(), request);
                    ctx.pipeline().addAfter(ctx.name(),
                            response2.getClass().getName(), response2);
                }
            }
            // After the first supported response this handler removes itself, whether or not the
            // header was present, so negotiation runs once; the message still continues
            // downstream.
            ctx.pipeline().remove(ctx.name());
        }
        super.channelRead(ctx, msg);
    }
}
