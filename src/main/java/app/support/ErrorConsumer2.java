/*
 * An RxJava error consumer that forwards each Throwable it receives into a MutableLiveData through
 * postValue. Observers therefore get the error on the main thread whichever thread emitted it.
 * accept only delegates to postError.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer2 implements Consumer<Throwable> {

    final MutableLiveData liveData;
    public ErrorConsumer2(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    public final void postError(Throwable error) {
        this.liveData.postValue(error);
    }

    @Override
    public void accept(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {
        ErrorConsumer2.this.postError(throwable);
    }
}
