/*
 * Singleton that holds one composable lambda wrapping IconComposable2.INSTANCE, created once when
 * the class loads and returned by getLambda.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class IconComposableSingletons {
    public static final IconComposableSingletons INSTANCE = new IconComposableSingletons();
    public static Function2 lambda = ComposableLambdaKt.composableLambdaInstance(41411409, false, IconComposable2.INSTANCE);

    public final Function2 getLambda() {
        return lambda;
    }
}
