/*
 * Flow collector that passes each emitted Status to the view model's suspending setNafathStatus.
 */
package app.support;

import io.swagger.client.models.nafath.Status;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import sa.com.brasafen.ui.nafath.app.AppNafathViewModel;

public final class NafathStatusCollector2 implements FlowCollector {
    final AppNafathViewModel viewModel;

    public NafathStatusCollector2(AppNafathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final Object emitStatus(Status status, Continuation $completion) {
        Object setNafathStatus = this.viewModel.setNafathStatus(status, $completion);
        // Passes the coroutine-suspended marker through when setNafathStatus suspends; in every
        // other case it returns Unit, as a completed suspend call does.
        return setNafathStatus == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? setNafathStatus : Unit.INSTANCE;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The flow must emit Status values; any other type fails this cast.
        return emitStatus((Status) obj, continuation);
    }
}
