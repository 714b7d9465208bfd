/*
 * Holds a flow coordinator view model given at construction and offers no accessors for it.
 */
package app.support;

import sa.com.brasafen.core.arch.FlowCoordinatorViewModel;

public class FlowCoordinatorHolder {

    private FlowCoordinatorViewModel viewModel;

    public FlowCoordinatorHolder(FlowCoordinatorViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
