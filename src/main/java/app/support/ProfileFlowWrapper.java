/*
 * Flow that collects source through a ProfileStateCollector built from the downstream collector
 * and the profile view model.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import sa.com.brasafen.ui.eidya.spinninggame.profile.EidyaCreateProfileViewModel;

public final class ProfileFlowWrapper implements Flow {
    final Flow source;
    final EidyaCreateProfileViewModel viewModel;

    public ProfileFlowWrapper(Flow source, EidyaCreateProfileViewModel viewModel) {
        this.source = source;
        this.viewModel = viewModel;
    }

    @Override
    public Object collect(FlowCollector $completion, Continuation continuation) {
        Flow flow = this.source;
        Object object = flow.collect(new ProfileStateCollector($completion, this.viewModel), continuation);
        // If collecting the source suspended, the suspension marker goes back to the caller so the
        // coroutine can resume later; otherwise collection has finished and Unit is returned.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
