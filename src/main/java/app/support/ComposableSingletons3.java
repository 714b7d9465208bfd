/*
 * Holds Compose lambdas that are created once, at class load, and shared by every composition that
 * asks for them. Each is made with ComposableLambdaKt.composableLambdaInstance from a fixed
 * integer key, with tracking turned off. Each wraps a block that draws its content by delegating
 * to a singleton. Callers reach the Function3 lambdas through the instance getters, while lambda10
 * is a Function2 and has no getter.
 */
package app.support;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons3 {
    public static final ComposableSingletons3 INSTANCE = new ComposableSingletons3();
    /**
     * The inline blocks ignore the incoming changed flags and call their singleton with 0, then
     * return Unit as Function3 requires.
     */
    public static Function3 lambda9 = ComposableLambdaKt.composableLambdaInstance(-142756966, false, (Function3<LazyGridItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
        ComposableRenderer.INSTANCE.renderItem(scope, composer, 0);
        return Unit.INSTANCE;
    });
    /**
     * Here the singleton GridItemContent3.INSTANCE is itself the block, so no wrapper lambda is
     * needed.
     */
    public static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(2105801219, false, GridItemContent3.INSTANCE);
    public static Function3 lambda7 = ComposableLambdaKt.composableLambdaInstance(233939490, false, (Function3<LazyGridItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
        GridFooterContent.INSTANCE.drawContent(scope, composer, 0);
        return Unit.INSTANCE;
    });
    public static Function3 lambda8 = ComposableLambdaKt.composableLambdaInstance(-1637922239, false, (Function3<LazyGridItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
        GridItemPlaceholder.INSTANCE.Content(scope, composer, 0);
        return Unit.INSTANCE;
    });
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(785183328, false, (Function3<LazyGridItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
        GridItemPlaceholder2.INSTANCE.renderItem(scope, composer, 0);
        return Unit.INSTANCE;
    });
    /**
     * Same pattern as above: GridPlaceholderComposable.instance serves directly as the block.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1086678401, false, GridPlaceholderComposable.instance);
    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(1336427166, false, (Function3<LazyGridItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
        GridItemContent2.INSTANCE.Content(scope, composer, 0);
        return Unit.INSTANCE;
    });
    public static Function3 lambda5 = ComposableLambdaKt.composableLambdaInstance(-1644541448, false, (Function3<LazyGridItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
        GridItemContent.INSTANCE.render(scope, composer, 0);
        return Unit.INSTANCE;
    });
    /**
     * FlowRowContent here, and GameCalendarPreview on the next line, are passed in directly as
     * blocks. GameCalendarPreview is a two-argument Function2.
     */
    public static Function3 lambda6 = ComposableLambdaKt.composableLambdaInstance(-814660893, false, FlowRowContent.INSTANCE);
    public static Function2 lambda10 = ComposableLambdaKt.composableLambdaInstance(-543049681, false, GameCalendarPreview.INSTANCE);

    /**
     * The getters read the public static fields at call time, so any later assignment to a field
     * is what they return.
     */
    public final Function3 getLambda9() {
        return lambda9;
    }

    public final Function3 getLambda4() {
        return lambda4;
    }

    public final Function3 getLambda7() {
        return lambda7;
    }

    public final Function3 getLambda8() {
        return lambda8;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }

    public final Function3 getLambda5() {
        return lambda5;
    }

    public final Function3 getLambda6() {
        return lambda6;
    }
}
