/*
 * Holds two composable lambda singletons, built once at class load with fixed keys and tracking
 * turned off, wrapping StringResourceContent2 and ComposableAction; each getter returns its static
 * field.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdas2 {
    public static final ComposeLambdas2 INSTANCE = new ComposeLambdas2();

    public static Function2 primaryLambda = ComposableLambdaKt.composableLambdaInstance(533917637, false, StringResourceContent2.INSTANCE);

    public static Function2 secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1733144518, false, ComposableAction.INSTANCE);

    public final Function2 getPrimaryLambda() {
        return primaryLambda;
    }

    public final Function2 getSecondaryLambda() {
        return secondaryLambda;
    }
}
