package sa.com.brasafen.core.arch;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of a CoordinatorFragment: the fragment observes its loader, error and message live
 * data, runs beforeInit in the activity's scope, then init with itself as the lifecycle owner,
 * and onDestroy when it goes away.
 */
public abstract class FlowCoordinatorViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loaderLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessageLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    /** The fragment that last ran init; cleared by onDestroy. */
    public LifecycleOwner lifecycleOwner;
    /** The screen's callbacks, set by the fragment once it observes this view model. */
    public Object viewListener;

    public void beforeInit() {
    }

    public void init(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public void onDestroy(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            lifecycleOwner = null;
        }
    }

    public void setViewListener(Object listener) {
        viewListener = listener;
    }
}
