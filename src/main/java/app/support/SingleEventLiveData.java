/*
 * LiveData that delivers each value set to at most one observer callback. setValue raises the
 * pending flag, and a wrapped observer runs only if it can atomically clear that flag. A value set
 * before observe is still delivered when the new observer first receives the current value.
 */
package app.support;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEventLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    private void dispatchIfPending(Observer<? super T> observer, T obj) {
        if (this.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        // Observers that share the flag compete for it, so only one of them receives each value;
        // this line only logs a warning.
        if (hasActiveObservers()) {
            Log.w(StringTable.decode(84193), StringTable.decode(84194));
        }
        super.observe(lifecycleOwner, obj -> dispatchIfPending(observer, obj));
    }

    @Override
    public void setValue(T obj) {
        // postValue also arrives here, because MutableLiveData applies posted values through
        // setValue on the main thread.
        this.pending.set(true);
        super.setValue(obj);
    }
}
