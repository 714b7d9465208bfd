/*
 * Turns a package handed to the details screen into a Success or Error status. It publishes that
 * status on one live-data field, which the screen reads through its getter.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.quicknetpackage.details;

import app.support.SingleEventLiveData;

import io.swagger.client.models.QuicknetPackage;
import io.swagger.client.models.Status;

import sa.com.brasafen.core.presentation.BaseViewModel;

public final class QuicknetPackageDetailsViewModel extends BaseViewModel {
    private final SingleEventLiveData quicknetPackagesDetailsLiveData = new SingleEventLiveData();

    public final SingleEventLiveData getQuicknetPackagesDetailsLiveData() {
        return quicknetPackagesDetailsLiveData;
    }

    /**
     * A non-null package becomes Status.Success wrapping it. A null package becomes Status.Error
     * with a new Throwable that has no message, so observers see an error state instead of null.
     */
    public final void setQuicknetPackageDetails(QuicknetPackage quicknetPackage) {
        quicknetPackagesDetailsLiveData.setValue(quicknetPackage != null
                ? new Status.Success<>(quicknetPackage)
                : new Status.Error<>(new Throwable()));
    }
}
