/*
 * Base dialog fragment that wraps the fragment's context in a Hilt component-manager context and
 * runs a single injection step on attach. Each onAttach overload creates the wrapper lazily and
 * then calls inject. inject casts the generated component to SpinningGameCancelListener and passes
 * this dialog to its onCancel. getContext and onGetLayoutInflater both hand out the wrapped
 * context.
 */
package sa.com.brasafen.ui.eidya.spinninggame.cancel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.SpinningGameCancelListener;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseDialogFragment;

public abstract class Hilt_SpinningGameCancelBottomSheetDialog extends StcBaseDialogFragment {
    /**
     * The wrapper is created once, when first needed, and then reused.
     */
    private ContextWrapper componentContext;

    /**
     * This flag is read from the host context when the wrapper is created. While it is false,
     * getContext returns null whenever the fragment itself has no context.
     */
    private boolean disableGetContextFix;

    /**
     * This flag limits the component call to one run per instance, even when both onAttach
     * overloads run during a single attach.
     */
    private boolean injected = false;

    /**
     * Lazily initialize our {@link ContextWrapper}.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While the fragment is detached this returns null, as a plain Fragment would, rather than
        // building a wrapper around a null base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    protected void inject()  {
        if (!injected) {
            injected = true;
            // The casts need the concrete object to be a GeneratedComponentManager whose component
            // implements SpinningGameCancelListener, and to be a
            // SpinningGameCancelBottomSheetDialog. Otherwise ClassCastException is thrown.
            SpinningGameCancelListener _spinningGameCancelListener = (SpinningGameCancelListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent();
            SpinningGameCancelBottomSheetDialog _spinningGameCancelBottomSheetDialog = (SpinningGameCancelBottomSheetDialog) ObjectUtils2.identity(this);
            _spinningGameCancelListener.onCancel(_spinningGameCancelBottomSheetDialog);
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The wrapper is captured before initializeComponentContext runs, so the check only
        // applies to a wrapper left over from an earlier attach. The check fails if that wrapper
        // belongs to a different activity.
        final ContextWrapper logicalContext = componentContext;
        Preconditions.checkArgument(logicalContext == null || FragmentComponentManager.findActivity(logicalContext) == activity,           StringTable.decode(44549),
                new Object[0]);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context means views inflated by this dialog see the
        // component-aware context instead of the raw host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
