/*
 * Restart lambda for a composable: it captures the eighteen arguments of one renderFieldsWithFlags
 * call plus two flag masks. On each invoke(composer, changed) it calls renderFieldsWithFlags again
 * with the same arguments and the Composer it is given. The arguments form six groups of text,
 * flag and callback; four of the callbacks take one argument (Function1) and two take none
 * (Function0). Both masks are re-derived on every call, so repeated invocations pass the same
 * values.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the composable with its captured arguments.
 */
public final class ComposableInvoker implements Function2 {
    public final String firstText;
    public final boolean firstFlag;
    public final Function1 onFirstChange;
    public final String secondText;
    public final boolean secondFlag;
    public final Function1 onSecondChange;
    public final String thirdText;
    public final boolean thirdFlag;
    public final Function0 onThirdClick;
    public final String fourthText;
    public final boolean fourthFlag;
    public final Function0 onFourthClick;
    public final String fifthText;
    public final boolean fifthFlag;
    public final Function1 onFifthChange;
    public final String sixthText;
    public final boolean sixthFlag;
    public final Function1 onSixthChange;
    /**
     * Both masks go through updateChangedFlags on every re-invocation, the first with its force bit
     * set, as Compose's restart lambdas pass them.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores each argument as given; every field is final and set only here.
     */
    public ComposableInvoker(String firstText, boolean firstFlag, Function1 onFirstChange, String secondText,
            boolean secondFlag, Function1 onSecondChange, String thirdText, boolean thirdFlag, Function0 onThirdClick,
            String fourthText, boolean fourthFlag, Function0 onFourthClick, String fifthText, boolean fifthFlag,
            Function1 onFifthChange, String sixthText, boolean sixthFlag, Function1 onSixthChange, int changedFlags,
            int defaultFlags) {
        this.firstText = firstText;
        this.firstFlag = firstFlag;
        this.onFirstChange = onFirstChange;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
        this.onSecondChange = onSecondChange;
        this.thirdText = thirdText;
        this.thirdFlag = thirdFlag;
        this.onThirdClick = onThirdClick;
        this.fourthText = fourthText;
        this.fourthFlag = fourthFlag;
        this.onFourthClick = onFourthClick;
        this.fifthText = fifthText;
        this.fifthFlag = fifthFlag;
        this.onFifthChange = onFifthChange;
        this.sixthText = sixthText;
        this.sixthFlag = sixthFlag;
        this.onSixthChange = onSixthChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * composer must be a Composer and changed a boxed Integer, or the casts throw
     * ClassCastException. The call returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The captured values go back in constructor order, plus the given Composer and both
        // masks; e.g. changedFlags 6 becomes 6 | 1 = 7 before updateChangedFlags, while
        // defaultFlags goes in unchanged.
        RemittanceAdditionalInfoScreen2Kt.renderFieldsWithFlags(this.firstText, this.firstFlag, this.onFirstChange,
                this.secondText, this.secondFlag, this.onSecondChange, this.thirdText, this.thirdFlag,
                this.onThirdClick, this.fourthText, this.fourthFlag, this.onFourthClick, this.fifthText,
                this.fifthFlag, this.onFifthChange, this.sixthText, this.sixthFlag, this.onSixthChange,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        // Unit.INSTANCE is what a Kotlin caller of this Function2 expects back.
        return Unit.INSTANCE;
    }
}
