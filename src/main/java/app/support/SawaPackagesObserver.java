/*
 * Feeds a result into the packages view model. It always clears the loading flag first, then posts
 * Status.Success with the value when one is set. Without a value it posts Status.Error wrapping a
 * Throwable built from the result name. A null result, or one with neither value nor name, changes
 * only the loading flag.
 */
package app.support;

import io.swagger.client.models.Status;

import sa.com.brasafen.ui.fragment.bills.prepaid.sawapackages.listing.SawaPackagesViewModel;

public final class SawaPackagesObserver extends ResultCallback {


    //region Private Properties

    final SawaPackagesViewModel viewModel;

    //endregion


    //region Constructors

    public SawaPackagesObserver(final SawaPackagesViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    //endregion


    //region Public Methods

    @Override
    public void onResult(Payload result) {
        viewModel.getLoading().setValue(false);
        if (null != result && result.isValueSet()) {
            viewModel.setSawaPackagesList(new Status.Success(result.getValue()));
        } else if ((null != result ? result.getName() : null) != null) {
            viewModel.setSawaPackagesList(new Status.Error(new Throwable(result.getName())));
        }
    }

    //endregion


}
