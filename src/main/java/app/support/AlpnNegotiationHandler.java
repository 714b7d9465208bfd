/*
 * Switches an HTTP/1.1 connection to another protocol when a request asks for it through its
 * Upgrade and Connection headers. decode forwards unchanged every message that is not an
 * acceptable upgrade request. It gathers an upgrade request into a FullRequest and hands it to
 * tryNegotiate. tryNegotiate picks an offered token, checks the headers, writes a 101 response,
 * starts source, lets the negotiator write, removes this handler and fires the request on. The
 * negotiated flag carries state between decode calls while a request is being gathered.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AlpnNegotiationHandler extends MessageDecoderBase {
    private final ProtocolSource source;
    private final CharSequenceResolver providers;
    private final PairProvider allocator;
    private final PairProvider bufAllocator;
    /**
     * True while a request that asked to upgrade is being gathered; decode clears it once
     * aggregation yields a complete request.
     */
    private boolean negotiated;

    public AlpnNegotiationHandler(ProtocolSource source, CharSequenceResolver providers) {
        this(source, providers, 0, TextOptions.getBounded(), TextOptions.getUnbounded());
    }

    public AlpnNegotiationHandler(ProtocolSource source,
                                         CharSequenceResolver providers, int maxContentLength) {
        this(source, providers, maxContentLength, TextOptions.getBounded(),
                TextOptions.getUnbounded());
    }

    public AlpnNegotiationHandler(ProtocolSource source,
                                         CharSequenceResolver providers, int
                                                 maxContentLength, PairProvider allocator, PairProvider bufAllocator) {
        super(maxContentLength);
        // Null arguments are rejected by Preconditions2.checkNotNull before the fields are set.
        this.source = Preconditions2.checkNotNull(source, StringTable.decode(21046));
        this.providers = Preconditions2.checkNotNull(providers, StringTable.decode(21047));
        this.allocator = Preconditions2.checkNotNull(allocator, StringTable.decode(21048));
        this.bufAllocator = Preconditions2.checkNotNull(bufAllocator, StringTable.decode(21049));
    }

    public AlpnNegotiationHandler(ProtocolSource source,
                                         CharSequenceResolver providers, int maxContentLength, boolean validateHeaders) {
        this(source, providers, maxContentLength, TextOptions.getBounded().withMode(validateHeaders),
                TextOptions.getUnbounded().withMode(validateHeaders));
    }

    /**
     * Whitespace is dropped anywhere, even inside a token, and each comma ends a token. For " a, b
     * c,,d, " the result is ["a", "bc", "", "d"]: an empty piece between two commas is kept, a
     * trailing empty piece is not, and empty input gives an empty list.
     */
    private static List<CharSequence> splitCommaList(CharSequence raw) {
        StringBuilder stringBuilder = new StringBuilder(raw.length());
        List<CharSequence> list = new ArrayList<CharSequence>(4);
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (Character.isWhitespace(c)) {
                continue;
            }
            if (c == ',') {
                list.add(stringBuilder.toString());
                stringBuilder.setLength(0);
            } else {
                stringBuilder.append(c);
            }
        }
        if (stringBuilder.length() > 0) {
            list.add(stringBuilder.toString());
        }
        return list;
    }

    private boolean tryNegotiate(ChannelContext3 ctx, FullRequest msg) {
        HeaderWriter negotiator = null;
        List<CharSequence> protocols =
                splitCommaList(msg.headers().get(LookupKeys2.UPGRADE));
        CharSequence negotiatedProtocol = null;
        int N = protocols.size();
        for (int i = 0; i < N; ++i) {
            negotiatedProtocol = protocols.get(i);
            negotiator = this.providers.resolve(negotiatedProtocol);
            if (negotiator != null) {
                break;
            }
        }
        if (negotiator == null) {
            return false;
        }
        // Each Connection value may itself be a comma list, so all values are joined and split
        // again; values ["x", "y, z"] join to "x,y, z" and split to ["x", "y", "z"].
        List<String> upgrades = msg.headers().getAllAsString(LookupKeys2.CONNECTION);
        if (upgrades == null || upgrades.isEmpty()) {
            return false;
        }
        StringBuilder upgradeTokens = new StringBuilder(upgrades.size() * 10);
        for (CharSequence cs : upgrades) {
            upgradeTokens.append(cs).append(',');
        }
        // Drops the trailing comma; upgrades is non-empty here, so the length is at least 1.
        upgradeTokens.setLength(upgradeTokens.length() - 1);
        Collection<CharSequence> authorities = negotiator.getHeaderNames();
        List<CharSequence> upgradeList = splitCommaList(upgradeTokens);
        // The Connection list must name the UPGRADE token and, as CharSequenceLists.contains
        // judges, the header names the negotiator requires.
        if (!CharSequenceLists.contains(upgradeList, LookupKeys2.UPGRADE) ||
                !CharSequenceLists.contains(upgradeList, authorities)) {
            return false;
        }
        for (CharSequence csn : authorities) {
            if (!msg.headers().contains(csn)) {
                return false;
            }
        }
        FullResponse response = this.buildRequest(negotiatedProtocol);
        // The negotiator may refuse here; returning false leaves the pipeline and channel as they
        // were.
        if (!negotiator.tryWriteHeaders(ctx, msg, response.headers())) {
            return false;
        }
        // The wrapper holds one reference for this method, dropped in finally on every exit;
        // retain() before fireChannelRead gives the next handler its own.
        RetainableNegotiation retainedPromise =
                new RetainableNegotiation(negotiatedProtocol, msg);
        try {
            // The 101 response is queued first, then source and negotiator switch the channel,
            // then this handler leaves the pipeline before the request is fired to the handlers
            // after it.
            ChannelFutureExt writePromise = ctx.writeAndFlush(response);
            this.source.start(ctx);
            negotiator.writeHeaders(ctx, msg);
            ctx.pipeline().remove(this);
            ctx.fireChannelRead(retainedPromise.retain());
            writePromise.addListener2(CompletionListener2.CLOSE_ON_FAILURE);
        } finally {
            retainedPromise.release();
        }
        return true;
    }

    private HandshakeResponse buildRequest(CharSequence token) {
        HandshakeRequest request = new HandshakeRequest(
                HttpVersion.HTTP_1_1, HttpResponseStatus.SWITCHING_PROTOCOLS,
                BufferFactory6.DEFAULT, this.allocator, this.bufAllocator);
        request.headers().set(LookupKeys2.CONNECTION, LookupKeys.UPGRADE_TOKEN);
        request.headers().set(LookupKeys2.UPGRADE, token);
        return request;
    }

    @Override
    protected void decode(ChannelContext3 ctx, LegacyProvider msg, List<Object> out) throws Exception {
        // Before an upgrade starts, only a PaymentRequestBuilder with an UPGRADE header that
        // acceptsRequest approves is kept; any other message is retained and forwarded unchanged.
        if (!this.negotiated) {
            if (msg instanceof PaymentRequestBuilder) {
                PaymentRequestBuilder request = (PaymentRequestBuilder) msg;
                if (request.headers().contains(LookupKeys2.UPGRADE) &&
                        this.acceptsRequest(request)) {
                    this.negotiated = true;
                } else {
                    ReferenceCounts.retain(msg);
                    ctx.forward(msg);
                    return;
                }
            } else {
                ReferenceCounts.retain(msg);
                ctx.forward(msg);
                return;
            }
        }
        FullRequest request;
        if (msg instanceof FullRequest) {
            request = (FullRequest) msg;
            ReferenceCounts.retain(msg);
            out.add(msg);
        } else {
            super.decode(ctx, msg, out);
            if (out.isEmpty()) {
                return;
            }
            // Cleared so the message after this aggregated request is checked afresh.
            this.negotiated = false;
            request = (FullRequest) out.get(0);
        }
        // A successful switch already sent the request on through fireChannelRead, so out is
        // emptied to avoid passing it twice.
        if (this.tryNegotiate(ctx, request)) {
            out.clear();
        }
    }

    protected boolean acceptsRequest(PaymentRequestBuilder msg) {
        return true;
    }
}
