/*
 * Base class for coordinator fragments that wires an optional app bar and a top padding value into
 * each created view. onAttach caches the host activity, which onNavigationButtonClicked and
 * startActivity later use, so those calls need the fragment to be attached first. onViewCreated
 * looks up the app bar, registers this fragment as its listener and calls the onAppBarCreated
 * hook. It then observes a value from AppConfig and applies it as top padding to the view that
 * getTopInsetView returns. Subclasses override the hooks and the empty button handlers as needed.
 */
package sa.com.brasafen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.support.AnimRes;
import app.support.AppConfig;
import app.support.BaseActivity2;
import app.support.ViewIds;

import sa.com.brasafen.core.arch.CoordinatorFragment;
import sa.com.brasafen.core.arch.FlowCoordinatorViewModel;
import sa.com.brasafen.ui.view.StcAppBarLayout;

public abstract class BaseCoordinatorFragment<VM extends FlowCoordinatorViewModel> extends CoordinatorFragment<VM> implements StcAppBarLayout.AppBarListener {

    public BaseActivity2 activity;
    private StcAppBarLayout stcAppBarLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a BaseActivity2.
        activity = (BaseActivity2) getActivity();
    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        stcAppBarLayout = (StcAppBarLayout) view.findViewById(ViewIds.stcAppBarLayout);

        // Layouts without this view skip both the listener setup and the onAppBarCreated hook.
        if (stcAppBarLayout != null) {
            stcAppBarLayout.setListeners(this);
            onAppBarCreated(stcAppBarLayout);
        }

        // Apply the observed value as top padding of the inset view
        AppConfig.getInstance().getPendingCount()
                .observe(getViewLifecycleOwner(), pendingCount -> {
                    // The target view is looked up again on every update, so an override that
                    // returns null just skips the padding. Left, right and bottom padding are
                    // reset to 0 each time.
                    View topInsetView = getTopInsetView();
                    if (topInsetView != null) {
                        topInsetView.setPadding(0, pendingCount, 0, 0);
                    }
                });
    }

    protected void onAppBarCreated(StcAppBarLayout stcAppBarLayout){}

    /**
     * Defaults to the app bar found in onViewCreated, which is null before that call or when the
     * layout lacks the view.
     */
    protected View getTopInsetView(){
        return stcAppBarLayout;
    }

    @Override
    public void onLabelButtonClicked() {
    }

    @Override
    public void onNavigationButtonClicked() {
        // Depends on the activity field set in onAttach.
        activity.onBackPressed();
    }

    @Override
    public void onFilterButtonClicked() {
    }

    @Override
    public void onRightButtonClicked() {
    }

    /**
     * Applies the AnimRes transition right after launching the intent, and finishes the host
     * activity when killActivity is true.
     */
    public void startActivity(final Intent intent, final boolean killActivity) {
        super.startActivity(intent);
        activity.overridePendingTransition(AnimRes.enterAnimation, AnimRes.exitAnimation);

        if (killActivity) {
            activity.finish();
        }
    }

    public boolean isAlive() {
        // True only while the fragment is added and not in the middle of being removed.
        return isAdded() && !isRemoving();
    }
}
