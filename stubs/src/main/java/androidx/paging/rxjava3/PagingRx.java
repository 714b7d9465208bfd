package androidx.paging.rxjava3;

import androidx.paging.Pager;
import androidx.paging.PagingData;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for androidx.paging:paging-rxjava3 (not served by a reachable registry): a pager's
 * pages as a Flowable. Subscribing collects the pager's flow; disposing cancels the collection.
 */
public final class PagingRx {

    private PagingRx() {
    }

    public static <Key, Value> Flowable<PagingData<Value>> getFlowable(Pager<Key, Value> pager) {
        return Flowable.create(emitter -> {
            Job job = FlowKt.launchIn(
                    FlowKt.onEach(pager.getFlow(), (page, continuation) -> {
                        emitter.onNext(page);
                        return Unit.INSTANCE;
                    }),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
            job.invokeOnCompletion(error -> {
                if (error == null) {
                    emitter.onComplete();
                } else if (!(error instanceof java.util.concurrent.CancellationException)) {
                    emitter.onError(error);
                }
                return Unit.INSTANCE;
            });
            emitter.setCancellable(() -> job.cancel(null));
        }, BackpressureStrategy.LATEST);
    }
}
