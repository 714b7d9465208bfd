/*
 * Wraps a Kotlin Function0. invoke runs the wrapped function, discards its return value and always
 * returns Unit.INSTANCE.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Function0Adapter implements Function0 {
    final Function0 function;

    public Function0Adapter(Function0 function) {
        this.function = function;
    }

    final public void invokeFunction() {
        this.function.invoke();
    }

    @Override
    public Object invoke() {
        this.invokeFunction();
        return Unit.INSTANCE;
    }
}
