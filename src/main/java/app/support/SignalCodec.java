package app.support;

import io.netty.util.Signal;

public final class SignalCodec extends KeyedCache<Signal> {

    /**
     * Each id and name pair yields a new Signal whose third argument is null.
     */
    @Override
    protected Signal create(int id, String name) {
        return new Signal(id, name, null);
    }
}
