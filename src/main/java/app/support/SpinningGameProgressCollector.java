/*
 * Flow collector that forwards each emitted Boolean to the fragment's showProgress, so the spinner
 * follows the flow's progress values.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sa.com.brasafen.ui.eidya.spinninggame.summary.SpinningGameSummaryFragment;

public final class SpinningGameProgressCollector implements FlowCollector {
    final SpinningGameSummaryFragment fragment;

    public SpinningGameProgressCollector(SpinningGameSummaryFragment fragment) {
        this.fragment = fragment;
    }

    public final Object emitProgress(boolean progress, Continuation continuation) {
        this.fragment.showProgress(progress);
        // Returns Unit.INSTANCE directly, so collection never suspends here.
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Unboxing the cast Boolean throws NullPointerException if the flow emits null.
        return this.emitProgress((Boolean) value, continuation);
    }
}
