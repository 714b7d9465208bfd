/*
 * Declares a client contract in which each operation takes a PaymentRequestBuilder request. The
 * connect variants return MutableContent and query returns a TextBuffer; the remaining members set
 * a timeout, subscribe request data or disconnect. reset and the single-request close are marked
 * deprecated.
 */
package app.support;

import java.nio.charset.Charset;

public interface ClientApi {
    MutableContent connect(PaymentRequestBuilder request, String url);

    MutableContent connectWithTimeout(PaymentRequestBuilder request, String url, long timeout);

    MutableContent connectWithCredentials(PaymentRequestBuilder request, String url, String credentials);

    TextBuffer query(PaymentRequestBuilder request, String url, String filter, String sort,
                     String fields, Charset charset, long timeout);

    @Deprecated
    void reset();

    void setTimeout(long timeout);

    void subscribe(PaymentRequestBuilder request, HttpDataItem requestData);

    void disconnectAll();

    void disconnect(PaymentRequestBuilder request);

    @Deprecated
    void close(PaymentRequestBuilder request);
}
