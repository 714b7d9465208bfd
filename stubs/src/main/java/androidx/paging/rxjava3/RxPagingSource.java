package androidx.paging.rxjava3;

import androidx.paging.PagingSource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Single;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for androidx.paging:paging-rxjava3 (not served by a reachable registry): a paging
 * source whose pages come from a Single. load() waits for the Single; when it has already
 * finished on subscription the page is returned at once, otherwise the coroutine resumes with it.
 */
public abstract class RxPagingSource<Key, Value> extends PagingSource<Key, Value> {

    public abstract Single<LoadResult<Key, Value>> loadSingle(LoadParams<Key> params);

    @Override
    public final Object load(LoadParams<Key> params, Continuation<? super LoadResult<Key, Value>> continuation) {
        final AtomicBoolean returned = new AtomicBoolean();
        final AtomicReference<Object> early = new AtomicReference<>();
        final AtomicReference<Throwable> earlyError = new AtomicReference<>();
        final Continuation<? super LoadResult<Key, Value>> resume = IntrinsicsKt.intercepted(continuation);
        loadSingle(params).subscribe(result -> {
            synchronized (returned) {
                if (!returned.get()) {
                    early.set(result);
                    return;
                }
            }
            resume.resumeWith(result);
        }, error -> {
            synchronized (returned) {
                if (!returned.get()) {
                    earlyError.set(error);
                    return;
                }
            }
            resume.resumeWith(ResultKt.createFailure(error));
        });
        synchronized (returned) {
            returned.set(true);
            if (earlyError.get() != null) {
                Throwable error = earlyError.get();
                if (error instanceof RuntimeException) {
                    throw (RuntimeException) error;
                }
                throw new RuntimeException(error);
            }
            if (early.get() != null) {
                return early.get();
            }
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
