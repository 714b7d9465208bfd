package app.support;

import androidx.appcompat.content.res.AppCompatResources;

import sa.com.brasafen.ui.fragment.card.PhysicalBrasaFenCardDeliveryAddressFragment;

public final class LocateIconPresenter implements CameraCallback {
    final PhysicalBrasaFenCardDeliveryAddressFragment fragment;

    public LocateIconPresenter(PhysicalBrasaFenCardDeliveryAddressFragment physicalBrasaFenCardDeliveryAddressFragment) {
        this.fragment = physicalBrasaFenCardDeliveryAddressFragment;
    }

    /**
     * The camera reached the device location: shows the active locate icon.
     */
    @Override
    public void onFinished() {
        // requireContext() throws IllegalStateException if the fragment is not attached.
        this.fragment.getBinding().locateButton.setImageDrawable(AppCompatResources.getDrawable(this.fragment.requireContext(), DrawableRes.icLocateActive));
    }

    /**
     * The move was cut short: shows the inactive locate icon; both callbacks swap only the
     * button's drawable.
     */
    @Override
    public void onCancelled() {
        this.fragment.getBinding().locateButton.setImageDrawable(AppCompatResources.getDrawable(this.fragment.requireContext(), DrawableRes.icLocateInactive));
    }
}
