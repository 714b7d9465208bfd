/*
 * Base fragment that ties a FlowCoordinatorViewModel to its lifecycle. onAttach records the host
 * as a BaseActivity and clears this fragment's ViewModelStore. onCreate then obtains the view
 * model from the subclass, launches beforeInit, calls init, posts a sticky FlowCoordinatorHolder
 * on EventBus and observes the loader, error and message LiveData. onDestroy undoes this by
 * calling the view model's onDestroy and withdrawing the same sticky event. The show and hide
 * helpers forward to the activity.
 */
package sa.com.brasafen.core.arch;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.support.ActionCallback2;
import app.support.BaseActivity;
import app.support.CoroutineDispatchers;
import app.support.FlowCoordinatorHolder;
import app.support.StringTable;

import org.greenrobot.eventbus.EventBus;

public abstract class CoordinatorFragment<VM extends FlowCoordinatorViewModel> extends Fragment {
    /**
     * Set in onAttach; each show and hide helper below calls through it, so they need the fragment
     * attached to a BaseActivity.
     */
    protected BaseActivity activity;
    public VM viewModel;
    /**
     * Holds the sticky event posted in onCreate so that onDestroy removes that exact instance; it
     * is then nulled so a second removal is skipped.
     */
    private FlowCoordinatorHolder viewModelEvent = null;

    /**
     * Each call builds a new provider over this fragment's own ViewModelStore.
     */
    public ViewModelProvider getViewModelProvider() {
        return new ViewModelProvider(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        this.activity = (BaseActivity) this.getActivity();
        ViewModelStore viewModelStore = getViewModelStore();
        // Drops any view models already held in this fragment's store, so ones requested
        // afterwards are created anew.
        viewModelStore.clear();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewModel must be assigned before the lambda launched below and the observers read it.
        viewModel = getViewModel();
        onViewModelCreated(viewModel);
        // beforeInit is launched on the activity's lifecycle scope, not the fragment's; init on
        // the next line is called directly.
        CoroutineDispatchers.INSTANCE
            .launch(LifecycleOwnerKt.getLifecycleScope(requireActivity()), (ActionCallback2) () -> viewModel.beforeInit());
        viewModel.init(this);

        Log.d(StringTable.decode(19129), StringTable.decode(19130));
        viewModelEvent = new FlowCoordinatorHolder(viewModel);
        // Posted sticky so that subscribers registering later still receive the holder wrapping
        // this view model.
        EventBus.getDefault().postSticky(viewModelEvent);

        observeViewModel(viewModel);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        populateUI(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // viewModel.onDestroy runs before the sticky holder is removed from EventBus.
        viewModel.onDestroy(this);

        if (viewModelEvent != null) {
            EventBus.getDefault().removeStickyEvent(viewModelEvent);
            viewModelEvent = null;
        }
        super.onDestroy();
    }

    protected void onViewModelCreated(@NonNull VM viewModel) {
    }

    protected abstract VM getViewModel();

    protected abstract void populateUI(View view);

    protected abstract @LayoutRes int getLayoutResourceId();

    protected void observeViewModel(VM viewModel) {
        // Observers are bound to this fragment as lifecycle owner; a true loader value shows
        // progress and false hides it.
        viewModel.loaderLiveData.observe(this, loaderVisibility -> {
            if (loaderVisibility) {
                showProgress();
            } else {
                hideProgress();
            }
        });

        viewModel.errorMessageLiveData.observe(this, errorMessage -> showErrorMessage(errorMessage));

        viewModel.messageLiveData.observe(this, successMessage -> showMessage(successMessage));
    }

    public void showMessage(String message) {
        // Delegates to the activity with the fixed arguments 5L and 16f.
        activity.onProgress(message, 5L, 16f);
    }

    public void showErrorMessage(String message) {
        activity.onString(message);
    }

    protected void showProgress() {
        // showProgress and hideProgress map to onChanged(true) and onChanged(false) on the
        // activity.
        activity.onChanged(true);
    }

    protected void hideProgress() {
        activity.onChanged(false);
    }
}
