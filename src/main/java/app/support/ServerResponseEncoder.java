package app.support;

import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpStatusClass;

/**
 * Stands in for netty's HttpServerCodec.HttpServerResponseEncoder: the server codec's response
 * encoder, which takes the method of the request each response answers from the decoder's queue
 * (a HEAD response has no content; a successful CONNECT response drops Transfer-Encoding). The
 * server codec names it ConnectionStateHandler, the name the HTTP/2 priority listener holds.
 */
final class ServerResponseEncoder extends StatusAwareEncoder {
    final ConnectionHandler owner;
    private HttpMethod method;

    ServerResponseEncoder(ConnectionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void setChunked(OptionsBuilder msg, boolean isAlwaysEmpty) {
        if (!isAlwaysEmpty && HttpMethod.CONNECT.equals(method)
                && msg.getConfig().getStatusClass() == HttpStatusClass.SUCCESS) {
            // Stripping Transfer-Encoding: a 2xx answer to CONNECT has none (RFC 7230 3.3.1).
            msg.getHeaders().remove(HttpHeaderNames.TRANSFER_ENCODING);
            return;
        }
        super.setChunked(msg, isAlwaysEmpty);
    }

    @Override
    public boolean isChunkedMessage(OptionsBuilder msg) {
        method = owner.pendingWrites.poll();
        return HttpMethod.HEAD.equals(method) || super.isChunkedMessage(msg);
    }
}
