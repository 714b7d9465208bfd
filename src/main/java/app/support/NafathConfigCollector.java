/*
 * Flow collector that forwards each collected Status into the view model's shared flow. emit casts
 * the value and delegates to emitStatus. That method follows the Kotlin continuation convention:
 * it returns the suspended marker when the shared flow's emit suspends, and Unit otherwise.
 */
package app.support;

import io.swagger.client.models.nafath.Status;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import sa.com.brasafen.ui.nafath.app.AppNafathViewModel;

public final class NafathConfigCollector implements FlowCollector {

    final AppNafathViewModel viewModel;

    public NafathConfigCollector(AppNafathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final Object emitStatus(Status status, Continuation continuation) {
        Object result = viewModel.get_nafathConfigResponseSharedFlow().emit(status, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        // A value that is not a Status throws ClassCastException here.
        return emitStatus((Status) o, continuation);
    }
}
