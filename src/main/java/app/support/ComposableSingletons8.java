/*
 * Holds three Compose lambdas that are created once, when the class is initialised, and shared by
 * every caller through static fields. Each lambda is built by composableLambdaInstance with its
 * own fixed key and tracked set to false. Only firstLambda has a getter.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons8 {
    public static final ComposableSingletons8 INSTANCE = new ComposableSingletons8();

    public static Function2 firstLambda;
    public static Function2 secondLambda;
    public static Function2 thirdLambda;

    static {
        // The fixed integer keys tell the three lambda instances apart.
        firstLambda = ComposableLambdaKt.composableLambdaInstance(766026877, false, ImageComposable3.INSTANCE);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-2055286664, false, MessageDialogContent.INSTANCE);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-389481727, false, CallVerificationScreen.INSTANCE);
    }

    public final Function2 getFirstLambda() {
        return firstLambda;
    }

}
