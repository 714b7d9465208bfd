/*
 * Holds one Compose lambda, built once at class load from ContentLambda.INSTANCE with a fixed key
 * and tracking off, plus a singleton whose getter returns that static field.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaHolder {
    /**
     * Public and not final, so reassigning it changes what every later getComposableLambda call
     * returns.
     */
    public static Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(-903465912, false, ContentLambda.INSTANCE);

    public static final ComposableLambdaHolder INSTANCE;

    public final Function2 getComposableLambda() {
        return composableLambda;
    }

    static {
        ComposableLambdaHolder holder = new ComposableLambdaHolder();
        INSTANCE = holder;
    }
}
