/*
 * Flow collector that passes each emitted Boolean to the fragment's showProgress and returns Unit
 * at once, without suspending.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sa.com.brasafen.ui.eidya.spinninggame.received.SpinningGameReceivedFragment;

public final class SpinningProgressCollector implements FlowCollector {
	public SpinningProgressCollector(SpinningGameReceivedFragment spinningGameReceivedFragment) {
		this.fragment = spinningGameReceivedFragment;
	}

	final SpinningGameReceivedFragment fragment;

	public final Object emitProgress(boolean bl, Continuation continuation) {
		fragment.showProgress(bl);
		return Unit.INSTANCE;
	}

	@Override
	public Object emit(Object object, Continuation continuation) {
		// A non-Boolean value throws ClassCastException and null throws NullPointerException on
		// unboxing, before the fragment is called.
		return emitProgress((Boolean)object, continuation);
	}
}
