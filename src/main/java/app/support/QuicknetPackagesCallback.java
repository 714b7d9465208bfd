/*
 * Applies a package-list result to the view model, and loading always stops first. A value fills
 * the list fields and the live data with separate copies and resets the filters. A named error
 * instead clears the lists and posts an error status.
 */
package app.support;

import io.swagger.client.models.Status;

import java.util.ArrayList;

import sa.com.brasafen.ui.fragment.bills.prepaid.quicknetpackage.listing.QuicknetPackagesListViewModel;

public final class QuicknetPackagesCallback extends ResultCallback {
    final QuicknetPackagesListViewModel viewModel;

    public QuicknetPackagesCallback(QuicknetPackagesListViewModel model) {
        super();
        viewModel = model;
    }

    @Override
    public void onResult(Payload payload) {
        this.viewModel.getLoading().setValue(false);
        if (payload != null && payload.isValueSet()) {
            ArrayList packages = (ArrayList) payload.getValue();
            // Each target gets its own shallow ArrayList clone, so reordering or editing one list
            // leaves the others alone, while the elements themselves stay shared.
            Object packagesCopy = packages != null ? packages.clone() : null;
            this.viewModel.setQuicknetPackagesList(packagesCopy instanceof ArrayList ? (ArrayList) packagesCopy : null);

            ArrayList livePackages = (ArrayList) payload.getValue();
            Object liveCopy = livePackages != null ? livePackages.clone() : null;
            this.viewModel.getQuicknetPackagesListLiveData()
                    .setValue(new Status.Success<>(liveCopy instanceof ArrayList ? (ArrayList) liveCopy : null));

            ArrayList originalPackages = (ArrayList) payload.getValue();
            Object originalCopy = originalPackages != null ? originalPackages.clone() : null;
            ArrayList original = originalCopy instanceof ArrayList ? (ArrayList) originalCopy : null;
            // Unlike the first two targets, the original and filtered lists get an empty list
            // instead of null when the payload holds none.
            this.viewModel.setOriginalQuicknetPackagesList(original == null ? new ArrayList<>() : original);

            ArrayList filteredPackages = (ArrayList) payload.getValue();
            Object filteredCopy = filteredPackages != null ? filteredPackages.clone() : null;
            ArrayList filtered = filteredCopy instanceof ArrayList ? (ArrayList) filteredCopy : null;
            this.viewModel.setFilteredQuicknetPackagesList(filtered == null ? new ArrayList<>() : filtered);

            this.viewModel.getNumberOfFilterApplied().setValue(0);
            // The filter list is built from the payload's list itself, not from a copy.
            this.viewModel.addFilterList((ArrayList) payload.getValue());
        } else if ((payload != null ? payload.getName() : null) != null) {
            this.viewModel.setQuicknetPackagesList(null);
            this.viewModel.setQuicknetFilterList(null);
            this.viewModel.getQuicknetPackagesListLiveData().setValue(new Status.Error<>(new Throwable(payload.getName())));
        }
    }
}
