/*
 * Builder that makes StreamDataConsumer objects through AbstractBuilder. create turns a connection
 * plus timeout, ssl and compressed settings into a new StreamDataConsumer. The setter and build
 * overrides only call the superclass and return its result, so chained calls stay typed as
 * CeOptionsBuilder.
 */
package app.support;

public final class CeOptionsBuilder extends AbstractBuilder<StreamDataConsumer, CeOptionsBuilder> {
    public CeOptionsBuilder(Http2Connection connection) {
        super(connection);
    }

    @Override
    public StreamDataConsumer create(
        Http2Connection connection,
        int timeout,
        boolean ssl,
        boolean compressed) throws Exception {
        return new StreamDataConsumer(connection, timeout, ssl, compressed);
    }

    @Override
    public CeOptionsBuilder setTimeout(int timeout) {
        return super.setTimeout(timeout);
    }

    @Override
    public CeOptionsBuilder setSsl(boolean ssl) {
        return super.setSsl(ssl);
    }

    @Override
    public CeOptionsBuilder setCompressed(boolean compressed) {
        return super.setCompressed(compressed);
    }

    @Override
    public StreamDataConsumer build() {
        return super.build();
    }
}
