/*
 * Receives an init result and handles it on the lifecycle scope of the view model's
 * lifecycleOwner. If a value is present, the Init goes to the view model and to the view
 * listener's showInit. If only a name is present, it goes to onInitError. If neither is present,
 * nothing happens.
 */
package app.support;

import androidx.lifecycle.LifecycleOwnerKt;

import io.swagger.client.model.Init;

import sa.com.brasafen.ui.loader.LoaderFragmentViewModel;

public class LoaderInitObserver extends ResultCallback {
    final LoaderFragmentViewModel viewModel;

    public LoaderInitObserver(LoaderFragmentViewModel viewModel){
        this.viewModel = viewModel;
    }

    private void handleResult(final Payload dq){
        if(dq.isValueSet()) {
            this.viewModel.onInitResponse((Init) dq.getValue());
            ((FormViewCallbacks)this.viewModel.viewListener).showInit((Init) dq.getValue());
        }else if(dq.getName() != null) {
            this.viewModel.onInitError(dq.getName());
        }
    }

    @Override
    public void onResult(final Payload dq) {
        // Hands the work to the lifecycle scope instead of running it on the calling thread, so it
        // is tied to the owner's lifecycle.
        CoroutineDispatchers.INSTANCE.launch(
                LifecycleOwnerKt.getLifecycleScope(viewModel.lifecycleOwner),
                () -> LoaderInitObserver.this.handleResult(dq));
    }
}
