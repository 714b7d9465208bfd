/*
 * Coroutine flow collector that hands each emitted Boolean to the fragment's showProgress and
 * returns Unit.INSTANCE at once, so collection never suspends here.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sa.com.brasafen.ui.eidya.spinninggame.sent.SpinningGameSentItemsFragment;

public final class SentItemsProgressCollector implements FlowCollector {
    final SpinningGameSentItemsFragment fragment;

    public SentItemsProgressCollector(SpinningGameSentItemsFragment fragment) {
        this.fragment = fragment;
    }

    public final Object emitProgress(boolean isLoading, Continuation continuation) {
        fragment.showProgress(isLoading);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A non-Boolean value throws ClassCastException, and a null one throws
        // NullPointerException when it is unboxed.
        return emitProgress((Boolean) value, continuation);
    }
}
