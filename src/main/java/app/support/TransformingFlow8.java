/*
 * Flow that wraps each collector in a StreakAwardMappingCollector built with the given
 * FawazeerMapperFactory. Upstream values therefore reach the caller only after passing through
 * that collector.
 */
package app.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that passes the upstream values through a transforming collector.
 *
 */
public final class TransformingFlow8 implements Flow {
    
    final Flow upstream;
    final FawazeerMapperFactory transform;
    
    /**
     * Constructor.
     *
     * @param upstream the source flow
     * @param transform the transformer
     */
    public TransformingFlow8(Flow upstream, FawazeerMapperFactory transform) {
        this.upstream = upstream;
        this.transform = transform;
    }
    
    @Override
    @Nullable
    public Object collect(@NonNull FlowCollector collector, @NonNull Continuation continuation) {
        // Collection runs on the caller's continuation. If upstream suspends, the suspension
        // marker is returned unchanged so the coroutine machinery resumes later; otherwise
        // collection has finished and Unit is returned.
        Object result = this.upstream.collect(new StreakAwardMappingCollector(collector, this.transform), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
}
