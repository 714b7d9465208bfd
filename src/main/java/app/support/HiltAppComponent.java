/*
 * Activity-level dependency component that holds the application-wide SingletonComponentImpl and
 * the ActivityRetainedComponent and passes both to the child builders it creates. onActivity, the
 * onResult overloads and onEvent route each activity type to a matching injection method. Four of
 * these six injection methods have empty bodies, so only NafathActivity and MainActivity2 receive
 * anything. A NafathActivity gets its navigationConfig field from the singleton component's
 * provider, and a MainActivity2 is handed a ContactsRepository through BindingHelper.setOwner.
 * Fragment and view-model builders are created fresh on each request over the same two parents,
 * and getViewModelKeys supplies the key map used to build the view-model factory.
 */
package app.support;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrViewModel_HiltModules$KeyModule;
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.IvrCommViewModel_HiltModules$KeyModule;

public final class HiltAppComponent extends ActivityEntryComponent {
    /**
     * Application-wide parent component; its static accessProvider0 and accessProvider1 supply the
     * two injected objects, and it is passed to every child builder.
     */
    private final SingletonComponentImpl appComponent;
    /**
     * Activity-retained parent, passed together with appComponent to the fragment and view-model
     * builders.
     */
    private final ActivityRetainedComponent retainedComponent;
    /**
     * This same instance, kept so FragmentBuilder can be given the activity-level component
     * alongside the two parents.
     */
    private final HiltAppComponent self = this;

    /**
     * Empty body, so a BaseActivity2 that is not a MainActivity2 gets nothing from this component.
     */
    public void injectBaseActivity(BaseActivity2 baseActivity2) {
    }

    /**
     * Empty like injectBaseActivity; onResult(CameraActivity) reaches it and leaves the activity
     * unchanged.
     */
    public void injectCameraActivity(CameraActivity cameraActivity) {
    }

    /**
     * Empty; onResult(MainActivity) reaches it, and MainActivity is a different type from
     * MainActivity2, which is handled by onSelected.
     */
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Empty; onResult(NavigationActivity) reaches it without changing the activity.
     */
    public void injectNavigationActivity(NavigationActivity navigationActivity) {
    }

    /**
     * Entry for NafathActivity. The value returned by injectFragment is dropped because the field
     * is set on the same instance that was passed in.
     */
    public void onEvent(NafathActivity nafathActivity) {
        injectFragment(nafathActivity);
    }

    /**
     * Entry for MainActivity2, reached directly or from onActivity. The returned activity is
     * ignored because setOwner receives the same instance.
     */
    public void onSelected(MainActivity2 hostActivity) {
        injectServiceDeps(hostActivity);
    }

    /**
     * The Activity argument is accepted but not stored; only the two parent components are kept,
     * so this component holds no reference to its activity.
     */
    HiltAppComponent(final SingletonComponentImpl appComponentImpl, final ActivityRetainedComponent activityRetainedComponentImpl, Activity activity) {
        this.appComponent = appComponentImpl;
        this.retainedComponent = activityRetainedComponentImpl;
    }

    private NafathActivity injectFragment(NafathActivity nafathActivity) {
        // Calls get() on the singleton component's provider each time a NafathActivity is injected
        // and casts the value to NafathBundleWriter; a value of another type fails here with
        // ClassCastException.
        nafathActivity.navigationConfig = (NafathBundleWriter) SingletonComponentImpl.accessProvider1(this.appComponent).get();
        return nafathActivity;
    }

    private MainActivity2 injectServiceDeps(MainActivity2 hostActivity) {
        // Takes a ContactsRepository from the singleton component's other provider and passes it,
        // with the host activity, to BindingHelper.setOwner.
        BindingHelper.setOwner(hostActivity, (ContactsRepository) SingletonComponentImpl.accessProvider0(this.appComponent).get());
        return hostActivity;
    }

    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder built over the app component, the retained component and
        // this component.
        return new FragmentBuilder(this.appComponent, this.retainedComponent, this.self);
    }

    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds the factory from a freshly built key map and a new view-model component builder,
        // so every call rebuilds the whole map and calls each flag method again.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.appComponent, this.retainedComponent));
    }

    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A separate builder instance from the one created inside getHiltInternalFactoryFactory,
        // built over the same two parents.
        return new ViewModelComponentBuilderImpl(this.appComponent, this.retainedComponent);
    }

    /**
     * Maps each view-model key to a boolean read from its class, and rebuilds the map on every
     * call. The expected size of 80 only presizes the builder. ImmutableMap's build throws
     * IllegalArgumentException when a key is put twice, so each ViewModelKeys entry may appear
     * only once. LazyClassKeyMap.of receives the finished immutable map.
     */
    public Map getViewModelKeys() {
        return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(80).put(ViewModelKeys.ALWAYS_SUPPORTED_2, Boolean.valueOf(AlwaysSupported2.isSupported())).put(ViewModelKeys.FLAGS, Boolean.valueOf(Flags.isEnabled())).put(ViewModelKeys.CAPABILITIES, Boolean.valueOf(Capabilities.isSupported())).put(ViewModelKeys.FEATURE_FLAGS_2, Boolean.valueOf(FeatureFlags2.isEnabled())).put(ViewModelKeys.FEATURE_FLAGS_7, Boolean.valueOf(FeatureFlags7.isFeatureEnabled())).put(ViewModelKeys.FEATURE_FLAGS_17, Boolean.valueOf(FeatureFlags17.isEnabled())).put(ViewModelKeys.DEFAULTS_2, Boolean.valueOf(Defaults2.isEnabled())).put(ViewModelKeys.ENABLED_FLAG, Boolean.valueOf(EnabledFlag2.isEnabled())).put(ViewModelKeys.FEATURE_FLAGS_9, Boolean.valueOf(FeatureFlags9.isEnabled())).put(ViewModelKeys.FEATURE_FLAGS_8, Boolean.valueOf(FeatureFlags8.isAvailable())).put(ViewModelKeys.FEATURE_FLAGS_6, Boolean.valueOf(FeatureFlags6.isEnabled())).put(ViewModelKeys.FEATURE_FLAGS_18, Boolean.valueOf(FeatureFlags18.isEnabled())).put(ViewModelKeys.ALWAYS_ENABLED_2, Boolean.valueOf(AlwaysEnabled2.isEnabled())).put(ViewModelKeys.FEATURE_FLAGS_12, Boolean.valueOf(FeatureFlags12.isEnabled())).put(ViewModelKeys.FEATURES, Boolean.valueOf(Features.isEnabled())).put(ViewModelKeys.ALWAYS, Boolean.valueOf(Always.alwaysEnabled())).put(ViewModelKeys.ALWAYS_SUPPORTED, Boolean.valueOf(AlwaysSupported.isSupported())).put(ViewModelKeys.SUPPORT_CHECK, Boolean.valueOf(SupportCheck.isSupported())).put(ViewModelKeys.ROLLOUT_GATE, Boolean.valueOf(RolloutGate.isFeatureOn())).put(ViewModelKeys.FEATURE_GATE, Boolean.valueOf(FeatureGate.isEnabled())).put(ViewModelKeys.APP_VERSION_CHECKER, Boolean.valueOf(AppVersionChecker.isCurrentVersionSupported())).put(ViewModelKeys.ACTIVE_FLAG, Boolean.valueOf(ActiveFlag.isEnabled())).put(ViewModelKeys.DEFAULTS, Boolean.valueOf(Defaults.isEnabled())).put(ViewModelKeys.SUPPORT_CHECKER_2, Boolean.valueOf(SupportChecker2.isSupported())).put(ViewModelKeys.FEATURE_GATE_2, Boolean.valueOf(FeatureGate2.isAlwaysEnabled())).put(ViewModelKeys.FEATURE_TOGGLE, Boolean.valueOf(FeatureToggle.isEnabled())).put(ViewModelKeys.ALWAYS_ENABLED_4, Boolean.valueOf(AlwaysEnabled4.isEnabled())).put(ViewModelKeys.KEY_FLAGS, Boolean.valueOf(KeyFlags.isEnabled())).put(ViewModelKeys.AVAILABILITY_2, Boolean.valueOf(Availability2.isAvailable())).put(ViewModelKeys.FEATURE_FLAGS_4, Boolean.valueOf(FeatureFlags4.isEnabled())).put(ViewModelKeys.ALWAYS_TRUE, Boolean.valueOf(AlwaysTrue.check())).put(ViewModelKeys.ABSTRACT_FEATURE_FLAGS, Boolean.valueOf(AbstractFeatureFlags.isEnabled())).put(ViewModelKeys.ENABLED, Boolean.valueOf(Enabled.isEnabled())).put(ViewModelKeys.FEATURE_FLAGS_14, Boolean.valueOf(FeatureFlags14.isEnabled())).put(ViewModelKeys.FALLBACK_FLAGS, Boolean.valueOf(FallbackFlags.isSupported())).put(ViewModelKeys.MODULE_FLAGS, Boolean.valueOf(ModuleFlags.isEnabled())).put(ViewModelKeys.IVR_COMM, Boolean.valueOf(IvrCommViewModel_HiltModules$KeyModule.provide())).put(ViewModelKeys.IVR, Boolean.valueOf(IvrViewModel_HiltModules$KeyModule.provide())).put(ViewModelKeys.PROVIDE_FLAGS, Boolean.valueOf(ProvideFlags.isEnabled())).put(ViewModelKeys.INCLUSION_FLAGS, Boolean.valueOf(InclusionFlags.isEnabled())).put(ViewModelKeys.ALWAYS_ON, Boolean.valueOf(AlwaysOn.isOn())).put(ViewModelKeys.BOOLEAN_CHECKS, Boolean.valueOf(BooleanChecks.isEnabled())).put(ViewModelKeys.FEATURE_FLAGS_3, Boolean.valueOf(FeatureFlags3.isSupported())).put(ViewModelKeys.SUPPORT_CHECKER, Boolean.valueOf(SupportChecker.isSupported())).put(ViewModelKeys.FEATURE_TOGGLES, Boolean.valueOf(FeatureToggles.isEnabled())).put(ViewModelKeys.ALWAYS_TRUE_2, Boolean.valueOf(AlwaysTrue2.isEnabled())).put(ViewModelKeys.BINDING_FLAGS, Boolean.valueOf(BindingFlags.isEnabled())).put(ViewModelKeys.REGISTRATION_FLAGS, Boolean.valueOf(RegistrationFlags.isEnabled())).put(ViewModelKeys.FLAG_UTIL, Boolean.valueOf(FlagUtil.isEnabled())).put(ViewModelKeys.AVAILABILITY, Boolean.valueOf(Availability.isAvailable())).put(ViewModelKeys.FEATURE_FLAGS_13, Boolean.valueOf(FeatureFlags13.isEnabled())).put(ViewModelKeys.FEATURE_FLAGS_15, Boolean.valueOf(FeatureFlags15.isEnabled())).put(ViewModelKeys.KEY_PRESENCE, Boolean.valueOf(KeyPresence.isPresent())).put(ViewModelKeys.MODULE_PRESENCE, Boolean.valueOf(ModulePresence.isPresent())).put(ViewModelKeys.FEATURE_FLAGS_11, Boolean.valueOf(FeatureFlags11.isEnabled())).put(ViewModelKeys.FEATURE_TOGGLE_2, Boolean.valueOf(FeatureToggle2.isEnabled())).put(ViewModelKeys.SUPPORT_GATE, Boolean.valueOf(SupportGate.isSupported())).put(ViewModelKeys.ALWAYS_ENABLED_3, Boolean.valueOf(AlwaysEnabled3.isEnabled())).put(ViewModelKeys.SUPPORT_CHECKER_3, Boolean.valueOf(SupportChecker3.isSupported())).put(ViewModelKeys.ALWAYS_ENABLED, Boolean.valueOf(AlwaysEnabled.isAlwaysEnabled())).put(ViewModelKeys.FEATURE_FLAGS_21, Boolean.valueOf(FeatureFlags21.isEnabled())).put(ViewModelKeys.VIEW_MODEL_PRESENCE, Boolean.valueOf(ViewModelPresence.isPresent())).put(ViewModelKeys.AVAILABILITY_CHECK, Boolean.valueOf(AvailabilityCheck.isAvailable())).put(ViewModelKeys.BINDING_PRESENCE, Boolean.valueOf(BindingPresence.isPresent())).put(ViewModelKeys.KEY_AVAILABILITY, Boolean.valueOf(KeyAvailability.isAvailable())).put(ViewModelKeys.FEATURE_TOGGLES_2, Boolean.valueOf(FeatureToggles2.isEnabled())).put(ViewModelKeys.FEATURE_FLAGS_20, Boolean.valueOf(FeatureFlags20.isEnabled())).put(ViewModelKeys.ENABLED_CHECKS, Boolean.valueOf(EnabledChecks.isEnabled())).put(ViewModelKeys.EXPERIMENT_GATE, Boolean.valueOf(ExperimentGate.isExperimentOn())).put(ViewModelKeys.FEATURE_FLAGS_5, Boolean.valueOf(FeatureFlags5.isEnabled())).put(ViewModelKeys.FEATURE_FLAGS_10, Boolean.valueOf(FeatureFlags10.isEnabled())).put(ViewModelKeys.MODULE_AVAILABILITY, Boolean.valueOf(ModuleAvailability.isAvailable())).put(ViewModelKeys.TRUE_PROVIDER, Boolean.valueOf(TrueProvider.alwaysTrue())).put(ViewModelKeys.FEATURE_FLAGS, Boolean.valueOf(FeatureFlags.isEnabled())).put(ViewModelKeys.FLAGS_2, Boolean.valueOf(Flags2.alwaysTrue())).put(ViewModelKeys.FEATURE_GATE_4, Boolean.valueOf(FeatureGate4.isEnabled())).put(ViewModelKeys.FEATURE_GATE_3, Boolean.valueOf(FeatureGate3.isEnabled())).put(ViewModelKeys.FEATURE_GATE_5, Boolean.valueOf(FeatureGate5.getEnabled())).put(ViewModelKeys.FEATURE_FLAGS_19, Boolean.valueOf(FeatureFlags19.isEnabled())).put(ViewModelKeys.SWITCHES, Boolean.valueOf(Switches.isEnabled())).build());
    }

    // The entry points the Hilt activity bases cast their component to.
    @Override
    public void onActivity(BaseActivity2 activity) {
        // MainActivity2 is tested first and returns early, so it goes to onSelected and never to
        // injectBaseActivity; every other activity falls through to the empty base injection.
        if (activity instanceof MainActivity2) {
            onSelected((MainActivity2) activity);
            return;
        }
        injectBaseActivity(activity);
    }

    @Override
    public void onResult(MainActivity activity) {
        // Routes to an empty injection method, so this overload changes nothing on the activity.
        injectMainActivity(activity);
    }

    @Override
    public void onResult(NavigationActivity activity) {
        // Same pattern as the MainActivity overload: the target method has an empty body.
        injectNavigationActivity(activity);
    }

    @Override
    public void onResult(CameraActivity activity) {
        // Same pattern again; CameraActivity receives no injected members.
        injectCameraActivity(activity);
    }
}
