/*
 * Function0 adapter that runs the wrapped function, discards its result and always returns
 * Unit.INSTANCE.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkWrapper implements Function0 {
    final Function0 delegate;

    ThunkWrapper(Function0 function) {
        this.delegate = function;
    }

    public final void invokeDelegate() {
        this.delegate.invoke();
    }

    @Override
    public Object invoke() {
        this.invokeDelegate();
        return Unit.INSTANCE;
    }
}
