/*
 * Compose screen that resolves a TrustDeviceViewModel and shows a MessageScreen with a title,
 * message, icon and button text taken from resources. When bit 0 of $default is set, the caller
 * omitted the view model, and one is obtained through Hilt from the current ViewModelStoreOwner.
 * The button's click sends DefaultInstance.INSTANCE to the view model. After rendering, a restart
 * lambda is registered so Compose can call TrustDeviceScreen again with the same view model and
 * flags.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;

import sa.com.brasafen.ui.trustDevice.TrustDeviceViewModel;

public abstract class TrustDeviceScreenKt3 {
    /**
     * Used as the button's click handler; it forwards DefaultInstance.INSTANCE to onEvent whatever
     * the method name suggests.
     */
    private static final Unit sendDismissEvent(TrustDeviceViewModel originalViewModel) {
        originalViewModel.onEvent(DefaultInstance.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit renderTrustDeviceScreen(TrustDeviceViewModel viewModel, int originalChanged, int originalDefault, Composer baselineComposer, int newChanged) {
        // Setting bit 0 of the changed flags makes the restarted call take the branch that reuses
        // the passed view model, unless the composer reports its defaults as invalid.
        TrustDeviceScreen(viewModel, baselineComposer, RecomposeScopeImplKt.updateChangedFlags(originalChanged | 1), originalDefault);
        return Unit.INSTANCE;
    }

    public static final void TrustDeviceScreen(TrustDeviceViewModel viewModel, Composer $composer, int $changed, int $default) {
        Composer $composer2 = $composer.startRestartGroup(1230918173);
        // Bit 0 of $default is set when the caller relied on the default view model.
        int defaultViewModel = $default & 1;
        final TrustDeviceViewModel viewModel2;
        // Skips only when the view model comes from the default and nothing else changed
        if (defaultViewModel == 1 && ((defaultViewModel != 0 ? $changed | 2 : $changed) & 0xb) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            viewModel2 = viewModel;
        } else {
            $composer2.startDefaults();
            // On a restart, bit 0 is set, so the view model resolved earlier is reused instead of
            // being created again.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                viewModel2 = viewModel;
            } else if (defaultViewModel != 0) {
                $composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner there is nowhere to keep the view model, so this
                // throws IllegalStateException.
                if (current == null) {
                    throw new IllegalStateException(StringTable.decode(32629));
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, $composer2, 0);
                $composer2.startReplaceableGroup(1729797275);
                // Creation extras come from the owner's defaults when it provides them, otherwise
                // an empty set is used.
                CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The view model is fetched from the owner's store or created there through the
                // Hilt factory, so it lives as long as that owner.
                ViewModel viewModel3 = ViewModelKt.viewModel(TrustDeviceViewModel.class, current, null, factory, extras, $composer2, 36936, 0);
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                viewModel2 = (TrustDeviceViewModel) viewModel3;
            } else {
                viewModel2 = viewModel;
            }
            $composer2.endDefaults();
            // The click lambda captures viewModel2, so it always targets the resolved instance and
            // not the possibly absent parameter.
            MessageScreenKt.MessageScreen(StringResources_androidKt.stringResource(StringRes.trustDeviceTitle, $composer2, 0), StringResources_androidKt.stringResource(StringRes.trustDeviceMessage, $composer2, 0), DrawableRes.trustDeviceIcon, 0L, null, null, StringResources_androidKt.stringResource(StringRes.trustDeviceButton, $composer2, 0), () -> sendDismissEvent(viewModel2), $composer2, 0, 56);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // The restart lambda is registered only when Compose returns a scope for this group.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> restartTrustDeviceScreen(viewModel2, $changed, $default, composer, changed));
        }
    }

    /**
     * Public bridge for the restart lambda; newChanged is passed along but ignored by
     * renderTrustDeviceScreen.
     */
    public static Unit restartTrustDeviceScreen(TrustDeviceViewModel viewModel, int changed, int defaults, Composer composer, int newChanged) {
        return renderTrustDeviceScreen(viewModel, changed, defaults, composer, newChanged);
    }
}
