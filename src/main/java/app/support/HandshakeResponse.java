package app.support;

/**
 * An HTTP response together with its whole body. The setters and the reference counting methods
 * return the full response, so chained calls keep this type.
 */
public interface HandshakeResponse extends OptionsBuilder, RetainableContentHolder {

    default HttpResponseStatus status() {
        return getConfig();
    }

    @Override
    HandshakeResponse withOptions(HttpResponseStatus status);

    @Override
    HandshakeResponse withSettings(HttpVersion version);

    @Override
    HandshakeResponse copy();

    @Override
    HandshakeResponse duplicate();

    @Override
    HandshakeResponse retainedDuplicate();

    @Override
    HandshakeResponse retain();

    @Override
    HandshakeResponse retain(int increment);

    @Override
    HandshakeResponse touch();

    @Override
    HandshakeResponse touch(Object hint);
}
