/*
 * Supplies shared behaviour for fragments hosted by a BaseActivity2. onAttach caches the host
 * activity, and keyboard, error, marketplace and back-navigation calls are forwarded to it.
 * onViewCreated finds the app bar by ViewIds.app_bar, makes this fragment its listener, calls the
 * onAppBarCreated hook, and pads the top inset view each time AppConfig's pending-count value is
 * emitted. onStart and onStop register and unregister with the default EventBus only when a
 * subclass returns true from shouldRegisterEventBus. Gson helpers convert between JSON strings and
 * objects or lists, and getDefaultTransition builds a combined transition set.
 */
package sa.com.brasafen.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeClipBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.ChangeTransform;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import app.support.AppConfig;
import app.support.BaseActivity2;
import app.support.ImageSaver;
import app.support.ListTypeToken3;
import app.support.NamedBase;
import app.support.PageCounter;
import app.support.StringTable;
import app.support.ViewIds;

import com.badoo.mobile.util.WeakHandler;
import com.google.gson.Gson;

import io.swagger.client.model.MarketplaceItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import sa.com.brasafen.ui.view.FormItemView;
import sa.com.brasafen.ui.view.StcAppBarLayout;

/**
 * Abstract base for app fragments. Hilt injection comes from Hilt_BaseFragment, and the class acts
 * as the app bar's listener: the filter, label and right button callbacks are empty, and the
 * navigation button goes back.
 */
@Deprecated
public abstract class BaseFragment extends Hilt_BaseFragment implements StcAppBarLayout.AppBarListener {

    /**
     * Null until onViewCreated, and stays null when the layout has no view with the app_bar id.
     */
    private StcAppBarLayout stcAppBarLayout;
    /**
     * Created lazily by getWeakHandler, so it stays null until first requested.
     */
    private WeakHandler weakHandler;
    /**
     * Set in onAttach by casting getActivity(), so hosting this fragment in an activity that is
     * not a BaseActivity2 throws ClassCastException. It is null before attach, so every forwarding
     * method below needs an attached fragment.
     */
    public BaseActivity2 activity;
    public ImageSaver fileProvider;

    protected BaseActivity2 appCompatActivity() {
        return activity;
    }

    protected void closeSlidingPanel() {
        // Closing is requested indirectly: a PageCounter event goes to the default EventBus, and
        // whichever subscriber handles it does the work.
        EventBus.getDefault().post(new PageCounter());
    }

    /**
     * Subclasses return true to receive EventBus events between onStart and onStop. The value is
     * read at both points, so it must not change in between, or registration and unregistration
     * will not match.
     */
    public boolean shouldRegisterEventBus() {
        return false;
    }

    void createMarketplaceSession(MarketplaceItem item) {
        // Passes null as the activity call's second argument.
        activity.createMarketplaceSession(item, null);
    }

    /**
     * Returns null for null or empty input. Otherwise it parses a JSON array into clazz's array
     * type and copies it into a mutable ArrayList; for example "[1,2]" with Integer[].class gives
     * a list holding 1 and 2.
     */
    protected <T> List<T> fromJsonArrayString(String str, Class<T[]> clazz) {
        if(TextUtils.isEmpty(str)) {
            return null;
        }
        T[] items = new Gson().fromJson(str, clazz);
        return new ArrayList<T>(Arrays.asList(items));
    }

    /**
     * Returns null for null or empty input. Otherwise Gson maps the JSON into clazz, and malformed
     * JSON makes Gson throw JsonSyntaxException.
     */
    protected <T> T fromJsonString(String str, Class<T> clazz) {
        if(TextUtils.isEmpty(str)) {
            return null;
        }
        return new Gson().fromJson(str, clazz);
    }

    /**
     * Creates one WeakHandler on the first call and returns that same instance on later calls.
     */
    public WeakHandler getWeakHandler() {
        if(this.weakHandler == null) {
            this.weakHandler = new WeakHandler();
        }
        return this.weakHandler;
    }

    protected boolean hideKeyboard() {
        return activity.hideKeyboard();
    }

    protected boolean hideKeyboardFrom(View view) {
        return activity.hideKeyboardFrom(view);
    }

    protected boolean isAlive() {
        // True only while the fragment is added and not being removed; for example, a fragment
        // that is added but currently removing gives false.
        boolean alive = !this.isAdded() || this.isRemoving() ? false : true;
        return alive;
    }

    /**
     * A non-null name on the result counts as an error message: it is shown through the host
     * activity and false is returned. A null name means success.
     */
    public boolean isSuccessElseShowError(NamedBase result) {
        if(result.getName() != null) {
            this.postErrorTypeAlerterEvent(result.getName());
            return false;
        }
        return true;
    }

    /**
     * Hook called from onViewCreated only when the app bar exists, after this fragment has been
     * set as its listener. It is empty by default.
     */
    protected void onAppBarCreated(StcAppBarLayout layout) {
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, and Hilt_BaseFragment's onAttach already performs injection,
        // so injected members are available before activity is set.
        this.activity = (BaseActivity2)this.getActivity();
    }

    @Override  // sa.com.brasafen.ui.view.StcAppBarLayout$AppBarListener
    public void onFilterButtonClicked() {
    }

    @Override  // sa.com.brasafen.ui.view.StcAppBarLayout$AppBarListener
    public void onLabelButtonClicked() {
    }

    @Override  // sa.com.brasafen.ui.view.StcAppBarLayout$AppBarListener
    public void onNavigationButtonClicked() {
        // The navigation button delegates to the activity's back handling.
        this.activity.onBackPressed();
    }

    @Override  // sa.com.brasafen.ui.view.StcAppBarLayout$AppBarListener
    public void onRightButtonClicked() {
    }

    @Override  // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Registration happens after super.onStart, so subscriber methods only receive events
        // while the fragment is started.
        if(this.shouldRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onStop() {
        // Unregisters before super.onStop, mirroring onStart and using the same
        // shouldRegisterEventBus check.
        if(this.shouldRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() returns the view just created at this point. The lookup yields null when the
        // layout has no app bar, and the block below is then skipped.
        this.stcAppBarLayout = this.getView().findViewById(ViewIds.app_bar);
        if(this.stcAppBarLayout != null) {
            this.stcAppBarLayout.setListeners(this);
            this.onAppBarCreated(this.stcAppBarLayout);
        }
        // Pads the top inset view by the observed inset value.
        AppConfig.getInstance().getPendingCount().observe(this.getViewLifecycleOwner(), inset -> {
            // The view is looked up on each emission, so an override of getTopInsetView decides
            // which view gets padded. By default that is the app bar, and when there is none
            // nothing is padded. The observer is tied to the view lifecycle owner rather than the
            // fragment.
            View topInsetView = getTopInsetView();
            if(topInsetView != null) {
                // Only top padding is set; left, right and bottom become 0, replacing any padding
                // from the layout.
                topInsetView.setPadding(0, inset, 0, 0);
            }
        });
    }

    public void postErrorTypeAlerterEvent(String message) {
        // The host activity displays the error, so this needs an attached fragment.
        this.activity.showError(message);
    }

    protected void requestToShowKeyboard(EditText editText) {
        this.activity.requestToShowKeyboard(editText);
    }

    /**
     * Makes the form item's edit field behave like a button: it can no longer take focus or be
     * long-pressed, so a tap runs listener instead of starting text entry.
     */
    protected void setFormItemClickListener(FormItemView formItemView, View.OnClickListener listener) {
        View editText = formItemView.getEditText();
        editText.setFocusableInTouchMode(false);
        editText.setFocusable(false);
        editText.setLongClickable(false);
        editText.setOnClickListener(listener);
    }

    protected String toJsonArrayString(List<?> list) {
        if(list == null) {
            // A null list yields a fixed StringTable string rather than Gson output.
            return StringTable.decode(52714);
        }

       // The list type passed to Gson comes from ListTypeToken3 instead of being inferred from the
       // list's runtime class.
       return new Gson().toJson(list, new ListTypeToken3(this).getType());
    }

    protected String toJsonString(Object object) {
        if(object == null) {
            // A null object yields a fixed StringTable string rather than Gson output.
            return StringTable.decode(52715);
        }
        return new Gson().toJson(object);
    }

    protected StcAppBarLayout getStcAppBarLayout() {
        return stcAppBarLayout;
    }

    /**
     * Subclasses override this to choose which view the inset observer pads. It returns null when
     * no app bar was found.
     */
    protected View getTopInsetView() {
        return stcAppBarLayout;
    }

    protected TransitionSet getDefaultTransition() {
        // Uses a 300 ms duration.
        return getDefaultTransition(300);
    }

    /**
     * Combines bounds, transform, clip-bounds and image-matrix changes in one set that plays them
     * together, which is TransitionSet's default ordering, decelerating over duration
     * milliseconds.
     */
    protected TransitionSet getDefaultTransition(int duration) {
        Transition changeBounds = new ChangeBounds();
        Transition changeTransform = new ChangeTransform();
        Transition changeClipBounds = new ChangeClipBounds();
        Transition imageTransform = new ChangeImageTransform();

        TransitionSet set = new TransitionSet();
        set.addTransition(changeBounds).addTransition(changeTransform).addTransition(changeClipBounds).addTransition(imageTransform);
        set.setInterpolator(new DecelerateInterpolator()).setDuration(duration);
        return set;
    }

    public NavController getNavController() {
        // Finds the NavHostFragment by the main_nav_host id in the activity's fragment manager.
        // requireNonNull throws NullPointerException when the activity has no such fragment.
        NavHostFragment navHostFragment = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.main_nav_host);
        return Objects.requireNonNull(navHostFragment).getNavController();
    }
}
