package app.support;

import io.netty.handler.timeout.IdleState;

/**
 * The IdleSetting kind behind IdleSetting's shared constants, one per idle state and enabled flag.
 */
final class IdleSettingImpl extends IdleSetting {

    IdleSettingImpl(IdleState state, boolean enabled) {
        super(state, enabled);
    }
}
