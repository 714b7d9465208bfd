/*
 * Flow collector that treats each emitted item as a Throwable, converts it with
 * StcErrorMapper.toStcError using a default message resource, and posts the result as an alert
 * event on the fragment. emit casts without checking, so a non-Throwable item throws
 * ClassCastException; each handled item returns Unit.INSTANCE.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public final class SpinningGameErrorCollector implements FlowCollector {
    final StcBaseFragment fragment;

    public SpinningGameErrorCollector(StcBaseFragment fragment) {
        this.fragment = fragment;
    }

    public final Object postError(Throwable error, Continuation continuation) {
        this.fragment.postErrorTypeAlerterEvent(StcErrorMapper.toStcError(error, StringResIds.defaultErrorMessage));
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object object, Continuation continuation) {
        return this.postError((Throwable)object, continuation);
    }
}
