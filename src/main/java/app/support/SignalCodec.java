package app.support;

import io.netty.util.Signal;

public final class SignalCodec extends KeyedCache<Signal> {

    /**
     * Each name yields netty's Signal of that name (its constructor is private: netty's own pool
     * gives the id).
     */
    @Override
    protected Signal create(int id, String name) {
        return Signal.valueOf(name);
    }
}
