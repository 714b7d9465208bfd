/*
 * Wraps an upstream Flow so that collecting it hands the upstream a CountriesCollector built from
 * the downstream collector and the view model. collect returns the coroutine suspension marker
 * when the upstream suspends, and Unit otherwise.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import sa.com.brasafen.ui.fragment.profile.KycHighRiskCustomersViewModel;

public final class KycFlowWrapper implements Flow {

    final Flow upstream;
    final KycHighRiskCustomersViewModel viewModel;

    public KycFlowWrapper(Flow upstream, KycHighRiskCustomersViewModel viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new CountriesCollector(collector, viewModel), continuation);
        return (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? result : Unit.INSTANCE;
    }
}
