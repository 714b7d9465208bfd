/*
 * Flow that wraps an upstream flow. On collect, it wraps the downstream collector and the
 * transform in a FawazeerSettingsCollector and has the upstream collect into that, so each
 * collection passes through the transform.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow4 implements Flow {
    final Flow upstream;
    final FawazeerMapperFactory transform;

    /** Собирает обёртку над исходным потоком и преобразованием. */
    public TransformedFlow4(Flow upstream, FawazeerMapperFactory transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    /** Подключает коллектор к исходному потоку через декоратор преобразования. */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new FawazeerSettingsCollector(collector, this.transform), continuation);
        // A suspended upstream result is returned as is, so the coroutine can resume later.
        // Otherwise the finished collection returns Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
