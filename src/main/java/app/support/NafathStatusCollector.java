/*
 * Flow collector that forwards each emitted Status to AppNafathViewModel.setNafathStatusEnum,
 * passing the coroutine continuation along.
 */
package app.support;

import io.swagger.client.models.nafath.Status;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sa.com.brasafen.ui.nafath.app.AppNafathViewModel;

public final class NafathStatusCollector implements FlowCollector {
    public NafathStatusCollector(AppNafathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public Object emit(Object o, @NotNull Continuation $completion) {
        // Each element is cast to Status, so an element of any other non-null type throws
        // ClassCastException.
        return this.emitStatus((Status) o, $completion);
    }

    @Nullable
    public final Object emitStatus(@Nullable Status obj, @NotNull Continuation $completion) {
        Object result = viewModel.setNafathStatusEnum(obj,$completion);
        // When the view-model call suspends, the COROUTINE_SUSPENDED marker is returned so the
        // caller suspends too. Otherwise Unit signals that emit has finished.
        if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()){
            return result;
        }

        return Unit.INSTANCE;
    }

    final AppNafathViewModel viewModel;
}
