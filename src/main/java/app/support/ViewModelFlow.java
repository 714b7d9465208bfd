/*
 * Flow that wraps an upstream flow and, on each collect, puts a CountrySearchCollector built from
 * the downstream collector and the KycHighRiskCustomersViewModel between them. Upstream values
 * therefore reach the caller only through that collector, which also holds the view model.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import sa.com.brasafen.ui.fragment.profile.KycHighRiskCustomersViewModel;

public final class ViewModelFlow implements Flow {
    final Flow upstream;
    final KycHighRiskCustomersViewModel viewModel;

    public ViewModelFlow(Flow upstream, KycHighRiskCustomersViewModel viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollector newFlowCollector = new CountrySearchCollector(collector, this.viewModel);
        Object result = this.upstream.collect(newFlowCollector, continuation);
        // Passes the coroutine suspension marker straight back so the caller suspends; any other
        // result means collection ended and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
