/*
 * Holds two shared Compose lambdas, each built once in the static initializer by
 * composableLambdaInstance with a fixed integer key and tracking turned off. The first wraps
 * StringTextComposable2.INSTANCE and the second forwards the composer and change flags to
 * PlaceholderSection; only the first has a getter.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdas {
    public static final ComposeLambdas INSTANCE = new ComposeLambdas();

    public static Function2 lambda1;
    public static Function2 lambda2;

    public final Function2 getLambda1() {
        return lambda1;
    }

    static {
        lambda1 = ComposableLambdaKt.composableLambdaInstance(
                -1626319416,
                false,
                StringTextComposable2.INSTANCE
        );
        lambda2 = ComposableLambdaKt.composableLambdaInstance(
                1755165457,
                false,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    PlaceholderSectionKt.PlaceholderSection(composer, changed);
                    return Unit.INSTANCE;
                }
        );
    }
}
