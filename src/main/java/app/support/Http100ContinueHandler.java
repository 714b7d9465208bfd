/*
 * Protocol handler for 1xx responses and for full requests carrying the header keyed by
 * LookupKeys2.lookupKey37. canHandle returns true only for those two cases. attach swaps a full
 * request's content for a zero-capacity buffer from alloc and removes that header from the result.
 * Any other message type gets null.
 */
package app.support;

import io.netty.handler.codec.http.HttpStatusClass;

public final class Http100ContinueHandler implements ProtocolHandler {

    Http100ContinueHandler() {
        // Prevent outside initialization
    }

    @Override
    public RequestOptions2 attach(Allocator alloc, RequestOptions2 message) {
        if (message instanceof FullRequest) {
            FullRequest full = ((FullRequest) message).withContent(alloc.buffer(0));
            // The header is removed from the object returned by withContent, which is the one
            // handed back.
            full.headers().remove(LookupKeys2.lookupKey37);
            return full;
        } else {
            // Only full requests
            return null;
        }
    }

    @Override
    public boolean canHandle(RequestOptions2 message) {
        if (message instanceof HandshakeResponse) {
            return ((HandshakeResponse) message).status().getStatusClass() == HttpStatusClass.INFORMATIONAL;
        } else if (message instanceof FullRequest) {
            return message.headers().contains(LookupKeys2.lookupKey37);
        }
        return false;
    }

}
