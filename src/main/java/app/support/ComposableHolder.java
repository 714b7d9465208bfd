/*
 * A singleton that holds one Compose lambda, created when the class loads by wrapping
 * IconComposable.INSTANCE. getLambda returns whatever the static field holds at the time of the
 * call.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableHolder {
    public static final ComposableHolder INSTANCE = new ComposableHolder();
    public static Function2 lambda = ComposableLambdaKt.composableLambdaInstance(1038594913, false, IconComposable.INSTANCE);

    public final Function2 getLambda() {
        return lambda;
    }
}
