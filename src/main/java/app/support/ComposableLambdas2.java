/*
 * Holds three Compose lambdas that the static initializer creates once, each wrapping a content
 * object under a fixed key. The two Function3 lambdas have getters, while dialogLambda has none
 * and is read through its public static field.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdas2 {
    public static final ComposableLambdas2 instance;
    public static Function3 topAppBarLambda;
    public static Function3 bottomBarLambda;
    public static Function2 dialogLambda;

    static {
        ComposableLambdas2 composableLambdas = new ComposableLambdas2();
        instance = composableLambdas;
        // The second argument is false, so each instance is created with tracking disabled.
        topAppBarLambda = ComposableLambdaKt.composableLambdaInstance(-487330019, false, LazyItemContent2.INSTANCE);
        bottomBarLambda = ComposableLambdaKt.composableLambdaInstance(1881447889, false, TitleSubtitleRow.INSTANCE);
        dialogLambda = ComposableLambdaKt.composableLambdaInstance(-436501924, false, BannerPreview.INSTANCE);
    }

    public final Function3 getBottomBarLambda() {
        return bottomBarLambda;
    }

    public final Function3 getTopAppBarLambda() {
        return topAppBarLambda;
    }
}
