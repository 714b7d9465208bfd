/*
 * Turns the package passed to the Sawa details screen into a Success or Error status. It publishes
 * that status on one live-data field, which the screen reads through its getter.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.sawapackages.details;

import app.support.SingleEventLiveData;

import io.swagger.client.models.SawaPackage;
import io.swagger.client.models.Status;

import sa.com.brasafen.core.presentation.BaseViewModel;

public final class SawaPackageDetailsViewModel extends BaseViewModel {
    private final SingleEventLiveData sawaPackagesDetailsLiveData = new SingleEventLiveData();

    public final SingleEventLiveData getSawaPackagesDetailsLiveData() {
        return sawaPackagesDetailsLiveData;
    }

    /**
     * A non-null package is wrapped in Status.Success. A null package becomes Status.Error with a
     * new Throwable that has no message.
     */
    public final void setSawaPackageDetails(SawaPackage sawaPackage) {
        sawaPackagesDetailsLiveData.setValue(sawaPackage != null
                ? new Status.Success<>(sawaPackage)
                : new Status.Error<>(new Throwable()));
    }
}
