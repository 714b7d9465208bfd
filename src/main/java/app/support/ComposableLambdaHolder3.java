/*
 * Holds two Compose lambdas made by composableLambdaInstance, one wrapping TextComposable4 and one
 * wrapping CardInfoRow, returned by getters on a singleton instance.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaHolder3 {
    public static Function2 defaultLambda;
    public static final ComposableLambdaHolder3 instance = new ComposableLambdaHolder3();
    public static Function2 previewLambda = ComposableLambdaKt.composableLambdaInstance(-1785615733, false, TextComposable4.instance);

    public final Function2 getPreviewLambda() {
        return previewLambda;
    }

    public final Function2 getDefaultLambda() {
        return defaultLambda;
    }

    static {
        // Set in the static initializer, which runs after the field initializers above.
        defaultLambda = ComposableLambdaKt.composableLambdaInstance(1263371112, false, CardInfoRow.INSTANCE);
    }
}
