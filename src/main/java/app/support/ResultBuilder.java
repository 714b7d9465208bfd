package app.support;

import io.netty.handler.codec.http2.Http2Headers;

/**
 * Extends ConfigurableValue with accessors for count, index, headers and payload, plus setters
 * that return builders.
 */
public interface ResultBuilder extends ConfigurableValue {
    int getCount();

    ConfigurableValue withOptionsView(Item list);

    Item getHeaders();

    int getIndex();

    Http2Headers getPayload();

    ResultBuilder setValue(Item list);
}
